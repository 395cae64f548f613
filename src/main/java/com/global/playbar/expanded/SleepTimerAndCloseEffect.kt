/*
 * Turns sleep timer and close actions into reducer streams by logging the event through
 * trackPlaybarEvent and mapping each of its emissions to a reducer. A type of 0 selects the sleep
 * timer branch, and any other value selects the close branch.
 */
package com.global.playbar.expanded

import com.global.playbar.PlaybarAnalytics
import com.global.playbar.data.PlaybarDataFactory

/**
 * Handles the sleep timer action when [type] is 0 and the close playbar action otherwise.
 */
class SleepTimerAndCloseEffect(
    val analytics: PlaybarAnalytics,
    val dataFactory: PlaybarDataFactory,
    val type: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(action: Any?, state: Any?): Any? {
        return when (type) {
            0 -> {
                // The cast rejects any other action type with ClassCastException, as does the cast
                // in the close branch.
                action as ExpandedPlaybarAction.SleepTimerAction
                ExpandedPlaybarPresenter.trackPlaybarEvent(dataFactory, PlaybarEventLogger(analytics, 0))
                    .map {
                        ExpandedPlaybarReducers.openSleepTimerReducer()
                    }
            }
            else -> {
                action as ExpandedPlaybarAction.ClosePlaybarAction
                ExpandedPlaybarPresenter.trackPlaybarEvent(dataFactory, PlaybarEventLogger(analytics, 3))
                    .map {
                        ExpandedPlaybarReducers.closePlaybarReducer()
                    }
            }
        }
    }
}
