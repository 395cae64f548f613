/*
 * Declares the fixed set of inputs the expanded playbar's MVI layer can receive, as subtypes of
 * one sealed class that implements MviIntent. Objects carry no data, while data classes carry a
 * value such as a position or a chosen speed.
 */
package com.global.playbar.expanded

import com.global.guacamole.mvi3.MviIntent
import com.global.playbar.data.PlaybarActionType

/**
 * Because the class is sealed, the compiler knows every subtype, so a when over an intent can be
 * exhaustive without an else branch.
 */
sealed class ExpandedPlaybarIntent : MviIntent {
    object InitialIntent : ExpandedPlaybarIntent()

    data class SliderChanged(val position: Int) : ExpandedPlaybarIntent()

    /**
     * This carries the same Int position as SliderChanged, so only the type tells the two slider
     * events apart.
     */
    data class SliderComplete(val position: Int) : ExpandedPlaybarIntent()

    object SeekForwardClicked : ExpandedPlaybarIntent()

    data class SeekBackwardClicked(val currentPosition: Int) : ExpandedPlaybarIntent()

    object CollapseButtonClicked : ExpandedPlaybarIntent()

    data class PlayClicked(val currentPosition: Int) : ExpandedPlaybarIntent()

    object SkipTrackClicked : ExpandedPlaybarIntent()

    object BackToLiveClicked : ExpandedPlaybarIntent()

    data class LiveRestartClicked(val isInLiveRestart: Boolean) : ExpandedPlaybarIntent()

    data class PlaybackSpeedSelected(val newPlaybackSpeed: Float) : ExpandedPlaybarIntent()

    data class CastButtonClicked(val isEnabled: Boolean) : ExpandedPlaybarIntent()

    object SleepTimerClicked : ExpandedPlaybarIntent()

    object SignInGateOpened : ExpandedPlaybarIntent()

    object HDButtonClicked : ExpandedPlaybarIntent()

    data class ActionButtonClicked(
        val actionType: PlaybarActionType,
    ) : ExpandedPlaybarIntent()
}
