package com.global.guacamole.utils.stream

import java8.util.stream.Collector
import java8.util.stream.Collectors
import java.util.Collections

/** Collects a stream into a list that can't be changed. */
fun <T> toList(): Collector<T, *, List<T>> =
        Collectors.collectingAndThen(Collectors.toList<T>()) { list -> Collections.unmodifiableList(list) }
