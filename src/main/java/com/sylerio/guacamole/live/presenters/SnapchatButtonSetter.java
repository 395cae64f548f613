/*
 * An Action1 bound to one view that casts each value it receives to Boolean and forwards it to
 * setSnapchatButtonVisibility, so upstream must supply Booleans.
 */
package com.sylerio.guacamole.live.presenters;

import com.sylerio.guacamole.live.views.ILiveRadioView;

import rx.functions.Action1;

final class SnapchatButtonSetter implements Action1 {
    private final ILiveRadioView view;

    private SnapchatButtonSetter(ILiveRadioView view) { this.view = view; }

    public static Action1 create(ILiveRadioView view) { return new SnapchatButtonSetter(view); }

    @Override public void call(Object isVisible) {
        view.setSnapchatButtonVisibility((Boolean)isVisible);
    }
}
