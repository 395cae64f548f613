/*
 * Rx action bound to one ILiveRadioView that passes each emitted Boolean to
 * setDonate10ButtonVisibility; the item is cast to Boolean, so any other type raises
 * ClassCastException.
 */
package com.sylerio.guacamole.live.presenters;

import com.sylerio.guacamole.live.views.ILiveRadioView;

import rx.functions.Action1;

final class SetDonate10ButtonVisibility implements Action1 {
    private final ILiveRadioView view;

    private SetDonate10ButtonVisibility(final ILiveRadioView view) {
        this.view = view;
    }

    public static Action1 lambdaFactory$(final ILiveRadioView view) {
        return new SetDonate10ButtonVisibility(view);
    }

    @Override
    public void call(final Object o) {
        view.setDonate10ButtonVisibility((Boolean) o);
    }
}
