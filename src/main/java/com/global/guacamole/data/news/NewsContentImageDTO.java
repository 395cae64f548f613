package com.global.guacamole.data.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * Image URLs of a news item: the small filmstrip and list image and the large handheld image.
 */
@Data
public class NewsContentImageDTO implements Serializable {

    @SerializedName("filmstrip")
    private final String filmstripImageUrl;

    private final String handheld;
}
