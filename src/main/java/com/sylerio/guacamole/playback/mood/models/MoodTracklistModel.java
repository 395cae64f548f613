/*
 * Builds and caches one Rx stream of Tracklist values for a single mood station.
 * getTracklistObservable builds the stream lazily, once, under a lock. createTracklistObservable
 * watches the player's stream status, and while this station is playing it combines the current
 * track and the upcoming tracks read from metadata, each resolved through getTrackInfo. When
 * another stream plays, or playback stops, an empty Tracklist is emitted instead. All injected
 * fields must be set before the first call to getTracklistObservable.
 */
package com.sylerio.guacamole.playback.mood.models;

import com.global.guacamole.data.tracks.TrackDetailsDTO;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.streams.StreamType;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.guacamole.playback.tracks.data.TrackInfo;
import com.global.guacamole.playback.tracks.models.TrackDetailsModel;
import com.global.guacamole.playback.tracks.models.Tracklist;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.global.guacamole.utils.rx.ObservablesKt;
import com.sylerio.guacamole.playback.live.data.MetadataTrackDTO;
import com.sylerio.guacamole.playback.live.models.MetadataModel;
import com.sylerio.guacamole.playback.mood.injection.MoodBackgroundScope;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import rx.Observable;

@MoodBackgroundScope
public class MoodTracklistModel {
    private static final Logger LOG = Logger.FACTORY.create(MoodTracklistModel.class);

    @Inject TrackDetailsModel mTrackDetailsModel;
    @Inject MetadataModel mMetadataModel;
    @Inject IStreamObservable mStreamObservable;
    @Inject IRetryHandler mRetryHandler;
    /**
     * Station this model serves; it is compared against the station id of the mood stream that is
     * playing.
     */
    @Inject Integer mMoodStationId;

    /**
     * Holds null until the first build, then either the built Observable or this reference itself,
     * so the getter can tell "not built yet" apart from "built, result was null".
     */
    private final AtomicReference<Object> mTracklistObservable = new AtomicReference<>();

    @Inject
    public MoodTracklistModel() {
        super();
    }

    /**
     * Double-checked lazy init: the unlocked read skips the lock once a value is set, and the
     * second read inside the lock stops two threads that both saw null from building twice. Every
     * caller after the first gets the same Observable instance.
     */
    public Observable<Tracklist> getTracklistObservable() {
        Object tracklistObservable = mTracklistObservable.get();
        if (tracklistObservable == null) {
            synchronized (mTracklistObservable) {
                tracklistObservable = mTracklistObservable.get();
                if (tracklistObservable == null) {
                    tracklistObservable = createTracklistObservable();
                    // The reference itself marks a cached null result
                    if (tracklistObservable == null) {
                        tracklistObservable = mTracklistObservable;
                    }
                    mTracklistObservable.set(tracklistObservable);
                }
            }
        }
        // The sentinel is mapped back to null for callers.
        return tracklistObservable == mTracklistObservable
                ? null
                : (Observable<Tracklist>) tracklistObservable;
    }

    private Observable<Tracklist> createTracklistObservable() {
        // For each metadata list, the id of the first HAPPENING entry is resolved to track
        // details, and with no such entry TrackInfo.EMPTY is emitted. switchMap drops the lookup
        // for the previous list when a new list arrives.
        final Observable<ITrackInfo> metadataCurrentTrackObservable = mMetadataModel
                .getMetadataObservable()
                .switchMap(metadataTrackDTOs -> StreamSupport
                        .stream(metadataTrackDTOs)
                        .filter(metadataTrackDTO -> metadataTrackDTO.getStatus() == MetadataTrackDTO.MetadataTrackStatus.HAPPENING)
                        .findFirst()
                        .map(MetadataTrackDTO::getId)
                        .map(this::getTrackInfo)
                        .orElse(Observable.just(TrackInfo.EMPTY)));

        // Each COMMITTED entry's id becomes one lookup, in metadata order, and zip emits a list
        // once every lookup has emitted. If the zipped observable completes without emitting, an
        // empty list is used instead. The retry handler wraps the whole chain, including the
        // metadata source.
        final Observable<List<ITrackInfo>> metadataUpcomingTracksObservable = mMetadataModel
                .getMetadataObservable()
                .map(metadataTrackDTOs -> StreamSupport
                        .stream(metadataTrackDTOs)
                        .filter(metadataTrackDTO -> metadataTrackDTO.getStatus() == MetadataTrackDTO.MetadataTrackStatus.COMMITTED)
                        .map(MetadataTrackDTO::getId)
                        .map(this::getTrackInfo)
                        .collect(Collectors.toList()))
                .switchMap(upcomingTrackDownloaders -> ObservablesKt
                        .zip(upcomingTrackDownloaders)
                        .defaultIfEmpty(new ArrayList<>()))
                .retryWhen(mRetryHandler);

        // The three checks are joined with && so the MoodStreamIdentifier cast only runs after the
        // stream type is known to be MOOD. Both metadata chains above are subscribed separately,
        // and only while this station is playing; combineLatest emits nothing until each has
        // produced a value. distinctUntilChanged drops a Tracklist that Tracklist.equals finds
        // equal to the one just before it.
        return mStreamObservable.getStreamStatus()
                .map(streamStatus -> streamStatus.getStreamIdentifier().getStreamType() == StreamType.MOOD
                        && streamStatus.getState() != StreamStatus.State.STOPPED
                        && ((MoodStreamIdentifier) streamStatus.getStreamIdentifier()).getMoodStationId() == mMoodStationId)
                .switchMap(isPlayingThisStream ->
                        isPlayingThisStream
                                ? Observable.combineLatest(
                                        metadataCurrentTrackObservable,
                                        metadataUpcomingTracksObservable,
                                        (currentTrack, upcomingTracks) -> new Tracklist(currentTrack, upcomingTracks))
                                : Observable.just(new Tracklist(TrackInfo.EMPTY, new ArrayList<>())))
                .distinctUntilChanged();
    }

    /**
     * Details equal to TrackDetailsDTO.EMPTY are dropped rather than mapped, so an id with no
     * details emits no track. In the upcoming list this holds back the zip. For the current track,
     * the combined Tracklist keeps its previous current track.
     */
    final Observable<ITrackInfo> getTrackInfo(final String id) {
        return mTrackDetailsModel
                .getTrackDetails(id)
                .filter(trackDetailsDTO -> trackDetailsDTO != TrackDetailsDTO.EMPTY)
                .map(trackDetailsDTO -> new TrackInfo(StreamType.MOOD, trackDetailsDTO,false))
                .cast(ITrackInfo.class);
    }
}
