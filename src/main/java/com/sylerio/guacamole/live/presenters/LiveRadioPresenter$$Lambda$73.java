/*
 * Adapts the static LiveRadioPresenter._lambda$null$2 to a java8.util Predicate over Strings, with
 * lambdaFactory$ handing out one shared stateless instance.
 */
package com.sylerio.guacamole.live.presenters;

import java8.util.function.Predicate;

final class LiveRadioPresenter$$Lambda$73 implements Predicate {
    private static final LiveRadioPresenter$$Lambda$73 instance = new LiveRadioPresenter$$Lambda$73();

    private LiveRadioPresenter$$Lambda$73() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    public boolean test(Object obj) {
        return LiveRadioPresenter._lambda$null$2((String) obj);
    }
}
