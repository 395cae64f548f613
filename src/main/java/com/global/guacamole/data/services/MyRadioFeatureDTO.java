package com.global.guacamole.data.services;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MyRadioFeatureDTO {
    private boolean enabled;

    private String name;

    /**
     * The name of the brand's My Radio station, as the stations request takes it.
     */
    private String station;

    @SerializedName("api_url")
    private String apiUrl;
}
