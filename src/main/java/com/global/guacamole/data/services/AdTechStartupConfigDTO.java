/*
 * Carries the ad tech settings used at startup: an alias, a redirect limit and a timeout, each
 * with a default from the constants when no value is supplied.
 */
package com.global.guacamole.data.services;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * AdTech startup configuration DTO
 */
@Data
public class AdTechStartupConfigDTO {
    public static final int AD_MAX_REDIRECTS = 4;
    public static final int AD_VIDEO_LOADING_TIMEOUT = 6;

    private final String alias;

    @SerializedName("max_redirects")
    private final Integer maxRedirects;

    private final Integer timeout;

    /**
     * Defaults give an empty alias, a redirect limit of 4 and a timeout of 6, kept if the JSON
     * omits those keys.
     */
    public AdTechStartupConfigDTO() {
        alias = "";
        maxRedirects = AD_MAX_REDIRECTS;
        timeout = AD_VIDEO_LOADING_TIMEOUT;
    }
}
