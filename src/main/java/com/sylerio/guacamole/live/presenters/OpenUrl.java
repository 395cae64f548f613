/*
 * Rx action bound to one ILiveRadioView that opens each emitted String through the view's openUrl;
 * lambdaFactory$ makes one instance for each view.
 */
package com.sylerio.guacamole.live.presenters;

import com.sylerio.guacamole.live.views.ILiveRadioView;

import rx.functions.Action1;

final class OpenUrl implements Action1 {
    private final ILiveRadioView view;

    private OpenUrl(final ILiveRadioView view) {
        this.view = view;
    }

    public static Action1 lambdaFactory$(final ILiveRadioView view) {
        return new OpenUrl(view);
    }

    @Override
    public void call(final Object o) {
        view.openUrl((String) o);
    }
}
