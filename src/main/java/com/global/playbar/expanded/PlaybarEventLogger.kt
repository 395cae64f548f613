/*
 * Forwards a named event and its extras to one PlaybarAnalytics method chosen by mode: 0 logs
 * sleep timer open, 1 logs cast, 2 logs seek, 3 logs close, and 4 or any other value logs skip.
 */
package com.global.playbar.expanded

import com.global.playbar.PlaybarAnalytics

class PlaybarEventLogger(
    val playbarAnalytics: PlaybarAnalytics,
    val mode: Int,
) : (String, Map<String, Any>) -> Unit {

    override operator fun invoke(name: String, extras: Map<String, Any>) {
        when (mode) {
            0 -> playbarAnalytics.logSleepTimerOpenEvent(name, extras)
            1 -> playbarAnalytics.logCastEvent(name, extras)
            // Seek events always pass 30 as the third argument.
            2 -> playbarAnalytics.logSeekEvent(name, extras, 30)
            3 -> playbarAnalytics.logCloseEvent(name, extras)
            4 -> playbarAnalytics.logSkipEvent(name, extras)
            else -> playbarAnalytics.logSkipEvent(name, extras)
        }
    }
}
