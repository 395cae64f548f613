/*
 * Keeps one composable lambda built from the StackSideBySideItemImplLambda body; getLambda1 casts
 * it to a function of a Composer and an Int and returns that same instance each time.
 */
package com.global.stack_block.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsStackSideBySideItemImpl {
    private val lambda1 = composableLambdaInstance(
        block = StackSideBySideItemImplLambda(),
        key = 517460944,
        tracked = false,
    )

    @Suppress("UNCHECKED_CAST")
    internal fun getLambda1(): (Composer, Int) -> Unit = lambda1 as (Composer, Int) -> Unit
}
