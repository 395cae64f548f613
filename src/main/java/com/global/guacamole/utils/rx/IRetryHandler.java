package com.global.guacamole.utils.rx;

import rx.Observable;
import rx.functions.Func1;

/**
 * An alias for Func1<Observable<? extends Throwable>, Observable<?>>.
 */
public interface IRetryHandler extends Func1<Observable<? extends Throwable>, Observable<?>> {
}
