package com.global.guacamole.data.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One block of the news feed. An empty moreUri means there are no more pages of it.
 */
@Data
public class NewsItemDTO implements Serializable {

    @SerializedName("display_type")
    private final NewsDisplayType displayType;

    private final String heading;

    private final List<NewsContentItemDTO> content;

    @SerializedName("more_uri")
    private final String moreUri;
}
