/*
 * Keeps one composable lambda built from the StackBlockContentLambda body; getLambda1 casts it to
 * a function of a Composer and an Int and returns that same instance on every call.
 */
package com.global.stack_block.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsStackBlockContent {
    private val lambda1 = composableLambdaInstance(
        block = StackBlockContentLambda(),
        key = -650740548,
        tracked = false,
    )

    @Suppress("UNCHECKED_CAST")
    internal fun getLambda1(): (Composer, Int) -> Unit = lambda1 as (Composer, Int) -> Unit
}
