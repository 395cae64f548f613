/*
 * A station's display details as served: its names, brand image, tag line and background colour.
 */
package com.global.guacamole.data.services;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class StationDTO implements Serializable {
    private String name;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("brand_image")
    private String brandImage;

    @SerializedName("tag_line")
    private String tagLine;

    /**
     * Starts as "", so a station whose JSON lacks background_color yields an empty string, not
     * null.
     */
    @SerializedName("background_color")
    private String backgroundColor = "";
}
