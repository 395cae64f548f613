/*
 * Keeps composable lambdas as single object-level values, so each use receives the same instance,
 * and the preview lambda feeds one of them into Container.
 */
package com.global.account_access.ui.container

import F.i_2
import androidx.compose.material.Icon
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.global.design_system.theme.DesignSystem

// Composable lambdas shared by the container and its preview.
object ContainerSingletons {
    internal val pageContentLambda: @Composable () -> Unit = {
        Text("Page content")
    }
    /**
     * Passes each snackbar's data straight to the material Snackbar with default styling.
     */
    internal val snackbarLambda: @Composable (SnackbarData) -> Unit = { snackbarData ->
        Snackbar(snackbarData)
    }
    internal val backIconLambda: @Composable () -> Unit = {
        Icon(i_2.a(), "Back", tint = DesignSystem.color.textOnPrimary)
    }
    /**
     * Creates a new SnackbarHostState each time this lambda runs.
     */
    internal val previewLambda: @Composable () -> Unit = {
        Container("Preview", snackbarHostState = SnackbarHostState(), content = pageContentLambda)
    }
    /**
     * Same text as pageContentLambda, but a separate lambda instance.
     */
    internal val secondPageContentLambda: @Composable () -> Unit = {
        Text("Page content")
    }
}
