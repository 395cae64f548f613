package com.global.guacamole.playback.playbar.presenters;

import com.global.guacamole.playback.playbar.views.IPlaybarContainer;
import com.global.guacamole.playback.playbar.views.IPlaybarView;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Base of the playbar presenters whose content depends on the screen around them: a screen that
 * shows the stream itself (its "home screen") marks itself, and the playbar then shows station
 * information instead of repeating the track.
 */
public class ContextualPlaybarPresenter {

    /**
     * One flag per container, false until the container says otherwise.
     */
    private final Map<IPlaybarContainer, BehaviorSubject<Boolean>> mIsDisplayingHomeScreen = new HashMap<>();

    public void setDisplayingHomeScreen(IPlaybarContainer container, boolean isDisplayingHomeScreen) {
        getIsDisplayingHomeScreenSubject(container).onNext(isDisplayingHomeScreen);
    }

    protected Observable<Boolean> getIsDisplayingHomeScreenObservable(IPlaybarContainer container) {
        return getIsDisplayingHomeScreenSubject(container);
    }

    public void onAttach(IPlaybarView view) {
        getIsDisplayingHomeScreenSubject(view.getContainer());
    }

    /**
     * Drops the container's flag once it shows neither the home screen nor an attached playbar.
     */
    public void onDetach(IPlaybarView view) {
        BehaviorSubject<Boolean> subject = mIsDisplayingHomeScreen.get(view.getContainer());
        if (subject != null && !subject.hasObservers() && !subject.getValue()) {
            mIsDisplayingHomeScreen.remove(view.getContainer());
        }
    }

    private BehaviorSubject<Boolean> getIsDisplayingHomeScreenSubject(IPlaybarContainer container) {
        BehaviorSubject<Boolean> subject = mIsDisplayingHomeScreen.get(container);
        if (subject == null) {
            subject = BehaviorSubject.create(false);
            mIsDisplayingHomeScreen.put(container, subject);
        }
        return subject;
    }
}
