package com.global.notification.push.optin

import io.reactivex.functions.Function

/**
 * Exposes a Kotlin function as an RxJava [Function]; every mode forwards to the wrapped function.
 */
class PushOptInRxFunctionAdapter<T : Any, R : Any>(val delegate: (T) -> R, val mode: Int) :
    Function<T, R> {

    /**
     * No error handling is added, so exceptions from delegate reach the Rx chain unchanged.
     */
    override fun apply(t: T): R = delegate(t)
}
