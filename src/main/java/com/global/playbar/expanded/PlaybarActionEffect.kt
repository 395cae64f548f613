/*
 * Turns expanded playbar actions into observable streams of reducers. The integer type picks a
 * branch of invoke and decides how the three untyped dependencies are cast. The two secondary
 * constructors fix the type at 1 and 0; the other branches need the primary constructor with
 * matching dependencies, or a cast in invoke throws ClassCastException. Metadata branches
 * subscribe on the background scheduler and hand their stream to SignInUtils.observeOnMain, while
 * click branches return their stream directly.
 */
package com.global.playbar.expanded

import com.global.account_access.ui.signin.SignInUtils
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.utils.time.TimeUtils
import com.global.playback.api.PlaybackAnalytics
import com.global.playbar.PlaybarAnalytics
import com.global.playbar.data.PlaybarDataFactory
import com.global.playbar.playback.MediaStreamInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables

/**
 * Handles several playbar actions, chosen by [type]:
 * 0 = stream status metadata, 1 = cast, 2 = playback speed metadata, otherwise = action buttons.
 * The meaning of the three dependencies depends on [type].
 */
class PlaybarActionEffect(
    val dataFactory: PlaybarDataFactory,
    val firstDependency: Any,
    val secondDependency: Any,
    val thirdDependency: Any,
    val type: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Type 1 (cast): the dependencies hold analytics, message bus and resource provider, in that
     * order.
     */
    constructor(
        analytics: PlaybarAnalytics,
        dataFactory: PlaybarDataFactory,
        messageBus: IMessageBus,
        resourceProvider: IResourceProvider,
    ) : this(dataFactory, analytics, messageBus, resourceProvider, 1)

    /**
     * Type 0 (stream status): the dependencies hold interactor, schedulers and time utilities, in
     * that order.
     */
    constructor(
        interactor: MediaStreamInteractor,
        schedulers: SchedulerProvider,
        dataFactory: PlaybarDataFactory,
        timeUtils: TimeUtils,
    ) : this(dataFactory, interactor, schedulers, timeUtils, 0)

    override fun invoke(action: Any?, state: Any?): Any? {
        return when (type) {
            0 -> {
                action as ExpandedPlaybarAction.GetMetadataAction
                val timeUtils = thirdDependency as TimeUtils
                // Only changes in duration produce a reducer: distinctUntilChanged drops statuses
                // whose durationMs equals the previous one, so durations 1000, 1000, 2000 yield
                // two total-time reducers.
                val observable = (firstDependency as MediaStreamInteractor).onStreamStatusChanged()
                    .map { streamStatus -> streamStatus.durationMs }
                    .distinctUntilChanged()
                    .map { durationMs ->
                        ExpandedPlaybarReducers.totalTimeReducer(dataFactory, timeUtils, durationMs)
                    }
                val schedulers = secondDependency as SchedulerProvider
                SignInUtils.observeOnMain(
                    schedulers,
                    observable.subscribeOn(schedulers.background),
                    "observeOn(...)"
                )
            }
            1 -> {
                val castAction = action as ExpandedPlaybarAction.CastAction
                val messageBus = secondDependency as IMessageBus
                val resourceProvider = thirdDependency as IResourceProvider
                // onCastClicked runs as a side effect for each item trackPlaybarEvent emits, and
                // each item then becomes one empty reducer.
                ExpandedPlaybarPresenter.trackPlaybarEvent(
                    dataFactory,
                    PlaybarEventLogger(firstDependency as PlaybarAnalytics, 1)
                )
                    .doOnNext { dataInteractor ->
                        dataInteractor.onCastClicked(castAction, messageBus, resourceProvider)
                    }
                    .map {
                        ExpandedPlaybarReducers.emptyReducer()
                    }
            }
            2 -> {
                action as ExpandedPlaybarAction.GetMetadataAction
                // combineLatest emits a pair only after both the playbar data and the speed flag
                // have emitted, and again whenever either one changes.
                val observable = Observables.combineLatest(
                    dataFactory.playbarData(),
                    (firstDependency as FeatureFlagProvider).observeState(Feature.PLAYBACK_SPEED)
                )
                val schedulers = secondDependency as SchedulerProvider
                val getCurrentPlaybackSpeedUseCase = thirdDependency as GetCurrentPlaybackSpeedUseCase
                // switchMap drops the previous use case stream when a new pair arrives, so only
                // the latest interactor and flag state produce speed states.
                SignInUtils.observeOnMain(
                    schedulers,
                    observable
                        .subscribeOn(schedulers.background)
                        .observeOn(schedulers.main)
                        .switchMap { (dataInteractor, speedFeatureState) ->
                            getCurrentPlaybackSpeedUseCase(dataInteractor, speedFeatureState)
                        }
                        .subscribeOn(schedulers.background),
                    "observeOn(...)"
                )
            }
            else -> {
                val buttonAction = action as ExpandedPlaybarAction.InvokeButtonAction
                // Ordinal 1 leads to the skip path, ordinal 2 to the action button path, and any
                // other ordinal to a single empty reducer.
                val ordinal = buttonAction.actionType.ordinal
                val interactor = firstDependency as MediaStreamInteractor
                val analytics = secondDependency as PlaybarAnalytics
                val observable: Observable<*>
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        observable = Observable.just(ExpandedPlaybarReducers.emptyReducer())
                    } else {
                        val playbackAnalytics = thirdDependency as PlaybackAnalytics
                        // take(1) reads only the current playbar data, so one press maps to one
                        // onActionButtonClicked call per subscription.
                        observable = dataFactory.playbarData()
                            .take(1)
                            .map { dataInteractor ->
                                dataInteractor.onActionButtonClicked(interactor, analytics, playbackAnalytics)
                            }
                    }
                } else if (interactor.shouldShowSignInGate()) {
                    observable = Observable.just(ExpandedPlaybarReducers.showSignInGateReducer(true))
                } else {
                    // skipTrack is called when invoke runs, before anything subscribes, so the
                    // skip happens even if the returned stream is never subscribed.
                    interactor.skipTrack()
                    observable = ExpandedPlaybarPresenter.trackPlaybarEvent(dataFactory, PlaybarEventLogger(analytics, 4))
                        .map {
                            ExpandedPlaybarReducers.skipTrackReducer(interactor)
                        }
                }
                observable
            }
        }
    }
}
