/*
 * Stateless Rx mapper that turns a java8.util Optional into a Boolean telling whether it holds a
 * value, so it can serve as an Rx filter predicate.
 */
package com.sylerio.guacamole.live.presenters;

import java8.util.Optional;

import rx.functions.Func1;

final class OptionalIsPresentSecond implements Func1 {
    private static final OptionalIsPresentSecond ourInstance = new OptionalIsPresentSecond();
    private OptionalIsPresentSecond() {}
    public static Func1 lambdaFactory$() { return ourInstance; }

    @Override
    public Object call(final Object o) {
        return ((Optional) o).isPresent();
    }
}
