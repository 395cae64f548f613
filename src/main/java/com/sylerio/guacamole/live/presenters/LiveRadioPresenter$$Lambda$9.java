/*
 * RxJava Func1 that maps a SocialDTO to the value of its getPhone; it holds no state, so
 * lambdaFactory$ always returns the same instance.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.SocialDTO;

import rx.functions.Func1;

final class LiveRadioPresenter$$Lambda$9 implements Func1 {
    private static final LiveRadioPresenter$$Lambda$9 instance = new LiveRadioPresenter$$Lambda$9();

    private LiveRadioPresenter$$Lambda$9() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return ((SocialDTO) obj).getPhone();
    }
}
