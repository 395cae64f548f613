/*
 * Stateless Rx mapper with the same code as OptionalIsPresentSecond: it returns a Boolean telling
 * whether the java8.util Optional holds a value, usable as a filter.
 */
package com.sylerio.guacamole.live.presenters;

import java8.util.Optional;

import rx.functions.Func1;

final class OptionalIsPresentThird implements Func1 {
    private static final OptionalIsPresentThird ourInstance = new OptionalIsPresentThird();
    private OptionalIsPresentThird() {}
    public static Func1 lambdaFactory$() { return ourInstance; }

    @Override
    public Object call(final Object o) {
        return ((Optional) o).isPresent();
    }
}
