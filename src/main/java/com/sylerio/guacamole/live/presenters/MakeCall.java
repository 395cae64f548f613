/*
 * Rx action bound to one ILiveRadioView that hands each emitted String to the view's makeCall;
 * lambdaFactory$ builds a new instance for each view.
 */
package com.sylerio.guacamole.live.presenters;

import com.sylerio.guacamole.live.views.ILiveRadioView;

import rx.functions.Action1;

final class MakeCall implements Action1 {
    private final ILiveRadioView view;

    private MakeCall(final ILiveRadioView view) {
        this.view = view;
    }

    public static Action1 lambdaFactory$(final ILiveRadioView view) {
        return new MakeCall(view);
    }

    @Override
    public void call(final Object o) {
        view.makeCall((String) o);
    }
}
