/*
 * Waits 500 ms, then sets the string state; cancellation skips the write.
 */
package app.playbar

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

suspend fun DelayedTextSetter(
    value: String,
    target: MutableState<String>,
) {
    delay(500)
    target.value = value
}
