package com.global.guacamole.utils.rx

import java8.util.Optional
import rx.functions.Func1

/**
 * Mappers for RxJava map(): over lists and over optional values. The names ending in 2 give
 * RxJava 2 functions.
 */

/** The first item of a list that matches, or empty. */
fun <T> find(predicate: Func1<in T, Boolean>): Func1<List<T>, Optional<T>> =
        Func1 { list -> Optional.ofNullable(list.firstOrNull { predicate.call(it) }) }

/** The items of a list that match, in their order. */
fun <T> filter(predicate: Func1<in T, Boolean>): Func1<List<T>, List<T>> =
        Func1 { list -> list.filter { predicate.call(it) } }

/** Maps a present value; a null result, like an empty input, gives empty. */
fun <T, R> mapOptional(mapper: Func1<in T, out R?>): Func1<Optional<T>, Optional<R>> =
        Func1 { optional -> optional.map { mapper.call(it) } }

/** Maps a value to an optional: empty when the mapper gives null. */
fun <T, R> mapToOptional(mapper: Func1<in T, out R?>): Func1<T, Optional<R>> =
        Func1 { value -> Optional.ofNullable(mapper.call(value)) }

/** The present value, or the given one. */
fun <T> orElse(other: T): Func1<Optional<T>, T> =
        Func1 { optional -> optional.orElse(other) }

fun <T : Any, R> mapOptional2(mapper: io.reactivex.functions.Function<T, R?>): io.reactivex.functions.Function<Optional<T>, Optional<R>> =
        io.reactivex.functions.Function { optional -> optional.map { mapper.apply(it) } }

fun <T> orElse2(other: T): io.reactivex.functions.Function<Optional<T>, T> =
        io.reactivex.functions.Function { optional -> optional.orElse(other) }
