/*
 * Exposes one composable lambda, ComposableSingletonsNewStackBlockContentKt1.instance, cast to a
 * function of Composer and Int; Kotlin initializes the object on first access, so every read
 * returns that same instance.
 */
package com.global.stack_block.impl.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint")
object ComposableSingletonsNewStackBlockContentKt {
    // Preview content wrapped as a restartable composable lambda.
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -6176504,
        false,
        ComposableSingletonsNewStackBlockContentKt1.instance,
    ) as Function2<Composer, Int, Unit>
}
