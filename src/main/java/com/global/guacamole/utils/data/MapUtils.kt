package com.global.guacamole.utils.data

import java8.util.Optional

/**
 * The value under key; when there is none, the one the factory makes, which is stored under key
 * first.
 */
fun <K, V> putIfAbsent(map: MutableMap<K, V>, key: K, factory: () -> V): V =
        map.getOrPut(key, factory)

/** The value under key, or empty. */
fun <K, V> getOptional(map: Map<K, V>, key: K): Optional<V> = Optional.ofNullable(map[key])

/** Removes the value under key, and gives it, or empty when there was none. */
fun <K, V> removeOptional(map: MutableMap<K, V>, key: K): Optional<V> = Optional.ofNullable(map.remove(key))
