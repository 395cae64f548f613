package com.global.guacamole.data.services;

import com.google.gson.annotations.SerializedName;

/**
 * A brand's own station, or one of its local variants.
 */
public enum StationType {
    @SerializedName("station") STATION,
    @SerializedName("localization") LOCALIZATION
}
