/*
 * Combines two RxJava values into one Boolean by casting the first; every kind branch casts the
 * same way, so a non-Boolean first value throws ClassCastException.
 */
package com.global.settings.brand.presenters

import com.global.podcasts.PodcastModuleDefinition
import io.reactivex.functions.BiFunction

// Passes the first value through; the second one is ignored.
class BooleanCombiner(
        podcastsStorage: PodcastModuleDefinition,
        val kind: Int
) : BiFunction<Any, Any, Any> {

    override fun apply(t: Any, u: Any): Any {
        val podcastsEnabled = when (kind) {
            0 -> t as Boolean
            1 -> t as Boolean
            else -> t as Boolean
        }
        return podcastsEnabled
    }
}
