/*
 * Adapts a held Function1 to an RxJava 2 Predicate: the kind picks the cast applied to the
 * function, and the result is cast to Boolean. A mismatched function type or a non-Boolean result
 * throws ClassCastException. Kinds 1 and 3 also require the item to be a Show.
 */
package com.global.playback.service.stream

import com.global.guacamole.data.nowplaying.Show
import com.global.navigation.LambdaDispatcher
import io.reactivex.functions.Predicate
import kotlin.jvm.functions.Function1

@Suppress("UNCHECKED_CAST")
class StreamPredicate(private val function: Function1<*, *>, private val kind: Int) : Predicate<Any> {

    override fun test(param: Any): Boolean {
        return when (kind) {
            0 -> (function as LambdaDispatcher).invoke(param) as Boolean
            1 -> (function as LiveEpisodeShowFunction).invoke(param as Show) as Boolean
            2 -> (function as LambdaDispatcher).invoke(param) as Boolean
            3 -> (function as LiveEpisodeShowFunction).invoke(param as Show) as Boolean
            4 -> (function as TextViewUtils).invoke(param) as Boolean
            else -> (function as Function1<Any, Any?>).invoke(param) as Boolean
        }
    }
}
