/*
 * A Func1 that keeps one LiveRadioPresenter and maps each StreamStatus to the result of the static
 * handleStreamStatus called with that presenter and the cast status.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.playback.streams.StreamStatus;

import rx.functions.Func1;

final class StreamStatusHandler implements Func1 {
    private final LiveRadioPresenter presenter;

    private StreamStatusHandler(LiveRadioPresenter presenter) { this.presenter = presenter; }

    public static Func1 create(LiveRadioPresenter presenter) { return new StreamStatusHandler(presenter); }

    @Override public Object call(Object streamStatus) {
        return LiveRadioPresenter.handleStreamStatus(presenter, (StreamStatus)streamStatus);
    }
}
