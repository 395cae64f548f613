package com.global.guacamole.data.services;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import lombok.Data;

/**
 * One station's details: the features it offers and where they are served from.
 */
@Data
public class LocalizationDetailsDTO {
    private FeatureListDTO features;

    @SerializedName("social_networks")
    private List<SocialDTO> socialNetworks = Collections.emptyList();

    @SerializedName("donate_now")
    private MakeSomeNoiseDTO donateNow = new MakeSomeNoiseDTO();

    /**
     * The station's brand theme, as its service names it (see Brand.getBrandByThemeName).
     */
    private String theme;

    private LocalizationConfigDTO config;
}
