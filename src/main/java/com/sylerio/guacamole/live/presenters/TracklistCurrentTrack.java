/*
 * A Func1 with no state, shared through one static instance, that casts its input to Tracklist and
 * returns its getCurrentTrack value for later steps to use.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.playback.tracks.models.Tracklist;

import rx.functions.Func1;

final class TracklistCurrentTrack implements Func1 {
    private final static TracklistCurrentTrack instance = new TracklistCurrentTrack();

    private TracklistCurrentTrack() {}

    public static Func1 create() { return instance; }

    @Override public Object call(Object tracklist) {
        return ((Tracklist)tracklist).getCurrentTrack();
    }
}
