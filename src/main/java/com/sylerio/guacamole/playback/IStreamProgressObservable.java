package com.sylerio.guacamole.playback;

import kotlin.Pair;

import rx.Observable;

/**
 * The Pair holds position first and duration second, both in milliseconds.
 */
public interface IStreamProgressObservable {

    /**
     * Observable used for progress bars etc
     * @return current playback position and duration in ms
     */
    Observable<Pair<Integer, Integer>> getStreamProgressObservable();

}
