package com.global.guacamole.data.myradio.types;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

/**
 * One playlist item. Equality covers every field, so a track repeated by the server with the same
 * values is recognised as already queued.
 */
@Value
@Builder
@AllArgsConstructor
public class MyRadioTrackDTO implements Serializable {
    @SerializedName("id") private final int id;
    @SerializedName("trackId") private final int trackId;
    @SerializedName("globalTrackID") private final String globalTrackID;
    @SerializedName("stationId") private final int stationId;
    @SerializedName("playlistId") private final int playlistId;
    @SerializedName("title") private final String title;
    @SerializedName("artist") private final String artist;
    @SerializedName("type") private final MyRadioTrackType type;
    @SerializedName("skippable") private final boolean skippable;
    @SerializedName("AACUrl") private final String AACUrl;
    @SerializedName("durationMs") private final long durationMs;
    @SerializedName("crossfadeMs") private final long crossfadeMs;
}
