/*
 * Sealed set of one-shot side effects that implement MviSideEffects. Each subtype carries only the
 * data its handler needs. A `when` over PlaybarSideEffect can be checked for exhaustiveness.
 */
package com.global.collapsed.impl.ui.presenter

import com.global.core.SignInGateOrigin
import com.global.guacamole.brand.BrandData
import com.global.guacamole.mvi3.MviSideEffects
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier

sealed class PlaybarSideEffect : MviSideEffects {
    /**
     * Holds the Runnable to run once sign-in succeeds, together with the SignInGateOrigin that
     * opened the gate.
     */
    data class OpenSignIn(
        val runOnSuccess: Runnable,
        val originScreen: SignInGateOrigin
    ) :
        PlaybarSideEffect()

    data class OpenExpandedPlayBar(val streamIdentifier: StreamIdentifier) : PlaybarSideEffect()

    data object OnUserSignedIn : PlaybarSideEffect()

    /**
     * The subtitle defaults to an empty string, so callers may pass only a title.
     */
    data class ShowErrorMessage(val title: String, val subtitle: String = "") :
        PlaybarSideEffect()

    /**
     * The duration is nullable and defaults to null when the caller gives none.
     */
    data class ShowMessage(val title: String, val subtitle: String, val duration: Int? = null) :
        PlaybarSideEffect()

    data class ShowWelcomeToMyRadioDialog(val brandData: BrandData) : PlaybarSideEffect()
}
