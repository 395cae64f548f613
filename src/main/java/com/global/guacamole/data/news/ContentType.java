package com.global.guacamole.data.news;

import com.google.gson.annotations.SerializedName;

/**
 * The screen a news content item opens in.
 */
public enum ContentType {
    @SerializedName("article")
    ARTICLE,
    @SerializedName("gallery")
    GALLERY
}
