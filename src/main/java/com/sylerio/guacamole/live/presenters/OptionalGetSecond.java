/*
 * Stateless Rx mapper with the same code as OptionalGet: it unwraps a java8.util Optional with get
 * and throws NoSuchElementException when the Optional is empty.
 */
package com.sylerio.guacamole.live.presenters;

import java8.util.Optional;

import rx.functions.Func1;

final class OptionalGetSecond implements Func1 {
    private static final OptionalGetSecond ourInstance = new OptionalGetSecond();
    private OptionalGetSecond() {}
    public static Func1 lambdaFactory$() { return ourInstance; }

    @Override
    public Object call(final Object o) {
        return ((Optional) o).get();
    }
}
