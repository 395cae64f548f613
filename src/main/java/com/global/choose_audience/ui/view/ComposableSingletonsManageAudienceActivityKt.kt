/*
 * Holds two composable lambdas created once: lambda1 is built by f_2 around
 * ComposableSingletonsManageAudienceActivityKtLambda1, and lambda2 renders lambda1 inside
 * DesignSystemTheme. Because lambda1 is declared first, it is already set when lambda2 reads it.
 */
package com.global.choose_audience.ui.view

import Q.f_2

import androidx.compose.runtime.Composable

import com.global.design_system.theme.DesignSystemTheme

object ComposableSingletonsManageAudienceActivityKt {
    internal val lambda1 =
        f_2(187058898, false, ComposableSingletonsManageAudienceActivityKtLambda1) as (@Composable () -> Unit)

    // Wraps the screen content in the design system theme.
    internal val lambda2: @Composable () -> Unit = {
        DesignSystemTheme(content = lambda1)
    }
}
