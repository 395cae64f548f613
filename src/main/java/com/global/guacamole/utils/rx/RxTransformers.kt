package com.global.guacamole.utils.rx

import rx.Observable

/** For compose(): drops every item and keeps completion and errors. */
fun <T, R> ignoreValues(): Observable.Transformer<T, R> =
        Observable.Transformer { observable -> observable.ignoreElements().flatMap { Observable.empty<R>() } }
