package com.global.guacamole.utils.rx2

import io.reactivex.functions.Function
import java8.util.Optional

/** Maps a present value; a null result, like an empty input, gives empty. */
fun <T : Any, R> mapOptional(mapper: Function<T, R?>): Function<Optional<T>, Optional<R>> =
        Function { optional -> optional.map { mapper.apply(it) } }

/** The present value, or the given one. */
fun <T : Any> orElse(other: T): Function<Optional<T>, T> =
        Function { optional -> optional.orElse(other) }
