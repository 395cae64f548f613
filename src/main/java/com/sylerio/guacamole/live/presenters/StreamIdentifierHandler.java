/*
 * A Func1 that keeps one LiveRadioPresenter and, for each StreamIdentifier, returns the result of
 * the static handleStreamIdentifier called with that presenter; each create call builds a new
 * handler around the given presenter.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.playback.streams.StreamIdentifier;

import rx.functions.Func1;

final class StreamIdentifierHandler implements Func1 {
    private final LiveRadioPresenter presenter;

    private StreamIdentifierHandler(LiveRadioPresenter presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(LiveRadioPresenter presenter) { return new StreamIdentifierHandler(presenter); }

    @Override public Object call(Object streamIdentifier) {
        return LiveRadioPresenter.handleStreamIdentifier(presenter, (StreamIdentifier)streamIdentifier);
    }
}
