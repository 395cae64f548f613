/*
 * Live radio settings: the track API URL, plus a standard stream and an HD stream, each with its
 * own query template.
 */
package com.global.guacamole.data.services;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class RadioFeatureDTO {
    private String label;

    private String icon;

    @SerializedName("track_api_url")
    private String trackApiUrl;

    @SerializedName("stream_url")
    private String streamUrl;

    /**
     * The query of the Krux parameters, a Mustache template; empty for none.
     */
    @SerializedName("stream_query_template")
    private String streamQueryTemplate;

    @SerializedName("hd_stream_url")
    private String hdStreamUrl;

    /**
     * Query template for the HD stream, the counterpart of streamQueryTemplate for the standard
     * stream.
     */
    @SerializedName("hd_stream_query_template")
    private String hdStreamQueryTemplate;
}
