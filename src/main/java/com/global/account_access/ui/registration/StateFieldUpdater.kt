/*
 * Builds state-update callbacks: each instance casts an untyped screen state to the type tied to
 * caseIndex and returns a copy with one or more flags driven by enabled. The cases cover
 * registration, sign-in, settings, catch-up, playbar, playlist and video states, so the index
 * alone selects both the expected input type and the fields touched. A mismatched or null argument
 * makes the cast throw.
 */
package com.global.account_access.ui.registration

import com.global.account_access.ui.signin.SignInState
import com.global.autoplay_settings.ui.AutoplaySettingsState
import com.global.catchup.views.episodedetail.EpisodeState
import com.global.catchup.views.scheduleday.ScheduleDayState
import com.global.playbar.expanded.ExpandedPlaybarState
import com.global.playlists.views.detail.PlaylistDetailState
import com.global.settings.ui.SettingsState
import com.global.videos.ui.FullScreenExoPlayerState
import com.global.videos.ui.OverlayState

/**
 * A Function1 that returns a copy of the given state with the field chosen by [caseIndex]
 * set from [enabled].
 */
class StateFieldUpdater(
    val enabled: Boolean,
    val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Both enabled and caseIndex are fixed at construction, so a different flag value needs a new
     * instance; the same instance can be invoked repeatedly on successive states.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val copyState = value as RegistrationState
                // FinishingUp receives a literal true first and enabled second, so its first value
                // is set even when enabled is false.
                return copyState.copy(
                    finishing = RegistrationState.FinishingUp(true, enabled),
                )
            }
            1 -> {
                val copyState = value as RegistrationState
                return copyState.copy(
                    showOldEnoughError = enabled,
                )
            }
            2 -> {
                val copyState = value as SignInState
                return copyState.copy(
                    isLoading = enabled,
                )
            }
            3 -> {
                val copyState = value as AutoplaySettingsState
                // The single positional argument binds to the first parameter of
                // AutoplaySettingsState.copy, so reordering that type's properties changes which
                // field receives enabled.
                return copyState.copy(enabled)
            }
            4 -> {
                val copyState = value as EpisodeState
                return copyState.copy(
                    isComscoreEpisode = enabled,
                )
            }
            5 -> {
                val copyState = value as EpisodeState
                // Inverted: enabled true makes isPlayAvailable false.
                return copyState.copy(
                    isPlayAvailable = !enabled,
                )
            }
            6 -> {
                val copyState = value as EpisodeState
                return copyState.copy(
                    isAddPlaylistEnabled = enabled,
                )
            }
            7 -> {
                val copyState = value as EpisodeState
                return copyState.copy(
                    isPlaylistError = enabled,
                )
            }
            8 -> {
                val copyState = value as ScheduleDayState
                return copyState.copy(
                    isAnyLive = enabled,
                )
            }
            9 -> {
                val copyState = value as ExpandedPlaybarState
                return copyState.copy(
                    isChromeCastAvailable = enabled,
                )
            }
            10 -> {
                val copyState = value as ExpandedPlaybarState
                // hasStopStatus is forced to true whatever enabled is; only isAutoplayOn follows
                // the flag.
                return copyState.copy(
                    hasStopStatus = true,
                    isAutoplayOn = enabled,
                )
            }
            11 -> {
                val copyState = value as ExpandedPlaybarState
                return copyState.copy(
                    isIntroPlaying = enabled,
                )
            }
            12 -> {
                val copyState = value as ExpandedPlaybarState
                return copyState.copy(
                    isAdBreak = enabled,
                )
            }
            13 -> {
                val copyState = value as PlaylistDetailState
                // The two flags always end opposite: enabled true gives isError false and
                // isEditMode true, and false gives the reverse.
                return copyState.copy(
                    isError = !enabled,
                    isEditMode = enabled,
                )
            }
            14 -> {
                val copyState = value as PlaylistDetailState
                return copyState.copy(
                    isEmpty = enabled,
                )
            }
            15 -> {
                val copyState = value as SettingsState
                return copyState.copy(
                    onStartUp = enabled,
                )
            }
            16 -> {
                val copyState = value as FullScreenExoPlayerState
                // Only pipButtonExist follows enabled; initialized, isAutoScrollEnabled and
                // pipServiceExist are reset to fixed values on every call.
                return copyState.copy(
                    initialized = false,
                    isAutoScrollEnabled = true,
                    pipButtonExist = enabled,
                    pipServiceExist = null,
                )
            }
            17 -> {
                // The four positional arguments bind in the order of OverlayState's copy
                // parameters, with enabled last, so any reordering of that type's properties
                // changes which field gets which value.
                val copyState = value as OverlayState
                // Replaces every field, not only the opacity flag.
                return copyState.copy(false, null, false, enabled)
            }
            else -> {
                // Any index other than 0-17, negatives included, treats the argument as an
                // OverlayState and sets only its opacity flag.
                val copyState = value as OverlayState
                return copyState.copy(
                    isSettingOpacity = enabled,
                )
            }
        }
    }
}
