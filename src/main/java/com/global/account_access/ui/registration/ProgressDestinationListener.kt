/*
 * Writes the current destination's progress argument into a shared Compose state on every
 * navigation destination change.
 */
package com.global.account_access.ui.registration

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/** Navigation destination listener that updates progress. */
class ProgressDestinationListener(
    val progressState: MutableState<Float?>,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // Null arguments set the state to null; a bundle without the key yields 0f, the
        // Bundle.getFloat default.
        progressState.value = arguments?.getFloat("progress")
    }
}
