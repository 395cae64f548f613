/*
 * News settings: apiUrl is the news API URL that NewsListApi reads, and baseUrl is the base URL
 * that MoreNewsListApi paths resolve against.
 */
package com.global.guacamole.data.services;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class NewsFeatureDTO {
    private boolean enabled;

    private String label;

    private String icon;

    @SerializedName("api_url")
    private String apiUrl;

    @SerializedName("base_url")
    private String baseUrl;

    @SerializedName("live_filmstrip_header")
    private String liveFilmstripHeader;
}
