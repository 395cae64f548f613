/*
 * Track kinds for Gson, where JSON "SPEECH" and "COMMERCIAL" map to renamed constants.
 */
package com.global.guacamole.data.myradio.types;

import com.google.gson.annotations.SerializedName;

public enum MyRadioTrackType {
    SONG,
    @SerializedName("SPEECH") PRESENTER_LINK,
    @SerializedName("COMMERCIAL") ADVERT
}
