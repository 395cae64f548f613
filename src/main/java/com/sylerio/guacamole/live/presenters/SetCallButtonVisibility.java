/*
 * Rx action bound to one ILiveRadioView that passes each emitted Boolean to
 * setCallButtonVisibility; the item is cast to Boolean, so any other type raises
 * ClassCastException.
 */
package com.sylerio.guacamole.live.presenters;

import com.sylerio.guacamole.live.views.ILiveRadioView;

import rx.functions.Action1;

final class SetCallButtonVisibility implements Action1 {
    private final ILiveRadioView view;

    private SetCallButtonVisibility(final ILiveRadioView view) {
        this.view = view;
    }

    public static Action1 lambdaFactory$(final ILiveRadioView view) {
        return new SetCallButtonVisibility(view);
    }

    @Override
    public void call(final Object o) {
        view.setCallButtonVisibility((Boolean) o);
    }
}
