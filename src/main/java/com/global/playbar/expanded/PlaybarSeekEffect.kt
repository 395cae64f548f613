/*
 * Turns progress, seek backward and live restart actions into observable streams. The private type
 * code, set by the chosen public constructor, picks the branch and decides how the shared
 * analytics-or-core field is cast. The progress and seek branches read the current playbar data
 * once, subscribing on the background scheduler and observing on the main one, then delegate to
 * the data interactor. The live restart branch either resets the stream directly or waits for live
 * playbar data to start a restart.
 */
package com.global.playbar.expanded

import com.global.account_access.ui.signin.SignInUtils
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi3.MviCore
import com.global.playbar.PlaybarAnalytics
import com.global.playbar.data.LivePlaybarData
import com.global.playbar.data.PlaybarDataFactory
import com.global.playbar.playback.MediaStreamInteractor
import io.reactivex.rxjava3.core.Observable

/**
 * Handles several playbar actions, chosen by [type]:
 * 0 = stream progress update, 1 = seek backward, 2 = live restart.
 * [analyticsOrCore] holds a [PlaybarAnalytics] for 0 and 1, a [MviCore] for 2.
 */
class PlaybarSeekEffect private constructor(
    val type: Int,
    val dataFactory: PlaybarDataFactory,
    val schedulers: SchedulerProvider,
    val streamIdentifierProvider: PlaybarStreamIdentifierProvider,
    val analyticsOrCore: Any,
    val mediaStreamInteractor: MediaStreamInteractor,
    val messageBus: IMessageBus,
    val resourceProvider: IResourceProvider,
) : (Any?, Any?) -> Any? {

    /**
     * Selects type 1 (seek backward). It takes the same parameter types as the type 0 constructor
     * in a different order, so argument order alone decides which branch invoke runs.
     */
    constructor(
        dataFactory: PlaybarDataFactory,
        schedulers: SchedulerProvider,
        streamIdentifierProvider: PlaybarStreamIdentifierProvider,
        analytics: PlaybarAnalytics,
        mediaStreamInteractor: MediaStreamInteractor,
        messageBus: IMessageBus,
        resourceProvider: IResourceProvider,
    ) : this(
        1,
        dataFactory,
        schedulers,
        streamIdentifierProvider,
        analytics,
        mediaStreamInteractor,
        messageBus,
        resourceProvider,
    )

    /**
     * Selects type 2 (live restart) and stores the MviCore in the shared field that the restart
     * branch casts back.
     */
    constructor(
        mediaStreamInteractor: MediaStreamInteractor,
        dataFactory: PlaybarDataFactory,
        schedulers: SchedulerProvider,
        core: MviCore,
        streamIdentifierProvider: PlaybarStreamIdentifierProvider,
        messageBus: IMessageBus,
        resourceProvider: IResourceProvider,
    ) : this(
        2,
        dataFactory,
        schedulers,
        streamIdentifierProvider,
        core,
        mediaStreamInteractor,
        messageBus,
        resourceProvider,
    )

    /**
     * Selects type 0 (stream progress), with the interactor first and the data factory second.
     */
    constructor(
        mediaStreamInteractor: MediaStreamInteractor,
        dataFactory: PlaybarDataFactory,
        schedulers: SchedulerProvider,
        streamIdentifierProvider: PlaybarStreamIdentifierProvider,
        analytics: PlaybarAnalytics,
        messageBus: IMessageBus,
        resourceProvider: IResourceProvider,
    ) : this(
        0,
        dataFactory,
        schedulers,
        streamIdentifierProvider,
        analytics,
        mediaStreamInteractor,
        messageBus,
        resourceProvider,
    )

    override fun invoke(action: Any?, state: Any?): Any? {
        return when (type) {
            0 -> {
                val progress = action as ExpandedPlaybarAction.UpdateStreamProgress
                // The seeking flag is cleared as soon as invoke runs, before the returned stream
                // is subscribed.
                mediaStreamInteractor.userIsSeeking(false)
                // take(1) limits each progress update to the playbar data current at that time; a
                // later data change does not replay the update.
                val observable = dataFactory.playbarData()
                    .subscribeOn(schedulers.background)
                    .observeOn(schedulers.main)
                    .take(1)
                val analytics = analyticsOrCore as PlaybarAnalytics
                // With a single upstream item, switchMap has just one inner stream, and the stream
                // from onStreamProgressUpdated supplies every emission.
                SignInUtils.observeOnMain(
                    schedulers,
                    observable.switchMap { dataInteractor ->
                        dataInteractor.onStreamProgressUpdated(
                            progress,
                            analytics,
                            mediaStreamInteractor,
                            messageBus,
                            resourceProvider,
                            streamIdentifierProvider,
                            schedulers,
                        )
                    }.subscribeOn(schedulers.background),
                    "observeOn(...)"
                )
            }
            1 -> {
                val seekAction = action as ExpandedPlaybarAction.SeekBackwardAction
                // Mirrors the progress path but leaves the seeking flag alone, taking the first
                // playbar data and letting onSeekBackward produce the emissions.
                val observable = dataFactory.playbarData()
                    .subscribeOn(schedulers.background)
                    .observeOn(schedulers.main)
                    .take(1)
                val analytics = analyticsOrCore as PlaybarAnalytics
                SignInUtils.observeOnMain(
                    schedulers,
                    observable.switchMap { dataInteractor ->
                        dataInteractor.onSeekBackward(
                            seekAction,
                            analytics,
                            mediaStreamInteractor,
                            messageBus,
                            resourceProvider,
                            streamIdentifierProvider,
                            schedulers,
                        )
                    }.subscribeOn(schedulers.background),
                    "observeOn(...)"
                )
            }
            else -> {
                val restartAction = action as ExpandedPlaybarAction.RestartLiveAction
                val observable: Observable<*>
                // When a live restart is already under way, the stream is updated from the user
                // with 0 at invoke time and a single empty reducer is emitted, without reading
                // playbar data.
                if (restartAction.isInLiveRestart) {
                    mediaStreamInteractor.updateStreamFromUser(0)
                    observable = Observable.just(ExpandedPlaybarReducers.emptyReducer())
                } else {
                    // ofType skips non-live data until the first LivePlaybarData arrives, and
                    // take(1) then completes; if the factory never emits live data, the returned
                    // stream emits nothing.
                    val liveData = dataFactory.playbarData()
                        .ofType(LivePlaybarData::class.java)
                        .take(1)
                        .subscribeOn(schedulers.background)
                        .observeOn(schedulers.main)
                    val core = analyticsOrCore as MviCore
                    observable = liveData.switchMap { livePlaybarData ->
                        livePlaybarData.restartLive(
                            core,
                            streamIdentifierProvider,
                            messageBus,
                            resourceProvider,
                            mediaStreamInteractor,
                            schedulers,
                        )
                    }
                }
                observable
            }
        }
    }
}
