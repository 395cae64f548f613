/*
 * Rx action bound to one ILiveRadioView that passes each emitted String to the view's
 * sendTextMessage; lambdaFactory$ makes a new instance for each view.
 */
package com.sylerio.guacamole.live.presenters;

import com.sylerio.guacamole.live.views.ILiveRadioView;

import rx.functions.Action1;

final class SendTextMessage implements Action1 {
    private final ILiveRadioView view;

    private SendTextMessage(final ILiveRadioView view) {
        this.view = view;
    }

    public static Action1 lambdaFactory$(final ILiveRadioView view) {
        return new SendTextMessage(view);
    }

    @Override
    public void call(final Object o) {
        view.sendTextMessage((String) o);
    }
}
