/*
 * An RxJava Action1 bound to one view; each value it is called with is cast to ITrackInfo and
 * handed to setCurrentTrack, so any other type throws ClassCastException.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.sylerio.guacamole.live.views.ILiveRadioView;

import rx.functions.Action1;

final class CurrentTrackSetter implements Action1 {
    private final ILiveRadioView view;

    private CurrentTrackSetter(ILiveRadioView view) {
        this.view = view;
    }

    public static Action1 create(ILiveRadioView view) { return new CurrentTrackSetter(view); }

    @Override public void call(Object trackInfo) {
        view.setCurrentTrack((ITrackInfo)trackInfo);
    }
}
