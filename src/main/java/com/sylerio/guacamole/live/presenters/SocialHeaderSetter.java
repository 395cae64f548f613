/*
 * An Action1 bound to one view that casts each value to String and passes it to setSocialHeader; a
 * null value passes the cast and reaches the view as null.
 */
package com.sylerio.guacamole.live.presenters;

import com.sylerio.guacamole.live.views.ILiveRadioView;

import rx.functions.Action1;

final class SocialHeaderSetter implements Action1 {
    private final ILiveRadioView view;

    private SocialHeaderSetter(ILiveRadioView view) {
        this.view = view;
    }

    public static Action1 create(ILiveRadioView view) {
        return new SocialHeaderSetter(view);
    }

    @Override public void call(Object socialHeader) {
        view.setSocialHeader((String)socialHeader);
    }
}
