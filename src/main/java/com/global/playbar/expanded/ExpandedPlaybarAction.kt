/*
 * Lists the actions the expanded playbar can send into an MVI pipeline as a sealed hierarchy
 * implementing MviAction, so a when over them can be checked as exhaustive.
 */
package com.global.playbar.expanded

import com.global.guacamole.mvi3.MviAction
import com.global.playbar.data.PlaybarActionType

/**
 * Sealed class which holds information about the action taken by the user
 * related to playback
 */
sealed class ExpandedPlaybarAction : MviAction {
    /**
     * Play and seek-backward carry the position as an Int at the moment of the action, while
     * seek-forward carries none.
     */
    data class PlayAction(val currentPosition: Int) : ExpandedPlaybarAction()
    data class SeekBackwardAction(val currentPosition: Int) : ExpandedPlaybarAction()
    object SeekForwardAction : ExpandedPlaybarAction()
    data class RestartLiveAction(val isInLiveRestart: Boolean) : ExpandedPlaybarAction()
    object ResumeLiveAction : ExpandedPlaybarAction()
    object ResetSignInGateAction : ExpandedPlaybarAction()
    object ClosePlaybarAction : ExpandedPlaybarAction()
    object GetMetadataAction : ExpandedPlaybarAction()
    data class CastAction(val isEnabled: Boolean) : ExpandedPlaybarAction()
    object SkipTrackAction : ExpandedPlaybarAction()
    /**
     * UpdateSeekValues and UpdateStreamProgress carry the same Int payload, so they are told apart
     * only by their type.
     */
    data class UpdateSeekValues(val position: Int) : ExpandedPlaybarAction()
    data class UpdateStreamProgress(val position: Int) : ExpandedPlaybarAction()
    data class UpdatePlaybackSpeed(val newPlaybackSpeed: Float) : ExpandedPlaybarAction()
    /**
     * Carries a button press as a PlaybarActionType value rather than as a dedicated subclass.
     */
    data class InvokeButtonAction(val actionType: PlaybarActionType) : ExpandedPlaybarAction()
    object SleepTimerAction : ExpandedPlaybarAction()
    object ToggleHDAction : ExpandedPlaybarAction()
}
