/*
 * Handles inputs for the full-screen player and the overlay, with the behaviour chosen by the
 * constructor id. The untyped primary and secondary arguments mean different things per id and are
 * cast inside each branch, so construction must match the id. Id 0 turns a (stream state, playback
 * status) pair into an observable of reducers and is used inside a switchMap. Id 1 toggles a
 * Compose boolean state and reports the new play-next value. Other ids forward an overlay
 * interaction both to the view model as an intent and to a callback.
 */
package com.global.videos.ui

import androidx.compose.runtime.MutableState
import com.global.core.video.ExoPlayerManager
import com.global.guacamole.playback.streams.StreamStatus
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.videos.domain.OverlayUserInteraction
import io.reactivex.Observable

/**
 * Handlers for player state changes and overlay interactions, selected by [id].
 */
class PresenterActionHandler(
    private val id: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (id) {
            0 -> {
                val (state, playbackStatus) = input as Pair<StreamStatus.State, PlaybackStatus>
                val reducer = FullScreenExoPlayerReducer
                // Branches follow the declaration order of StreamStatus.State.
                val action = when (state.ordinal) {
                    // Ordinal 0 emits the loading reducer, 1 the ready reducer with an on-demand
                    // flag, and 2 the paused reducer.
                    0 -> Observable.just(reducer.loadingReducer())
                    1 -> {
                        val streamMultiplexer = primary as IStreamMultiplexer
                        Observable.just(
                            reducer.videoPlayerReadyReducer(streamMultiplexer.currentStreamModel.isOnDemandVideo())
                        )
                    }
                    2 -> Observable.just(reducer.videoPlayerPausedReducer())
                    else -> {
                        val streamMultiplexer = primary as IStreamMultiplexer
                        // For example, a STOPPED status on a live video resumes audio and reopens
                        // the stream with no video id, while any other later state emits nothing.
                        if (playbackStatus == PlaybackStatus.STOPPED && streamMultiplexer.currentStreamModel.isLiveVideo()) {
                            streamMultiplexer.resumeAudio()
                            FullScreenExoPlayerPresenter.openStream(
                                secondary as ExoPlayerManager,
                                streamMultiplexer,
                                null
                            )
                        } else {
                            Observable.empty()
                        }
                    }
                }
                action
            }
            1 -> {
                val switchState = secondary as MutableState<Boolean>
                // The toggle is written before the callback, so the callback receives the new
                // value; for example, false becomes true and true is reported.
                switchState.value = !switchState.value
                val playNextSwitch = OverlayUserInteraction.PlayNextSwitchChanged(switchState.value)
                (primary as (OverlayUserInteraction) -> Unit).invoke(playNextSwitch)
                Unit
            }
            else -> {
                // The view model receives the interaction as an intent first, and the callback
                // receives it after.
                val interaction = input as OverlayUserInteraction
                (primary as OverlayViewModel).sendIntent(OverlayIntent.HandleUserInteractionIntent(interaction))
                (secondary as (OverlayUserInteraction) -> Unit).invoke(interaction)
                Unit
            }
        }
    }
}
