/*
 * Supplies long-lived partial state streams for the expanded playbar, with type choosing the
 * source and how the untyped source field is cast; the action and state arguments are ignored.
 * Every branch subscribes its source on the background scheduler and passes it through
 * SignInUtils.observeOnMain.
 */
package com.global.playbar.expanded

import com.global.account_access.ui.signin.SignInUtils
import com.global.car.api.common.PlaybackSpeedManager
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.playbar.data.PlaybarDataFactory
import com.global.playbar.data.RestartablePlaybarData
import com.global.playbar.playback.MediaStreamInteractor

/**
 * Maps metadata requests to partial states, chosen by [type]:
 * 0 = playback speed ([source] is a [PlaybackSpeedManager]),
 * 1 = sleep timer ([source] is a [MediaStreamInteractor]),
 * otherwise = live restart ([source] is a [PlaybarDataFactory]).
 */
class PlaybarStateMapper(
    val source: Any,
    val schedulers: SchedulerProvider,
    val type: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(action: Any?, state: Any?): Any? {
        return when (type) {
            0 -> {
                // The CurrentPlaybackSpeed wrapping is applied to the stream returned by
                // observeOnMain, unlike the other branches, which map before that call.
                SignInUtils.observeOnMain(
                    schedulers,
                    (source as PlaybackSpeedManager).listenForChanges()
                        .subscribeOn(schedulers.background),
                    "observeOn(...)"
                )
                    .map { CurrentPlaybackSpeed(it) }
            }
            1 -> {
                SignInUtils.observeOnMain(
                    schedulers,
                    (source as MediaStreamInteractor).isSleepTimerActive()
                        .map { expandedPlaybarTotalTimePartialState(it) }
                        .subscribeOn(schedulers.background),
                    "observeOn(...)"
                )
            }
            else -> {
                // ofType drops data that is not restartable before it reaches switchMap, so such
                // data leaves the previous live restart stream running.
                SignInUtils.observeOnMain(
                    schedulers,
                    (source as PlaybarDataFactory).playbarData()
                        .ofType(RestartablePlaybarData::class.java)
                        .switchMap { restartableData -> restartableData.observeLiveRestart() }
                        .subscribeOn(schedulers.background),
                    "observeOn(...)"
                )
            }
        }
    }
}
