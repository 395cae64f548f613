/*
 * Holds the observable of one mood station's details, taken from MoodsModel for the station id
 * passed at construction.
 */
package com.sylerio.guacamole.mood.models;

import com.global.guacamole.data.mood.MoodServiceDTO;

import rx.Observable;

public class MoodLocalizationModel {
    private final Observable<MoodServiceDTO> mMoodDetailsObservable;

    public Observable<MoodServiceDTO> getMoodDetailsObservable() {
        return mMoodDetailsObservable;
    }

    public MoodLocalizationModel(MoodsModel moodsModel, int moodStationId) {
        mMoodDetailsObservable = moodsModel.getMoodStation(moodStationId);
    }
}
