/*
 * An Action1 holding one view; for each StreamIdentifier it receives, it calls the static
 * LiveRadioPresenter.applyFilteredStreamIdentifier with that view, which does the actual update.
 * Each create call builds a new applier.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.playback.streams.StreamIdentifier;
import com.sylerio.guacamole.live.views.ILiveRadioView;

import rx.functions.Action1;

final class FilteredStreamIdentifierApplier implements Action1 {
    private final ILiveRadioView view;

    private FilteredStreamIdentifierApplier(ILiveRadioView view) {
        this.view = view;
    }

    public static Action1 create(ILiveRadioView view) { return new FilteredStreamIdentifierApplier(view); }

    @Override public void call(Object filteredStream) {
        LiveRadioPresenter.applyFilteredStreamIdentifier(view, (StreamIdentifier)filteredStream);
    }
}
