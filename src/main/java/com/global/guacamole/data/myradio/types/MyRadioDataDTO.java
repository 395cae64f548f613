package com.global.guacamole.data.myradio.types;

import com.global.guacamole.data.myradio.response.MyRadioPlaylistDTO;
import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Value;

/**
 * The payload of a message: an event report sent to My Radio, or a playlist sent by it.
 */
@Value
@Builder
public class MyRadioDataDTO {
    @SerializedName("eventType") private final MyRadioEventType eventType;
    @SerializedName("audioPlayTimeMs") private final int audioPlayTimeMs;
    @SerializedName("stationId") private final int stationId;
    @SerializedName("playlistId") private final int playlistId;
    @SerializedName("id") private final int id;
    @SerializedName("trackId") private final String trackId;
    @SerializedName("playlist") private final MyRadioPlaylistDTO playlist;
}
