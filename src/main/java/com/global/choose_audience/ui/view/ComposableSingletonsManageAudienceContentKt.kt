/*
 * Keeps one shared composable that a snackbar host can call for each SnackbarData. Only the
 * background colour is overridden, so text, action and shape keep Snackbar's defaults.
 */
package com.global.choose_audience.ui.view

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

import com.global.design_system.theme.DesignSystem

object ComposableSingletonsManageAudienceContentKt {
    // Snackbar drawn with the design system's critical colour.
    internal val lambda1: @Composable (SnackbarData) -> Unit = {
        Snackbar(
            snackbarData = it,
            backgroundColor = DesignSystem.color.interactiveCriticalDefault
        )
    }
}
