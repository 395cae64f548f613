package com.sylerio.guacamole.mydownloads.models;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.schedule.models.EpisodeImageUrl;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Value;

/**
 * A show with at least one downloaded episode, and how many it has.
 */
@Value
@AllArgsConstructor
public class DownloadedShow implements Serializable {
    int mScheduleShowId;
    String mTitle;
    Brand mBrand;
    EpisodeImageUrl mEpisodeImageUrl;
    int mEpisodeCount;
}
