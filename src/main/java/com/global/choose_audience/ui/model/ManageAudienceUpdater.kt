/*
 * Takes the ManageAudienceState out of an incoming Lce and copies in a new enabled flag, audience
 * list and active audience limit. It always returns Lce.Content.
 */
package com.global.choose_audience.ui.model

import com.global.guacamole.mvi3.Lce

/**
 * The value called index is stored as activeAudienceLimit and is never used to look up an
 * audience.
 */
class ManageAudienceUpdater(
    private val enabled: Boolean,
    private val audiences: List<*>,
    private val index: Int
) : Function1<Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(mediaState: Any?): Any {
        val state = ManageAudiencesReducers.getState(mediaState as Lce<ManageAudienceState>)
        return Lce.Content(
            state.copy(
                isManageAudienceEnabled = enabled,
                audiences = audiences as List<Nothing>,
                activeAudienceLimit = index
            )
        )
    }
}
