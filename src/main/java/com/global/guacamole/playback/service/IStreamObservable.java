package com.global.guacamole.playback.service;

import com.global.guacamole.playback.streams.StreamStatus;

import rx.Observable;

/**
 * Status of the stream being played, now and on every change.
 */
public interface IStreamObservable {
    Observable<StreamStatus> getStreamStatus();
}
