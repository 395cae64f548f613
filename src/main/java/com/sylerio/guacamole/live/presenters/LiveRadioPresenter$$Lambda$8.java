/*
 * Adapts LiveRadioPresenter._lambda$onAttach$4 to RxJava's Func1, passing the presenter captured
 * at creation and the incoming value cast to Optional.
 */
package com.sylerio.guacamole.live.presenters;

import java8.util.Optional;

import rx.functions.Func1;

final class LiveRadioPresenter$$Lambda$8 implements Func1 {
    private final LiveRadioPresenter arg$1;

    private LiveRadioPresenter$$Lambda$8(LiveRadioPresenter liveRadioPresenter) {
        this.arg$1 = liveRadioPresenter;
    }

    /**
     * Returns a fresh adapter on each call, bound to the given presenter.
     */
    public static Func1 lambdaFactory$(LiveRadioPresenter liveRadioPresenter) {
        return new LiveRadioPresenter$$Lambda$8(liveRadioPresenter);
    }

    public Object call(Object obj) {
        return LiveRadioPresenter._lambda$onAttach$4(this.arg$1, (Optional) obj);
    }
}
