package com.global.guacamole.data.services;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MyRadioFeatureDTO {
    private boolean enabled;

    private String name;

    @SerializedName("api_url")
    private String apiUrl;
}
