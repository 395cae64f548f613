/*
 * Immutable value built with Lombok and read by Gson from the schedule JSON keys. It is left
 * non-final so it can be subclassed, and it exposes its two image ids together as one
 * EpisodeImageUrl.
 */
package com.global.guacamole.schedule.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.experimental.NonFinal;

/**
 * One episode of a brand's schedule, as the schedule API gives it.
 */
@Value
@NonFinal
@Builder
@AllArgsConstructor
public class ScheduleEpisode implements Serializable {
    @SerializedName("show_id") int mShowId;
    @SerializedName("title") String mTitle;
    @SerializedName("synopsis") String mSynopsis;
    @SerializedName("start") Date mFrom;
    @SerializedName("end") Date mTo;
    @SerializedName("image_url") String mImageUrl;
    @SerializedName("wide_image_url") String mWideImageUrl;
    @SerializedName("text_short_code") String mTextShortCode;
    @SerializedName("telephone") String mTelephone;

    public EpisodeImageUrl getEpisodeImageUrl() {
        // Builds a new EpisodeImageUrl on every call from the plain and wide image fields, in that
        // order.
        return new EpisodeImageUrl(mImageUrl, mWideImageUrl);
    }
}
