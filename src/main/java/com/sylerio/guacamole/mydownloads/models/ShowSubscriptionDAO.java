/*
 * Holds one show subscription as an immutable value. Lombok supplies getters, equality, a builder
 * and an all-fields constructor, while the package-private cursor constructor reads one database
 * row by column name.
 */
package com.sylerio.guacamole.mydownloads.models;

import android.database.Cursor;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.schedule.models.EpisodeImageUrl;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
@Builder
@AllArgsConstructor
public class ShowSubscriptionDAO {

    private String mListenAgainShowId;
    private Brand mBrand;
    private int mScheduleShowId;
    private String mTitle;
    private EpisodeImageUrl mEpisodeImageUrl;

    ShowSubscriptionDAO(Cursor cursor) {
        mListenAgainShowId = cursor.getString(cursor.getColumnIndex("LISTEN_AGAIN_SHOW_ID"));
        // The stored BRAND text is converted through Brand.valueOf, so it must be a name that
        // method accepts.
        mBrand = Brand.valueOf(cursor.getString(cursor.getColumnIndex("BRAND")));
        mScheduleShowId = cursor.getInt(cursor.getColumnIndex("SCHEDULE_SHOW_ID"));
        mTitle = cursor.getString(cursor.getColumnIndex("TITLE"));
        // The image URL is built from two columns, IMAGE_ID first and WIDE_IMAGE_ID second.
        mEpisodeImageUrl = new EpisodeImageUrl(cursor.getString(cursor.getColumnIndex("IMAGE_ID")),
                cursor.getString(cursor.getColumnIndex("WIDE_IMAGE_ID")));
    }

}
