/*
 * Sealed set of MVI actions for the feature flag menu, so a when over them can be exhaustive;
 * per-flag actions carry the whole FeatureFlagMenuItem, while the others carry no data.
 */
package com.global.debug_menu.feature_flags.ui

import com.global.debug_menu.feature_flags.domain.FeatureFlagMenuItem
import com.global.guacamole.mvi3.MviAction

sealed class FeatureFlagsMenuAction : MviAction {
    data object GetFeaturesAction : FeatureFlagsMenuAction()
    data object ApplyChangesAction : FeatureFlagsMenuAction()
    data object OnBackPressedAction : FeatureFlagsMenuAction()
    /**
     * The term is carried exactly as given; nothing here trims or checks it.
     */
    data class SearchAction(val searchTerm: String) : FeatureFlagsMenuAction()
    data class ChangeSourceAction(val featureFlagMenuItem: FeatureFlagMenuItem) : FeatureFlagsMenuAction()
    data class ToggleFeatureAction(val featureFlagMenuItem: FeatureFlagMenuItem) : FeatureFlagsMenuAction()
    data object ResetAction : FeatureFlagsMenuAction()
}
