package com.global.guacamole.utils.kotlin

/** A pair with a third value after it. */
fun <A, B, C> Pair<A, B>.joinWith(third: C): Triple<A, B, C> = Triple(first, second, third)
