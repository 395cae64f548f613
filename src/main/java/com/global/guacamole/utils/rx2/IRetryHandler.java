package com.global.guacamole.utils.rx2;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Supplies a Function<Observable<? extends Throwable>, Observable<?>>.
 */
public interface IRetryHandler {
    /**
     * Implementations decide whether each call returns a new function or a shared one.
     */
    Function<Observable<? extends Throwable>, Observable<?>> handle();
}
