package com.global.guacamole.data.news;

import com.google.gson.annotations.SerializedName;

/**
 * Where a news feed item is shown: the promo carousel, the news list or a filmstrip.
 */
public enum NewsDisplayType {
    @SerializedName("promo")
    PROMO,
    @SerializedName("list")
    LIST,
    @SerializedName("filmstrip")
    FILMSTRIP
}
