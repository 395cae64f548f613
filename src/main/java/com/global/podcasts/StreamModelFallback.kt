/*
 * Serves as an RxJava error-mapping function: any Throwable it receives is replaced by the
 * PodcastStreamModel given at construction, whatever the predicate.
 */
package com.global.podcasts

import com.global.guacamole.playback.streams.PodcastStreamModel

import io.reactivex.rxjava3.functions.Function

class StreamModelFallback(
    val model: PodcastStreamModel,
    val predicate: Int,
) : Function<Any?, Any?> {

    override fun apply(p1: Any?): Any? {
        val error = p1 as Throwable
        return when (predicate) {
            // Any error falls back to the stream model
            0 -> model
            else -> model
        }
    }
}
