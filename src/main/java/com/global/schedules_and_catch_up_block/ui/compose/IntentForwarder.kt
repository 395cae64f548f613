/*
 * Wraps SchedulesAndCatchUpBlockViewModel as a plain function, so callers can pass intents to it
 * as a callback.
 */
package com.global.schedules_and_catch_up_block.ui.compose

import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockIntents
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockViewModel

class IntentForwarder(
    @JvmField val viewModel: SchedulesAndCatchUpBlockViewModel,
    @JvmField val kind: Int,
) : (SchedulesAndCatchUpBlockIntents) -> Unit {

    /**
     * Every kind value, 0 and all others alike, forwards the intent unchanged to sendIntent.
     */
    override operator fun invoke(intent: SchedulesAndCatchUpBlockIntents) = when (kind) {
        0 -> viewModel.sendIntent(intent)
        else -> viewModel.sendIntent(intent)
    }
}
