/*
 * Maps inputs to actions, values or new states for the full-screen player and the overlay, with
 * the mapping picked by the id given at construction. Each branch casts the input to the type it
 * expects, so an input that does not match the id throws ClassCastException. Ids 3, 5, 6, 9 to 11
 * and 14 ignore the input. Intents become the matching actions, stream statuses yield their video
 * flag or state, and state branches return copies that reset loading, error or overlay fields.
 */
package com.global.videos.ui

import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.isVideo
import io.reactivex.Observable

/**
 * Mapping functions for the full-screen player and the overlay, selected by [id].
 */
class IntentMapper(private val id: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (id) {
            0 -> ((input as FullScreenExoPlayerIntent.SendVideoDataIntent).run {
                FullScreenExoPlayerAction.SendVideoDataAction(
                    videoId,
                    title,
                    urlType,
                    videoType,
                    origin,
                    startPosition
                )
            })
            1 -> ((input as StreamStatus).run { streamIdentifier.isVideo })
            2 -> ((input as StreamStatus).run { state })
            3 -> (FullScreenExoPlayerAction.GetDataAction)
            4 -> ((input as FullScreenExoPlayerIntent.CloseViewIntent).run {
                FullScreenExoPlayerAction.CloseViewAction(
                    currentVideoId = currentVideoId,
                    referrer = videoArgs.referrerParameters
                )
            })
            // VideoLoadEffect uses id 5 on brand data, so its flatMap emits nothing and only the
            // error path can produce a value.
            5 -> (Observable.empty<Any>())
            6 -> (FullScreenExoPlayerAction.PrepareAutoplayOverlayAction)
            // The error state stops loading and playing and sets isError, yet still clears error
            // to null.
            7 -> ((input as FullScreenExoPlayerState).run {
                copy(
                    isLoading = false,
                    isError = true,
                    isPlaying = false,
                    error = null
                )
            })
            // The loading state leaves isError as it was.
            8 -> ((input as FullScreenExoPlayerState).run {
                copy(
                    isLoading = true,
                    isPlaying = false,
                    error = null
                )
            })
            // Ids 9, 10 and 11 all return Unit whatever the input.
            9 -> (Unit)
            10 -> (Unit)
            11 -> (Unit)
            12 -> ((input as OverlayIntent.HandleUserInteractionIntent).run {
                OverlayAction.HandleUserInteractionAction(interaction)
            })
            13 -> ((input as OverlayIntent.StartCountDownTimerIntent).run {
                OverlayAction.StartCountDownTimerAction(secondsInFuture = secondsInFuture)
            })
            14 -> (OverlayAction.InitialAction)
            // Ids 15, 16 and 17 give identical copies that hide the overlay, drop its data and
            // mark it loading.
            15 -> ((input as OverlayState).run {
                copy(
                    isVisible = false,
                    overlayData = null,
                    isLoading = true
                )
            })
            16 -> ((input as OverlayState).run {
                copy(
                    isVisible = false,
                    overlayData = null,
                    isLoading = true
                )
            })
            17 -> ((input as OverlayState).run {
                copy(
                    isVisible = false,
                    overlayData = null,
                    isLoading = true
                )
            })
            else -> ((input as OverlayState).run {
                // Only this branch, reached by id 18 and above or a negative id, hides the overlay
                // with loading off.
                copy(
                    isVisible = false,
                    overlayData = null,
                    isLoading = false
                )
            })
        }
    }
}
