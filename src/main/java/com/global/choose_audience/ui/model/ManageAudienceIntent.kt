/*
 * Mirrors ManageAudienceAction case for case as sealed MVI intents, with the same fields on both
 * click cases.
 */
package com.global.choose_audience.ui.model

import com.global.guacamole.mvi3.MviIntent

/**
 * Sealed, so a when over intents must cover all five cases.
 */
sealed class ManageAudienceIntent : MviIntent {

    data object InitialIntent : ManageAudienceIntent()

    data object CloseIntent : ManageAudienceIntent()

    data class OnManageAudienceClick(val isEnabled: Boolean) : ManageAudienceIntent()

    data class OnAudienceClick(val audienceId: String, val isEnabled: Boolean) : ManageAudienceIntent()

    data object SnackbarShownIntent : ManageAudienceIntent()
}
