package com.global.guacamole.utils.rx

import java8.util.Optional
import rx.Observable
import rx.Scheduler
import rx.functions.Func1
import java.util.concurrent.TimeUnit

/**
 * Transformers for RxJava compose().
 */

/** The values of the present optionals; empty ones are dropped. */
fun <T> presentValues(): Observable.Transformer<Optional<T>, T> =
        Observable.Transformer { source -> source.filter { it.isPresent }.map { it.get() } }

/** No items, only the completion or error of the source. */
fun <T, R> ignoreValues(): Observable.Transformer<T, R> =
        Observable.Transformer { source ->
            @Suppress("UNCHECKED_CAST")
            source.ignoreElements().map { it as R }
        }

/**
 * Each item after the delay it gives; an item that comes before the delay of the one before it
 * is over replaces that one.
 */
fun <T> switchDelay(delay: Func1<in T, Long>, unit: TimeUnit, scheduler: Scheduler): Observable.Transformer<T, T> =
        Observable.Transformer { source ->
            source.switchMap { item -> Observable.timer(delay.call(item), unit, scheduler).map { item } }
        }

/** The items that don't match; from one that matches on, the other observable's items, until the next item. */
fun <T> switchMapIf(predicate: Func1<in T, Boolean>, other: Observable<T>): Observable.Transformer<T, T> =
        Observable.Transformer { source ->
            source.switchMap { item -> if (predicate.call(item)) other else Observable.just(item) }
        }
