package com.global.guacamole.data.menu;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MyDownloadsFeatureDTO {
    /**
     * Where downloaded episode files are fetched from.
     */
    @SerializedName("file_server_url")
    private String fileServerUrl;
}
