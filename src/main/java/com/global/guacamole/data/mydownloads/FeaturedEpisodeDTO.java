/*
 * Immutable featured episode record that Gson fills from PascalCase JSON keys, also buildable in
 * code; with no no-arg constructor, absent keys leave objects null and primitives zero or false.
 */
package com.global.guacamole.data.mydownloads;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import lombok.Builder;
import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
@Builder
public class FeaturedEpisodeDTO implements Serializable {

    @SerializedName("DefaultStationId") private final String defaultStationId;
    /**
     * Read from ScheduleServerShowId under a shorter field name.
     */
    @SerializedName("ScheduleServerShowId") private final int scheduleShowId;
    @SerializedName("Name") private final String name;
    @SerializedName("SubTitle") private final String subtitle;
    @SerializedName("Description") private final String description;
    @SerializedName("ImageAssetId") private final String imageAssetId;
    /**
     * Read from IsHidden; false when the key is absent.
     */
    @SerializedName("IsHidden") private final boolean hidden;

    @SerializedName("AirStartDate") private final Date airStartDate;
    @SerializedName("AirEndDate") private final Date airEndDate;

    @SerializedName("ShowImageAssetId") private final String showImageAssetId;
    @SerializedName("ShowWideImageAssetId") private final String showWideImageAssetId;
}
