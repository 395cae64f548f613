/*
 * Turns the MyRadio playlist into a Tracklist stream that later subscribers share. getTracklist
 * builds the stream once, guarded by double-checked locking. On each playlist emission it maps
 * every track to an observable that first gives the track without artwork and then gives it again
 * with artwork once details load. It combines these into a list, whose first entry becomes the
 * current track and whose remainder becomes the upcoming list. A new playlist replaces the
 * previous combination through switchMap.
 */
package com.global.guacamole.playback.myradio.models;

import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;
import com.global.guacamole.injection.scope.BrandBackgroundScope;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.guacamole.playback.tracks.data.TrackInfo;
import com.global.guacamole.playback.tracks.models.TrackDetailsModel;
import com.global.guacamole.playback.tracks.models.Tracklist;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.ObservablesKt;
import com.sylerio.guacamole.myradio.models.MyRadioPlaylistModel;

import java.util.concurrent.atomic.AtomicReference;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import rx.Observable;

@BrandBackgroundScope
public class MyRadioTracklistModel implements ITracklistObservable {

    private final static Logger LOG = Logger.FACTORY.create(MyRadioTracklistModel.class);

    public static final int TRACK_DETAILS_ARRIVAL_SECONDS = 5;

    @Inject
    MyRadioPlaylistModel mPlaylistModel;

    @Inject
    TrackDetailsModel mTrackDetailsModel;

    /**
     * Holds the created Observable, or this reference itself as a marker that creation returned
     * null, so null here means only "not yet created".
     */
    private final AtomicReference<Object> mTracklist = new AtomicReference<>();

    @Inject
    MyRadioTracklistModel() {}

    /*
     * Lazily created once; the reference itself marks a null result.
     */
    @Override
    public Observable<Tracklist> getTracklist() {
        Object value = mTracklist.get();
        if (value == null) {
            // The second read under the lock stops two threads that both saw null from each
            // creating a stream.
            synchronized (mTracklist) {
                value = mTracklist.get();
                if (value == null) {
                    value = createTracklistObservable();
                    if (value == null) {
                        // Stores the marker rather than null, so a null result is remembered and
                        // creation is not retried.
                        value = mTracklist;
                    }
                    mTracklist.set(value);
                }
            }
        }
        // Turns the marker back into null for callers.
        return (Observable<Tracklist>) (value == mTracklist ? null : value);
    }

    private Observable<Tracklist> createTracklistObservable() {
        // switchMap drops the per-track observables of the previous playlist, so late artwork for
        // old tracks cannot reach a newer tracklist.
        return mPlaylistModel.getPlaylistObservable()
                .switchMap(myRadioTrackDTOs ->
                        ObservablesKt.combineLatest(
                                StreamSupport.stream(myRadioTrackDTOs)
                                        .map(myRadioTrackDTO ->
                                                getTrackInfo(myRadioTrackDTO))
                                        .collect(Collectors.toList())))
                .map(iTrackInfos ->
                        new Tracklist(iTrackInfos.isEmpty() ?
                                TrackInfo.EMPTY :
                                iTrackInfos.remove(0),
                                iTrackInfos));
    }

    /**
     * Find the details for a track and package them up into an ITrackInfo.
     *
     * @param trackDTO the track
     * @return ITrackInfo observable, first without artwork, then with artwork once the
     * track details arrive; failures to load the details are ignored.
     */
    final Observable<ITrackInfo> getTrackInfo(MyRadioTrackDTO trackDTO) {
        // The first emission uses empty image URLs. cast widens the merged MyRadioTrackInfo stream
        // to the ITrackInfo type that the combining step expects.
        return Observable.merge(
                Observable.just(new MyRadioTrackInfo(
                        trackDTO.getTitle(),
                        trackDTO.getArtist(),
                        "",
                        "",
                        trackDTO)),
                mTrackDetailsModel
                        .getTrackDetails(trackDTO.getGlobalTrackID())
                        .map(trackDetailsDTO ->
                                new MyRadioTrackInfo(
                                        trackDTO.getTitle(),
                                        trackDTO.getArtist(),
                                        trackDetailsDTO.getImageUrl(),
                                        trackDetailsDTO.getImageThumbnailUrl(),
                                        trackDTO))
                        .onErrorResumeNext(Observable.empty()))
                .cast(ITrackInfo.class);
    }
}
