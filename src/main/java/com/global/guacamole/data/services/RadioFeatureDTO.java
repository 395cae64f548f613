package com.global.guacamole.data.services;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class RadioFeatureDTO {
    private String label;

    private String icon;

    @SerializedName("track_api_url")
    private String trackApiUrl;
}
