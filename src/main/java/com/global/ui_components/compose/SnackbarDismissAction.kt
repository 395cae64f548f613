/*
 * Removes every item keyed by the snackbar from the slide-in/slide-out state unless that snackbar
 * is the current one, then invalidates the state's scope if one is set.
 */
package com.global.ui_components.compose

class SnackbarDismissAction(
    private val snackbar: SnackbarData,
    private val state: SlideInSlideOutState
) : () -> Unit {

    override fun invoke() {
        if (snackbar != state.current) {
            state.items.removeAll { item ->
                item.key == snackbar
            }
            state.scope?.invalidate()
        }
    }
}
