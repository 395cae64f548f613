/*
 * Loads the mood catalogue and exposes filtered views of it: moods, stations, and the stations
 * under one mood, while the details of a single station come from a separate request. All the list
 * views derive from one cached observable built lazily by getMoodsObservable, so they share its
 * request.
 */
package com.sylerio.guacamole.mood.models;

import com.global.guacamole.data.HeraldApi;
import com.global.guacamole.data.mood.MoodServiceDTO;
import com.global.guacamole.data.mood.MoodServiceWithIdDTO;
import com.global.guacamole.utils.rx.RxMappersKt;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.schedulers.Schedulers;

@Singleton
public class MoodsModel {
    static final String MOOD_TYPE = "group";
    static final String STATION_TYPE = "service";

    /**
     * Same lazy holder as in MoodTrackInfoModel: null, then the observable, or the reference
     * itself as a marker for a null result.
     */
    private final AtomicReference<Object> mMoodsObservable = new AtomicReference<Object>();

    @Inject
    HeraldApi mHeraldApi;

    @Inject
    MoodsModel() {
    }

    private Observable<List<MoodServiceWithIdDTO>> getMoodsObservable() {
        Object value = mMoodsObservable.get();
        if (value == null) {
            synchronized (mMoodsObservable) {
                value = mMoodsObservable.get();
                if (value == null) {
                    final Observable<List<MoodServiceWithIdDTO>> actualValue = createMoodsObservable();
                    value = actualValue == null ? mMoodsObservable : actualValue;
                    mMoodsObservable.set(value);
                }
            }
        }
        return (Observable<List<MoodServiceWithIdDTO>>)(value == mMoodsObservable ? null : value);
    }

    public Observable<List<MoodServiceWithIdDTO>> getMoods() {
        // Keeps entries typed group (case ignored) that have a non-null mood feature, then drops
        // any mood that no station names as its parent; for example, moods 3 and 5 with only
        // stations whose parent is 3 leave just mood 3.
        return getMoodsObservable()
                .map(RxMappersKt.filter(moodDTO ->
                        MOOD_TYPE.equalsIgnoreCase(moodDTO.getType())
                        && moodDTO.getFeatures() != null
                        && moodDTO.getFeatures().getMood() != null
                ))
                // filter moods without stations
                .flatMap(moods -> getMoodStations().map(moodStations -> {
                    return StreamSupport.stream(moods)
                            .filter(mood -> StreamSupport.stream(moodStations)
                                    .filter(moodStation -> moodStation.getParent() == mood.getId())
                                    .findAny()
                                    .isPresent())
                            .collect(Collectors.toList());
                }));
    }

    /**
     * Narrows the station list to entries whose parent equals moodId.
     */
    public Observable<List<MoodServiceWithIdDTO>> getMoodStationsForMood(int moodId) {
        return getMoodStations()
            .map(RxMappersKt.filter(moodDTO -> moodDTO.getParent() == moodId));
    }

    public Observable<List<MoodServiceWithIdDTO>> getMoodStations() {
        return getMoodsObservable()
                .map(RxMappersKt.filter(moodDTO -> STATION_TYPE.equalsIgnoreCase(moodDTO.getType())));
    }

    /**
     * Not routed through the cached catalogue; it subscribes on the io scheduler.
     */
    public Observable<MoodServiceDTO> getMoodStation(int moodId) {
        return mHeraldApi.moodStation(moodId)
            .subscribeOn(Schedulers.io());
    }

    private Observable<List<MoodServiceWithIdDTO>> createMoodsObservable() {
        // replay(1).refCount() shares one upstream subscription among concurrent subscribers and
        // hands the last emitted list to those who join later, such as the inner getMoodStations
        // call in getMoods.
        return mHeraldApi.moods()
                .map(moodsDTO -> moodsDTO.getServices())
                .subscribeOn(Schedulers.io())
                .replay(1)
                .refCount();
    }
}
