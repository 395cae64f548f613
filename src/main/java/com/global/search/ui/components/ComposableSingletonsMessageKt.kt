package com.global.search.ui.components

import androidx.compose.runtime.Composable

/** Composable lambdas used by the message component. */
@Suppress("FunctionName")
internal object ComposableSingletonsMessageKt {
    /** message in its initial state */
    val lambda1: @Composable () -> Unit = {
        Message(messageType = MessageType.Initial)
    }
}
