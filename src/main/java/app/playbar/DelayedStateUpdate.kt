/*
 * After a 500 ms suspension, copies the three given values into their matching state holders, in
 * the order listed.
 */
package app.playbar

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

suspend fun DelayedStateUpdate(
    value: String,
    anotherValue: Int,
    optional: Int?,
    target: MutableState<String>,
    anotherTarget: MutableIntState,
    optionalTarget: MutableState<Int?>,
) {
    delay(500L)
    target.value = value
    anotherTarget.intValue = anotherValue
    // A null optional value is stored as null, not skipped.
    optionalTarget.value = optional
}
