/*
 * Defines a composable lambda that shows a full-screen loading state: a box filling its parent,
 * painted in the design system's primary background color, with a spinner centred in it.
 */
package com.global.layout.views.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.global.design_system.theme.DesignSystem

val pageContentLambda: @Composable () -> Unit =
    {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = DesignSystem.color.backgroundPrimaryDefault,
                    shape = RectangleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // No progress value is passed, so the spinner is indeterminate; it is tinted with the
            // interactive primary color.
            CircularProgressIndicator(
                color = DesignSystem.color.interactivePrimaryDefault,
            )
        }
    }
