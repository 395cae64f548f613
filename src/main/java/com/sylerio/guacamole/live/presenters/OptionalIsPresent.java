/*
 * A Func1 with no state that returns whether a java8.util Optional holds a value, boxed as
 * Boolean; create and lambdaFactory$ both return the same static instance.
 */
package com.sylerio.guacamole.live.presenters;

import java8.util.Optional;

import rx.functions.Func1;

final class OptionalIsPresent implements Func1 {
    private static final OptionalIsPresent instance = new OptionalIsPresent();

    private OptionalIsPresent() {}

    public static Func1 create() { return instance; }

    public static Func1 lambdaFactory$() { return instance; }

    @Override public Object call(Object optional) {
        return ((Optional)optional).isPresent();
    }
}
