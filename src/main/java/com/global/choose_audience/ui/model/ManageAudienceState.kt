/*
 * Holds the MVI state of the manage-audience screen, with defaults for the first render.
 */
package com.global.choose_audience.ui.model

import com.global.choose_audience.domain.ui.AudienceItem
import com.global.guacamole.mvi3.MviState

data class ManageAudienceState(
    val isManageAudienceEnabled: Boolean = false,
    val audiences: List<AudienceItem> = listOf(),
    val activeAudienceLimit: Int = 1,
    val isNewDesign: Boolean = true,
    val needShowErrorSnackBar: Boolean = false,
) : MviState
