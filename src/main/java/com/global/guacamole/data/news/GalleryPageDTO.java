package com.global.guacamole.data.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * One picture of a gallery; its path is the gallery path followed by the slug.
 */
@Data
public class GalleryPageDTO implements Serializable {

    private final String slug;

    private final String title;

    private final String description;

    @SerializedName("image")
    private final GalleryImageDTO imageUrl;
}
