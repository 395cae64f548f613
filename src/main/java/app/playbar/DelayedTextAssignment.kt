/*
 * Suspends for 500 ms, then stores the styled text; if the coroutine is cancelled during the wait,
 * the state is left unchanged.
 */
package app.playbar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString

import kotlinx.coroutines.delay

suspend fun DelayedTextAssignment(
    text: AnnotatedString,
    reducerState: MutableState<AnnotatedString>,
) {
    delay(500L)
    reducerState.value = text
}
