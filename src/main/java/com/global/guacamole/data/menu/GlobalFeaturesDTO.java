package com.global.guacamole.data.menu;

import com.global.guacamole.data.schedule.ScheduleEndpointsDTO;
import com.global.guacamole.data.signin.SignInFeatureDTO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * The features every brand shares.
 */
@Data
public class GlobalFeaturesDTO {
    @SerializedName("my_downloads")
    private MyDownloadsFeatureDTO myDownloads = new MyDownloadsFeatureDTO();
    /**
     * Where the featured (trending) episodes of the downloads screen are listed.
     */
    private ScheduleEndpointsDTO schedule = new ScheduleEndpointsDTO("");

    @SerializedName("signin")
    private SignInFeatureDTO signIn = new SignInFeatureDTO();

    /**
     * The sections of the all-stations app's start.
     */
    private List<MenuItemDTO> menu = new ArrayList<>();
}
