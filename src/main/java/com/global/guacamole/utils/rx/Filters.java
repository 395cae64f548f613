package com.global.guacamole.utils.rx;

import rx.functions.Func1;

public final class Filters {

    private Filters() {
    }

    /**
     * A filter that lets through all but null items.
     */
    public static <T> Func1<T, Boolean> nonNull() {
        return value -> value != null;
    }
}
