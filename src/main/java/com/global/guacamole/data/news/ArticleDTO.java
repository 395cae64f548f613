package com.global.guacamole.data.news;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * An article: its HTML body, an optional video and the related articles.
 */
@Data
public class ArticleDTO {

    private final String title;

    private final String description;

    private final String body;

    @SerializedName("publish_date")
    private final Date publishDate;

    private final NewsContentImageDTO images;

    private final VideoContentDTO video;

    @SerializedName("related_articles")
    private final List<NewsContentItemDTO> relatedArticles;
}
