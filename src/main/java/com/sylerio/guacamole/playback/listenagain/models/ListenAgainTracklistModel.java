/*
 * Supplies the tracklist for listen-again playback, derived from the stream status. getTracklist
 * builds the Observable once and returns that same instance afterwards. Each status whose stream
 * is a listen-again stream is mapped to a Tracklist, with track info made from that episode and an
 * empty list. Statuses for other stream types produce nothing, so the observable is silent while
 * another kind of stream plays.
 */
package com.sylerio.guacamole.playback.listenagain.models;

import com.global.guacamole.injection.scope.AudioScope;
import com.global.guacamole.playback.listenagain.models.ListenAgainIdentifier;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.StreamIdentifier;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.streams.StreamType;
import com.global.guacamole.playback.tracks.models.Tracklist;
import com.global.guacamole.schedule.utils.EpisodeTrackInfoFactory;
import com.global.guacamole.types.Logger;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import rx.Observable;

@AudioScope
public class ListenAgainTracklistModel implements ITracklistObservable {

    private static final Logger LOG = Logger.FACTORY.create(ListenAgainTracklistModel.class);

    @Inject IStreamObservable mStreamObservable;
    @Inject EpisodeTrackInfoFactory mEpisodeTrackInfoFactory;

    /**
     * Holds null before the first build, then either the built Observable or the reference itself
     * as a marker; only getTracklist writes to it.
     */
    private final AtomicReference<Object> mTracklist = new AtomicReference<>();

    @Inject
    ListenAgainTracklistModel() {
    }

    /**
     * The unchecked cast relies on the field holding only createTracklistObservable's result or
     * the marker.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Observable<Tracklist> getTracklist() {
        // Created once on first access; the reference itself stands for a null result
        Object value = mTracklist.get();
        if (value == null) {
            synchronized (mTracklist) {
                value = mTracklist.get();
                if (value == null) {
                    Observable<Tracklist> actualValue = createTracklistObservable();
                    value = actualValue == null ? mTracklist : actualValue;
                    mTracklist.set(value);
                }
            }
        }
        return (Observable<Tracklist>) (value == mTracklist ? null : value);
    }

    private Observable<Tracklist> createTracklistObservable() {
        // Building the chain only composes operators, so stream status is not subscribed until a
        // caller subscribes, and each subscriber gets its own upstream subscription. A
        // listen-again stream whose id is not a ListenAgainIdentifier makes cast throw and ends
        // the observable with an error. No distinct step is applied, so every status update emits
        // a new Tracklist, even when the episode is the same.
        return mStreamObservable.getStreamStatus()
                .map(StreamStatus::getStreamIdentifier)
                .filter(streamIdentifier -> streamIdentifier.getStreamType() == StreamType.LISTEN_AGAIN)
                .map(StreamIdentifier::getId)
                .cast(ListenAgainIdentifier.class)
                .map(streamIdentifier -> new Tracklist(
                        mEpisodeTrackInfoFactory.createListenAgain(streamIdentifier.getEpisode()),
                        Collections.emptyList()
                ));
    }
}
