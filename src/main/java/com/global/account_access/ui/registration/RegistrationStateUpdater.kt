/*
 * Wraps one Compose MutableState and writes or reads it depending on caseIndex. Writes notify
 * readers of that state in the usual Compose way. Only the else branch reads, returning an image
 * URL or null instead of Unit.
 */
package com.global.account_access.ui.registration

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import com.global.playbar.data.ui.PlaybarState
import unit.DensityScope

// Shared callback; caseIndex selects how the held state is updated or read.
class RegistrationStateUpdater(
    val stateHolder: MutableState<Any?>,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val it = value as Boolean
                // Cases 0 and 1 ignore the passed Boolean and flip the stored one. The held value
                // must already be a Boolean, so a null held value fails the cast.
                stateHolder.value = !(stateHolder.value as Boolean)
                return Unit
            }
            1 -> {
                val it = value as Boolean
                stateHolder.value = !(stateHolder.value as Boolean)
                return Unit
            }
            2 -> {
                val it = value as Boolean
                stateHolder.value = it
                return Unit
            }
            3 -> {
                val it = value as LayoutCoordinates
                val intSize = it.a()
                // The a() result of the coordinates is wrapped in DensityScope before it is
                // stored.
                stateHolder.value = DensityScope(intSize)
                return Unit
            }
            4 -> {
                val it = value as String
                stateHolder.value = it
                return Unit
            }
            else -> {
                val priority = value as Int
                // The held value must be a PlaybarState. A null iconUrl returns null; otherwise
                // getImageUrl receives the passed priority.
                val playbar = stateHolder.value as PlaybarState
                val meta = playbar.iconUrl
                return meta?.getImageUrl(priority)
            }
        }
    }
}
