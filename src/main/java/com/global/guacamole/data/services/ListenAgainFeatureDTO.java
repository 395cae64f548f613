/*
 * Settings for the listen again section: an enabled flag, a URL, a station id and a file server
 * URL, read from the JSON keys shown.
 */
package com.global.guacamole.data.services;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * DTO for listen again section settings
 */
@Data
@Builder
@AllArgsConstructor
public class ListenAgainFeatureDTO {
    private final boolean enabled;

    private final String url;

    @SerializedName("stationid")
    private final String stationId;

    @SerializedName("file_server_url")
    private final String fileServerUrl;

    /**
     * Defaults leave the section disabled with empty strings, so no field is null when a key is
     * missing.
     */
    public ListenAgainFeatureDTO() {
        enabled = false;
        url = "";
        stationId = "";
        fileServerUrl = "";
    }
}
