package com.global.guacamole.data.news;

import com.google.gson.annotations.SerializedName;

/**
 * The kinds of news item, under the names the news API uses.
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
