package com.global.guacamole.data.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * A gallery and the path of the gallery that follows it; an empty path ends the gallery feed.
 */
@Data
public class GalleryDTO implements Serializable {

    private final String title;

    private final List<GalleryPageDTO> pages;

    @SerializedName("related_gallery_path")
    private final String relatedGalleryPath;
}
