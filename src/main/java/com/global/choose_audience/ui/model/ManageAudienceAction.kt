/*
 * Defines the sealed MVI actions of the manage-audience screen, each mirrored by an intent of the
 * same shape.
 */
package com.global.choose_audience.ui.model

import com.global.guacamole.mvi3.MviAction

sealed class ManageAudienceAction : MviAction {

    data object InitialAction : ManageAudienceAction()

    data object CloseAction : ManageAudienceAction()

    data class OnManageAudienceClick(val isEnabled: Boolean) : ManageAudienceAction()

    /**
     * Names the audience by id along with its enabled flag.
     */
    data class OnAudienceClick(val audienceId: String, val isEnabled: Boolean) : ManageAudienceAction()

    data object SnackbarShownAction : ManageAudienceAction()
}
