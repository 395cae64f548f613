/*
 * Runs one of two side effects of the full-screen player, chosen by the id passed at construction.
 * Id 0 ignores its arguments and returns a stream built from media session stream-status changes.
 * It keeps only video statuses and maps each to its state. It then folds each state with the
 * previous playback status and switches to the observable the handler returns for each pair. Any
 * other id treats the action as a close request and returns whatever openStream returns. The
 * second constructor argument must be a MediaSessionConnectionMedia3 for id 0 and a VideoAnalytics
 * otherwise, or the cast throws.
 */
package com.global.videos.ui

import com.global.core.video.ExoPlayerManager
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.videos.domain.VideoAnalytics
import io.reactivex.Observable

/**
 * Side effects of the full-screen player, selected by [id]: loading the player state
 * from stream status changes, or closing the view.
 */
class FullScreenExoPlayerEffects(
    private val streamMultiplexer: IStreamMultiplexer,
    private val connectionOrAnalytics: Any?,
    private val exoPlayerManager: ExoPlayerManager,
    private val id: Int,
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(action: Any?, state: Any?): Any? {
        return when (id) {
            0 -> {
                // Stop audio playback unless the current stream is already a video.
                if (!streamMultiplexer.currentStreamModel.isVideo()) {
                    streamMultiplexer.pauseOrStopAudio()
                }
                // IntentMapper ids 1 and 2 pick out the isVideo flag and the state of each
                // StreamStatus, and handler id 0 turns each (state, status) pair into an
                // observable of reducers.
                val isVideoStatus = IntentMapper(1)
                val toState = IntentMapper(2)
                // The scan below seeds the fold with UNKNOWN and NOT_YET_STARTED, and that seed
                // pair is itself emitted first, so the handler runs once before any status
                // arrives.
                val playbackStatusAccumulator = PlaybackStatusAccumulator()
                val actionHandler = PresenterActionHandler(0, streamMultiplexer, exoPlayerManager)
                (connectionOrAnalytics as MediaSessionConnectionMedia3).onStreamStatusChanged()
                    .toRx2Observable()
                    .filter { isVideoStatus(it) as Boolean }
                    .map { toState(it) as StreamStatus.State }
                    .scan(
                        StreamStatus.State.UNKNOWN to PlaybackStatus.NOT_YET_STARTED
                    ) { accumulator, streamState -> playbackStatusAccumulator(accumulator, streamState) }
                    .switchMap { actionHandler(it) as Observable<Any> }
                    .onErrorReturn { FullScreenExoPlayerReducer.errorVideoReducer(it) }
            }
            else -> {
                val closeAction = action as FullScreenExoPlayerAction.CloseViewAction
                if (streamMultiplexer.currentStreamModel.isLiveVideo()) {
                    (connectionOrAnalytics as VideoAnalytics).closeEventAnalytics(closeAction.referrer)
                }
                // Audio is paused or stopped and then resumed on every close; only the analytics
                // call depends on the stream being live video.
                streamMultiplexer.pauseOrStopAudio()
                streamMultiplexer.resumeAudio()
                FullScreenExoPlayerPresenter.openStream(exoPlayerManager, streamMultiplexer, closeAction.currentVideoId)
            }
        }
    }
}
