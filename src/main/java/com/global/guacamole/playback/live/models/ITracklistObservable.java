/*
 * Declares a source that streams a Tracklist as an RxJava Observable.
 */
package com.global.guacamole.playback.live.models;

import com.global.guacamole.playback.tracks.models.Tracklist;

import rx.Observable;

public interface ITracklistObservable {
    Observable<Tracklist> getTracklist();
}
