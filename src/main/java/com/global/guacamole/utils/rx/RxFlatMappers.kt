package com.global.guacamole.utils.rx

import rx.Observable
import rx.functions.Func1

/** For flatMap(): the value of each item, or its error, which ends the stream. */
fun <T> valueErrors(): Func1<ValueError<T>, Observable<T>> =
        Func1 { item -> if (item.error != null) Observable.error(item.error) else Observable.just(item.value) }
