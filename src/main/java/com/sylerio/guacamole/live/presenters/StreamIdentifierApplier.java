/*
 * An Action1 holding one view; for each StreamIdentifier it receives, it calls the static
 * LiveRadioPresenter.applyStreamIdentifier with that view, which performs the update. Unlike the
 * filtered applier, it goes through applyStreamIdentifier.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.playback.streams.StreamIdentifier;
import com.sylerio.guacamole.live.views.ILiveRadioView;

import rx.functions.Action1;

final class StreamIdentifierApplier implements Action1 {
    private final ILiveRadioView view;

    private StreamIdentifierApplier(ILiveRadioView view) {
        this.view = view;
    }

    public static Action1 create(ILiveRadioView view) {
        return new StreamIdentifierApplier(view);
    }

    @Override public void call(Object streamIdentifier) {
        LiveRadioPresenter.applyStreamIdentifier(view, (StreamIdentifier)streamIdentifier);
    }
}
