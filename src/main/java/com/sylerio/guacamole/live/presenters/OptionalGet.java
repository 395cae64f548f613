/*
 * Stateless Rx mapper that unwraps a java8.util Optional with get; an empty Optional makes get
 * throw NoSuchElementException.
 */
package com.sylerio.guacamole.live.presenters;

import java8.util.Optional;

import rx.functions.Func1;

final class OptionalGet implements Func1 {
    private static final OptionalGet ourInstance = new OptionalGet();
    private OptionalGet() {}
    public static Func1 lambdaFactory$() { return ourInstance; }

    @Override
    public Object call(final Object o) {
        return ((Optional) o).get();
    }
}
