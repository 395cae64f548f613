/*
 * Reducer objects that apply a captured value to a ScheduleDayState: mode 0 stores loaded
 * episodes, mode 1 a background color, and any other mode an error. The captured value's type must
 * match the mode.
 */
package com.global.catchup.views.scheduleday

import com.global.guacamole.types.NetworkException

/** Reducers that copy a [ScheduleDayState] with a captured value. */

class ScheduleDayStateCopier<T>(@JvmField val value: T, @JvmField val mode: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any mode other than 0 and 1 treats value as a Throwable, stores only
        // NetworkException(value).kind and clears both loading flags.
        when (mode) {
            // A successful load clears both flags and any earlier errorKind, so success after a
            // failed load removes the stored error.
            0 -> return (p1 as ScheduleDayState).copy(isLoading = false, isRefreshing = false, episodes = value as List<ScheduleDayEpisodeItem>, errorKind = null)
            1 -> return (p1 as ScheduleDayState).copy(backgroundColor = value as Int?)
            else -> return (p1 as ScheduleDayState).copy(isLoading = false, isRefreshing = false, errorKind = NetworkException(value as Throwable).kind)
        }
    }
}
