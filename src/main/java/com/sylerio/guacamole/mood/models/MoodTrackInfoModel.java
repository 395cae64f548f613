/*
 * Turns the station details from MoodLocalizationModel into track info for the mood stream, built
 * once per instance and then reused. The fields are filled by injection after construction, so
 * getStationTrackInfoObservable must be called only after injection is done.
 */
package com.sylerio.guacamole.mood.models;

import com.global.guacamole.playback.streams.StreamType;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.guacamole.playback.tracks.data.TrackInfo;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.mood.injection.MoodForegroundScope;
import com.sylerio.guacamole.utils.ResourceProvider;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import rx.Observable;

@MoodForegroundScope
public class MoodTrackInfoModel {
    @Inject
    MoodLocalizationModel mLocalizationModel;

    @Inject
    Integer mStationId;

    @Inject
    ResourceProvider mResourceProvider;

    /**
     * Holds null until the first call, then the observable, or the reference itself as a marker
     * when creation returned null, so creation runs at most once.
     */
    private final AtomicReference<Object> mStationTrackInfoObservable = new AtomicReference<Object>();

    @Inject
    MoodTrackInfoModel() {
    }

    public Observable<ITrackInfo> getStationTrackInfoObservable() {
        Object value = mStationTrackInfoObservable.get();
        if (value == null) {
            // The second read under the lock stops two threads that both saw null from each
            // building an observable.
            synchronized (mStationTrackInfoObservable) {
                value = mStationTrackInfoObservable.get();
                if (value == null) {
                    final Observable<ITrackInfo> actualValue = createStationTrackInfoObservable();
                    value = actualValue == null ? mStationTrackInfoObservable : actualValue;
                    mStationTrackInfoObservable.set(value);
                }
            }
        }
        // Turns the marker back into null for callers.
        return (Observable<ITrackInfo>)(value == mStationTrackInfoObservable ? null : value);
    }

    private Observable<ITrackInfo> createStationTrackInfoObservable() {
        // Each emitted DTO becomes a TrackInfo whose title is the mood_info_title string formatted
        // with the station tagline; the other text fields are empty.
        return mLocalizationModel.getMoodDetailsObservable()
            .map(moodDTO -> new TrackInfo(
                StreamType.MOOD,
                mResourceProvider.getString(R.string.mood_info_title, moodDTO.getStation().getTagLine()),
                "",
                "",
                "",
                false));
    }
}
