/*
 * A Func1 that keeps one LiveRadioPresenter and, for each StreamIdentifier, returns the result of
 * the static filterStreamIdentifier called with that presenter, since that static method needs the
 * presenter passed in.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.playback.streams.StreamIdentifier;

import rx.functions.Func1;

final class StreamIdentifierFilter implements Func1 {
    private final LiveRadioPresenter presenter;

    private StreamIdentifierFilter(LiveRadioPresenter presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(LiveRadioPresenter presenter) { return new StreamIdentifierFilter(presenter); }

    @Override public Object call(Object streamIdentifier) {
        return LiveRadioPresenter.filterStreamIdentifier(presenter, (StreamIdentifier)streamIdentifier);
    }
}
