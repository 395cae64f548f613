/*
 * Holds one featured episode as a serializable value. Lombok adds getters, equals, hashCode,
 * toString, an all-field constructor and a builder, while the extra constructor maps a
 * FeaturedEpisodeDTO plus a separately supplied Brand.
 */
package com.sylerio.guacamole.mydownloads.models;

import com.global.guacamole.data.mydownloads.FeaturedEpisodeDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.schedule.models.EpisodeImageUrl;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@AllArgsConstructor
@Builder
public class FeaturedEpisode implements Serializable {

    private final Date mAirStartDate;
    private final Date mAirEndDate;
    private final String mName;
    private final String mDescription;
    private final EpisodeImageUrl mEpisodeImageUrl;
    private final Brand mBrand;
    private final int mScheduleShowId;

    /**
     * Folds the DTO's two show image asset ids, the plain one first and the wide one second, into
     * one EpisodeImageUrl; the brand comes only from the caller, never from the DTO.
     */
    public FeaturedEpisode(FeaturedEpisodeDTO episodeDTO, Brand brand) {
        mAirStartDate = episodeDTO.getAirStartDate();
        mAirEndDate = episodeDTO.getAirEndDate();
        mName = episodeDTO.getName();
        mScheduleShowId = episodeDTO.getScheduleShowId();
        mDescription = episodeDTO.getDescription();
        mEpisodeImageUrl = new EpisodeImageUrl(episodeDTO.getShowImageAssetId(),
                episodeDTO.getShowWideImageAssetId());
        mBrand = brand;
    }
}
