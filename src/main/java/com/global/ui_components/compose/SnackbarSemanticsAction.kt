/*
 * Serves two roles picked by `which`. Mode 0 is a predicate that is true for items keyed by the
 * snackbar. Other modes write a mode entry and a SnackbarDataAction into a semantics receiver.
 */
package com.global.ui_components.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import x0.SemanticsKeys
import x0.SemanticsMode
import x0.setSemanticsAction

// `which` 0 matches items keyed by the snackbar, otherwise semantics are applied.
class SnackbarSemanticsAction(
    private val snackbar: SnackbarData,
    private val which: Int
) : (Any?) -> Any {

    override fun invoke(any: Any?): Any = when (which) {
        0 ->
            (any as SlideInSlideOutAnimationItem).key == snackbar
        else -> {
            val receiver = any as SemanticsPropertyReceiver
            receiver.set(SemanticsKeys.modeKey, SemanticsMode())
            receiver.setSemanticsAction(SnackbarDataAction(snackbar, 0))
            // Returns Unit so that this branch still yields a value for the Any result type.
            Unit
        }
    }
}
