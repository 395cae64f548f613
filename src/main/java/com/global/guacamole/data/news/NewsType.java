package com.global.guacamole.data.news;

import com.google.gson.annotations.SerializedName;

/**
 * The kind of story a news content item is; it picks the item's badge.
 */
public enum NewsType {
    @SerializedName("article")
    ARTICLE,
    @SerializedName("video")
    VIDEO,
    @SerializedName("gallery")
    GALLERY,
    @SerializedName("competition")
    COMPETITION,
    @SerializedName("audio")
    AUDIO
}
