/*
 * Gson fills the four URL fields from the JSON keys mdpi, xhdpi, xxhdpi and xxxhdpi; a missing key
 * leaves its field null. The class is Serializable, as GalleryPageDTO, which holds it, is.
 */
package com.global.guacamole.data.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * One gallery image at each screen density.
 */
@Data
public class GalleryImageDTO implements Serializable {

    @SerializedName("mdpi")
    private final String mdpiUrl;

    @SerializedName("xhdpi")
    private final String xhdpiUrl;

    @SerializedName("xxhdpi")
    private final String xxhdpiUrl;

    @SerializedName("xxxhdpi")
    private final String xxxhdpiUrl;
}
