/*
 * Exposes one composable lambda, ComposableSingletonsStackHeaderItemKt1.instance, cast to a
 * Composer and Int function; the object is created once, so callers share one instance.
 */
package com.global.stack_block.impl.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint")
object ComposableSingletonsStackHeaderItemKt {
    // Preview content wrapped as a restartable composable lambda.
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1834062239,
        false,
        ComposableSingletonsStackHeaderItemKt1.instance,
    ) as Function2<Composer, Int, Unit>
}
