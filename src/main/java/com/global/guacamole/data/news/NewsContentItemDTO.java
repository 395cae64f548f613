package com.global.guacamole.data.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * One story of a news feed item. type picks the screen that opens it, newsType its badge.
 */
@Data
public class NewsContentItemDTO implements Serializable {

    private final ContentType type;

    @SerializedName("news_type")
    private final NewsType newsType;

    private final String title;

    private final String url;

    private final NewsContentImageDTO images;
}
