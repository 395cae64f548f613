package com.global.guacamole.utils.rx

import rx.functions.Action1
import rx.functions.Action2
import rx.functions.Func1
import rx.functions.Func2
import rx.functions.Func3

/**
 * Lets a function of two or three arguments take a Pair or Triple item.
 */

fun <A, B> paired(action: Action2<A, B>): Action1<Pair<A, B>> =
        Action1 { pair -> action.call(pair.first, pair.second) }

fun <A, B, R> paired(function: Func2<A, B, R>): Func1<Pair<A, B>, R> =
        Func1 { pair -> function.call(pair.first, pair.second) }

fun <A, B, C, R> tripled(function: Func3<A, B, C, R>): Func1<Triple<A, B, C>, R> =
        Func1 { triple -> function.call(triple.first, triple.second, triple.third) }
