/*
 * Holds the menu's screen state: baseline, pending and displayed flag lists, plus apply-button and
 * relaunch flags, all empty or false by default.
 */
package com.global.debug_menu.feature_flags.ui

import com.global.debug_menu.feature_flags.domain.FeatureFlagMenuItem
import com.global.guacamole.mvi3.MviState

data class FeatureFlagsMenuState(
    val initialList: List<FeatureFlagMenuItem> = emptyList(),
    val changesList: List<FeatureFlagMenuItem> = emptyList(),
    val displayList: List<FeatureFlagMenuItem> = emptyList(),
    val showApplyButton: Boolean = false,
    val relaunchApp: Boolean = false,
) : MviState
