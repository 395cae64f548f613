package com.global.guacamole.playback.tracks.models;

import com.global.guacamole.playback.streams.StreamIdentifier;

import rx.Observable;

/**
 * The tracklist of any stream, by its identifier.
 */
public interface ITracklistObservableProvider {
    Observable<Tracklist> getTracklistObservable(StreamIdentifier streamIdentifier);
}
