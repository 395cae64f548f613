package com.global.guacamole.data.tracks;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * What the track API knows of one track: its names and artwork.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TrackDetailsDTO {

    /**
     * Stands for a track the API has no details of.
     */
    public static final TrackDetailsDTO EMPTY = new TrackDetailsDTO("", "", "", "");

    private String title;

    private String artist;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("image_thumbnail_url")
    private String imageThumbnailUrl;
}
