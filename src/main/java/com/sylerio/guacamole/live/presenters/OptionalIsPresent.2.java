package com.sylerio.guacamole.live.presenters;

import java8.util.Optional;

import rx.functions.Func1;

/**
 * Passes only non-empty Optionals. Any input that is not an Optional fails the cast.
 */
final class OptionalIsPresent implements Func1 {
    private static final OptionalIsPresent ourInstance = new OptionalIsPresent();
    private OptionalIsPresent() {}
    public static Func1 lambdaFactory$() { return ourInstance; }

    @Override
    public Object call(final Object o) {
        return ((Optional) o).isPresent();
    }
}
