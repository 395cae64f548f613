/*
 * Adapts the static LiveRadioPresenter._lambda$null$6 to a java8.util Predicate over Strings; it
 * is stateless, so one shared instance serves every caller.
 */
package com.sylerio.guacamole.live.presenters;

import java8.util.function.Predicate;

final class LiveRadioPresenter$$Lambda$70 implements Predicate {
    private static final LiveRadioPresenter$$Lambda$70 instance = new LiveRadioPresenter$$Lambda$70();

    private LiveRadioPresenter$$Lambda$70() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    public boolean test(Object obj) {
        return LiveRadioPresenter._lambda$null$6((String) obj);
    }
}
