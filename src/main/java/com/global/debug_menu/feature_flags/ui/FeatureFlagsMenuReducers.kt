/*
 * Builds reducers for a feature flag debug menu: each public method returns a lambda that builds
 * Lce.Content from the incoming Lce's previousContent. initialList is the loaded baseline,
 * changesList holds pending edits, and displayList is the possibly filtered view. Toggle and
 * source-change actions update displayList and changesList together, matching items by key. The
 * apply button is then recomputed from changesList against initialList, while search always
 * re-filters from changesList.
 */
package com.global.debug_menu.feature_flags.ui

import com.global.debug_menu.feature_flags.domain.FeatureFlagMenuItem
import com.global.guacamole.mvi3.Lce

object FeatureFlagsMenuReducers {

    /**
     * Uses one list as baseline, pending set and view, so nothing is pending; showApplyButton and
     * relaunchApp are carried over from previousContent.
     */
    fun successReducer(
        featuresList: List<FeatureFlagMenuItem>,
    ): (Lce<FeatureFlagsMenuState>) -> Lce<FeatureFlagsMenuState> {
        return {
            Lce.Content(
                it.previousContent.copy(
                    initialList = featuresList,
                    changesList = featuresList,
                    displayList = featuresList,
                )
            )
        }
    }

    /**
     * Keeps initialList and hides the button. If featuresList differs from the baseline, the
     * button stays hidden until a toggle or source change recomputes it.
     */
    fun resetReducer(
        featuresList: List<FeatureFlagMenuItem>,
    ): (Lce<FeatureFlagsMenuState>) -> Lce<FeatureFlagsMenuState> {
        return {
            Lce.Content(
                it.previousContent.copy(
                    changesList = featuresList,
                    displayList = featuresList,
                    showApplyButton = false,
                    relaunchApp = false,
                )
            )
        }
    }

    /**
     * Only raises relaunchApp; among these reducers, only resetReducer sets it back to false.
     */
    fun relaunchAppReducer(): (Lce<FeatureFlagsMenuState>) -> Lce<FeatureFlagsMenuState> {
        return {
            Lce.Content(
                it.previousContent.copy(
                    relaunchApp = true,
                )
            )
        }
    }

    fun changeSourceActionReducer(action: FeatureFlagsMenuAction.ChangeSourceAction): (Lce<FeatureFlagsMenuState>) -> Lce<FeatureFlagsMenuState> {
        return {
            // Updating both lists lets a filtered view show the change without re-running the
            // search.
            val displayList = it.previousContent.displayList.applyChangeSource(action)
            val changesList = it.previousContent.changesList.applyChangeSource(action)

            Lce.Content(
                it.previousContent.copy(
                    displayList = displayList,
                    changesList = changesList,
                )
            ).withApplyButtonState()
        }
    }

    fun searchReducer(action: FeatureFlagsMenuAction.SearchAction): (Lce<FeatureFlagsMenuState>) -> Lce<FeatureFlagsMenuState> {
        return {
            Lce.Content(
                it.previousContent.copy(
                    displayList = it.previousContent.changesList.filter { item ->
                        item.key.contains(action.searchTerm, ignoreCase = true)
                                || item.name.contains(action.searchTerm, ignoreCase = true)
                                || item.description.contains(action.searchTerm, ignoreCase = true)
                    },
                )
            )
        }
    }

    // The apply button is shown only while the pending changes differ from the initial list
    private fun Lce.Content<FeatureFlagsMenuState>.withApplyButtonState(): Lce.Content<FeatureFlagsMenuState> {
        // Lists compare element by element with equals, so toggling a flag on and then off makes
        // changesList equal initialList again and hides the button.
        return if (this.previousContent.changesList != this.previousContent.initialList) {
            this.copy(
                this.previousContent.copy(
                    showApplyButton = true,
                )
            )
        } else {
            this.copy(
                this.previousContent.copy(
                    showApplyButton = false,
                )
            )
        }
    }

    // A local item falls back to its Amplitude value; any other item gets overridden locally
    private fun List<FeatureFlagMenuItem>.applyChangeSource(action: FeatureFlagsMenuAction.ChangeSourceAction): List<FeatureFlagMenuItem> {
        return this.map { item ->
            if (item.key == action.featureFlagMenuItem.key) {
                if (item.isLocalSource) {
                    item.copy(
                        isAmplitudeOverridden = false,
                        isEnabled = item.isEnabledAmplitudeValue()
                    )
                } else {
                    // The overridden item keeps its current isEnabled, so switching source does
                    // not change the shown value until a toggle.
                    item.copy(
                        isAmplitudeOverridden = true,
                        isEnabled = item.isEnabled
                    )
                }
            } else {
                item
            }
        }
    }

    fun toggleFeatureActionReducer(action: FeatureFlagsMenuAction.ToggleFeatureAction): (Lce<FeatureFlagsMenuState>) -> Lce<FeatureFlagsMenuState> {
        return {
            val displayList = it.previousContent.displayList.applyToggleFeature(action)
            val changesList = it.previousContent.changesList.applyToggleFeature(action)

            Lce.Content(
                it.previousContent.copy(
                    displayList = displayList,
                    changesList = changesList,
                )
            ).withApplyButtonState()
        }
    }
    private fun List<FeatureFlagMenuItem>.applyToggleFeature(action: FeatureFlagsMenuAction.ToggleFeatureAction): List<FeatureFlagMenuItem> {
        return this.map {
            var featureFlagMenuItem = it

            // Only locally sourced flags can be toggled
            if (it.key == action.featureFlagMenuItem.key) {
                // For a non-local item with a matching key, the same item is returned, so the
                // lists stay as they were.
                if (it.isLocalSource) {
                    featureFlagMenuItem = featureFlagMenuItem.copy(
                        isEnabled = !featureFlagMenuItem.isEnabled
                    )
                }
            }
            featureFlagMenuItem
        }
    }
}
