package com.global.guacamole.data.menu;

import com.global.guacamole.data.signin.SignInFeatureDTO;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * The features every brand shares.
 */
@Data
public class GlobalFeaturesDTO {
    @SerializedName("my_downloads")
    private MyDownloadsFeatureDTO myDownloads = new MyDownloadsFeatureDTO();

    @SerializedName("signin")
    private SignInFeatureDTO signIn = new SignInFeatureDTO();
}
