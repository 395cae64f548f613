package com.global.guacamole.utils.rx

import rx.Observable

/**
 * The latest item of every observable, as a list in their order, each time one of them emits once
 * all have. No observables give one empty list.
 */
fun <T> combineLatest(observables: List<Observable<out T>>): Observable<MutableList<T>> =
        if (observables.isEmpty()) Observable.just(ArrayList())
        else Observable.combineLatest(observables) { items ->
            @Suppress("UNCHECKED_CAST")
            items.mapTo(ArrayList()) { it as T }
        }

/**
 * The n-th items of all the observables, as a list in their order. No observables give an
 * observable that completes without items.
 */
fun <T> zip(observables: List<Observable<out T>>): Observable<MutableList<T>> =
        if (observables.isEmpty()) Observable.empty()
        else Observable.zip(observables) { items ->
            @Suppress("UNCHECKED_CAST")
            items.mapTo(ArrayList()) { it as T }
        }
