/*
 * An Action1 tied to a single view that casts each value to Boolean and passes it to
 * setSocialVisibility; create builds a new setter for each view instead of sharing one.
 */
package com.sylerio.guacamole.live.presenters;

import com.sylerio.guacamole.live.views.ILiveRadioView;

import rx.functions.Action1;

final class SocialVisibilitySetter implements Action1 {
    private final ILiveRadioView view;

    private SocialVisibilitySetter(ILiveRadioView view) {
        this.view = view;
    }

    public static Action1 create(ILiveRadioView view) {
        return new SocialVisibilitySetter(view);
    }

    @Override public void call(Object isVisible) {
        view.setSocialVisibility((Boolean)isVisible);
    }
}
