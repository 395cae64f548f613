/*
 * Immutable, serializable record of one listen-again episode; Lombok's @Value makes the fields
 * private and final, with getters, equals and hashCode, while @Builder and @AllArgsConstructor
 * offer two ways to build it.
 */
package com.global.guacamole.playback.listenagain.models;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.schedule.models.EpisodeImageUrl;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

@Value
@Builder
@AllArgsConstructor
public class ListenAgainEpisode implements Serializable {
    String mId;
    String mShowId;
    int mScheduleShowId;
    Date mFrom;
    String mTitle;
    EpisodeImageUrl mEpisodeImageUrl;
    String mFilename;
    long mDuration;
    long mLengthInBytes;
    String mFileUrl;
    Brand mBrand;
}
