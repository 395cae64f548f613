/*
 * One entry of a stations reply: the station's int id and its playlist, which stays null when the
 * JSON omits it.
 */
package com.global.guacamole.data.myradio.types;

import com.global.guacamole.data.myradio.response.MyRadioPlaylistDTO;
import com.google.gson.annotations.SerializedName;

import lombok.Value;

/**
 * A station may come without a playlist.
 */
@Value
public class MyRadioStationDTO {
    @SerializedName("id") private final int id;
    @SerializedName("playlist") private final MyRadioPlaylistDTO playlist;
}
