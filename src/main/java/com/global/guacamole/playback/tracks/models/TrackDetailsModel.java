package com.global.guacamole.playback.tracks.models;

import com.global.guacamole.data.tracks.TrackApi;
import com.global.guacamole.data.tracks.TrackDetailsDTO;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Looks tracks up on the track API of the current station.
 */
public class TrackDetailsModel {

    private final Observable<TrackApi> mTrackApiObservable;

    public TrackDetailsModel(final Observable<TrackApi> trackApiObservable) {
        mTrackApiObservable = trackApiObservable;
    }

    /**
     * @return the details of the track, once, from the API the station has now; a track without an
     * id gives TrackDetailsDTO.EMPTY without asking
     */
    public Observable<TrackDetailsDTO> getTrackDetails(final String trackId) {
        if (trackId == null || trackId.isEmpty()) {
            return Observable.just(TrackDetailsDTO.EMPTY);
        }
        return mTrackApiObservable
                .first()
                .flatMap(trackApi -> trackApi.getTrackDetails(trackId).subscribeOn(Schedulers.io()));
    }
}
