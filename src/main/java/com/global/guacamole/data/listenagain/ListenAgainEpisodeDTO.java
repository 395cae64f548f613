/*
 * Gson-mapped listen-again episode with Lombok accessors and builder; JSON names differ from field
 * names, e.g. Name maps to title and AirStartDate to airedStartDate.
 */
package com.global.guacamole.data.listenagain;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ListenAgainEpisodeDTO {
    @SerializedName("Id")
    private final String id;
    @SerializedName("ShowId")
    private final String showId;
    @SerializedName("AudioAsset")
    private final ListenAgainAudioAssetDTO audioAsset;
    /**
     * An int, so a missing ScheduleServerShowId reads as 0 rather than null.
     */
    @SerializedName("ScheduleServerShowId")
    private final int scheduleShowId;
    @SerializedName("AirStartDate")
    private final Date airedStartDate;
    @SerializedName("AirEndDate")
    private final Date airedEndDate;
    @SerializedName("Name")
    private final String title;
}
