/*
 * An Action1 tied to a single view that casts each value to Boolean and passes it to
 * setLiveLabelState; create builds a new setter for each view rather than sharing one.
 */
package com.sylerio.guacamole.live.presenters;

import com.sylerio.guacamole.live.views.ILiveRadioView;

import rx.functions.Action1;

final class LiveLabelStateSetter implements Action1 {
    private final ILiveRadioView view;

    private LiveLabelStateSetter(ILiveRadioView view) {
        this.view = view;
    }

    public static Action1 create(ILiveRadioView view) {
        return new LiveLabelStateSetter(view);
    }

    @Override public void call(Object isLive) {
        view.setLiveLabelState((Boolean)isLive);
    }
}
