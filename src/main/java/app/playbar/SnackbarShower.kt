/*
 * Shows a message side effect's title and subtitle as a snackbar.
 */
package app.playbar

import com.global.ui_components.compose.CustomSnackbarHostState

import playbar.mvi.PlaybarSideEffect

suspend fun SnackbarShower(
    hostState: CustomSnackbarHostState,
    action: PlaybarSideEffect,
) {
    // Any other side-effect type throws ClassCastException here.
    val message = action as PlaybarSideEffect.ShowMessage
    hostState.showSnackbar(message.title, message.subtitle, false)
}
