/*
 * An immutable subscription record that Gson fills from JSON; Lombok @Value generates its getters,
 * equals and hashCode, and @NonFinal leaves the class open to subclassing.
 */
package com.global.guacamole.data.mydownloads;

import com.google.gson.annotations.SerializedName;

import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
public class SubscriptionDTO {
    private final String stationId;
    @SerializedName("showId") private final String listenAgainShowId;
    @SerializedName("episodeId") private final String listenAgainEpisodeId;
    /**
     * Gson reads this from the JSON key "airDate", but Lombok exposes it as getFrom().
     */
    @SuppressWarnings("FieldCanBeLocal") @SerializedName("airDate") private final long from;
    private final String audioFilename, audioMediaType;
    private final boolean deleted;
    private final long lengthInBytes;
    private final String duration;
}
