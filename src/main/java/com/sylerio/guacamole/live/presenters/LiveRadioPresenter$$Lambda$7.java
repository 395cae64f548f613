/*
 * Adapts the static LiveRadioPresenter._lambda$onAttach$3 to RxJava's Func2, casting its two
 * arguments to Optional and SocialPhoneFeatureDTO before delegating.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.SocialPhoneFeatureDTO;

import java8.util.Optional;

import rx.functions.Func2;

final class LiveRadioPresenter$$Lambda$7 implements Func2 {
    /**
     * Holds no state, so lambdaFactory$ returns this single shared instance.
     */
    private static final LiveRadioPresenter$$Lambda$7 instance = new LiveRadioPresenter$$Lambda$7();

    private LiveRadioPresenter$$Lambda$7() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj, Object obj2) {
        return LiveRadioPresenter._lambda$onAttach$3((Optional) obj, (SocialPhoneFeatureDTO) obj2);
    }
}
