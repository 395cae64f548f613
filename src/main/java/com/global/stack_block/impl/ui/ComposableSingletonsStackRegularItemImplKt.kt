/*
 * Exposes one composable lambda, ComposableSingletonsStackRegularItemImplKt1.instance, cast to a
 * Composer and Int function; because it is an object, the lambda is built once and reused.
 */
package com.global.stack_block.impl.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint")
object ComposableSingletonsStackRegularItemImplKt {
    // Preview content wrapped as a restartable composable lambda.
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2136714928,
        false,
        ComposableSingletonsStackRegularItemImplKt1.instance,
    ) as Function2<Composer, Int, Unit>
}
