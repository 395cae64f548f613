package com.global.guacamole.utils.rx;

/**
 * A value or the error that came instead of it, so an error can travel as an item and leave the
 * stream open.
 */
public final class ValueError<T> {

    private final T mValue;
    private final Throwable mError;

    public ValueError(final T value, final Throwable error) {
        mValue = value;
        mError = error;
    }

    public T getValue() {
        return mValue;
    }

    public Throwable getError() {
        return mError;
    }
}
