/*
 * Builds a metadata stream for GetMetadataAction in one of three ways, chosen only by which
 * constructor was used, since all three take the same four collaborators in different orders. Mode
 * 0 switch-maps each playbar data emission through LiveSwitchMapper. Mode 1 combines playbar data
 * with the LIVE_PROGRESS feature state before switch-mapping through LiveProgressSwitchMapper.
 * Mode 2 keeps only brand stream identifiers, checks them through BrandFeatureFlatMapper and
 * switch-maps to SlidesSwitchMapper. None uses take(1), so each stream keeps following playbar
 * data; all subscribe on the background scheduler and pass through SignInUtils.observeOnMain. The
 * state argument is never read.
 */
package com.global.playbar.expanded

import com.global.account_access.ui.signin.SignInUtils
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.playbar.data.PlaybarDataFactory
import com.global.playbar.playback.MediaStreamInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables

/**
 * Handler for [ExpandedPlaybarAction.GetMetadataAction].
 */
class MetadataActionHandler :
    (ExpandedPlaybarAction.GetMetadataAction, ExpandedPlaybarState) -> Observable<*> {

    // The constructor's parameter order selects the mode
    val mode: Int
    val dataFactory: PlaybarDataFactory
    val schedulerProvider: SchedulerProvider
    val featureFlagProvider: FeatureFlagProvider
    val streamInteractor: MediaStreamInteractor

    /**
     * Order (dataFactory, schedulerProvider, featureFlagProvider, streamInteractor) gives mode 2,
     * the brand slides stream.
     */
    constructor(
        dataFactory: PlaybarDataFactory,
        schedulerProvider: SchedulerProvider,
        featureFlagProvider: FeatureFlagProvider,
        streamInteractor: MediaStreamInteractor,
    ) {
        this.mode = 2
        this.dataFactory = dataFactory
        this.schedulerProvider = schedulerProvider
        this.featureFlagProvider = featureFlagProvider
        this.streamInteractor = streamInteractor
    }

    /**
     * Order (dataFactory, schedulerProvider, streamInteractor, featureFlagProvider) gives mode 0,
     * the LiveSwitchMapper stream.
     */
    constructor(
        dataFactory: PlaybarDataFactory,
        schedulerProvider: SchedulerProvider,
        streamInteractor: MediaStreamInteractor,
        featureFlagProvider: FeatureFlagProvider,
    ) {
        this.mode = 0
        this.dataFactory = dataFactory
        this.schedulerProvider = schedulerProvider
        this.streamInteractor = streamInteractor
        this.featureFlagProvider = featureFlagProvider
    }

    /**
     * Order (dataFactory, featureFlagProvider, schedulerProvider, streamInteractor) gives mode 1,
     * the live progress stream.
     */
    constructor(
        dataFactory: PlaybarDataFactory,
        featureFlagProvider: FeatureFlagProvider,
        schedulerProvider: SchedulerProvider,
        streamInteractor: MediaStreamInteractor,
    ) {
        this.mode = 1
        this.dataFactory = dataFactory
        this.featureFlagProvider = featureFlagProvider
        this.schedulerProvider = schedulerProvider
        this.streamInteractor = streamInteractor
    }

    override operator fun invoke(
        action: ExpandedPlaybarAction.GetMetadataAction,
        state: ExpandedPlaybarState,
    ): Observable<*> {
        // Mode 2, and any value besides 0 and 1, falls through to the else branch.
        return when (mode) {
            0 -> {
                SignInUtils.observeOnMain(
                    schedulerProvider,
                    dataFactory.playbarData()
                        .switchMap(
                            LiveSwitchMapper(
                                streamInteractor,
                                featureFlagProvider,
                                schedulerProvider,
                            )
                        )
                        .subscribeOn(schedulerProvider.background),
                    "observeOn(...)",
                )
            }

            // combineLatest waits until both playbar data and the flag state have emitted once,
            // then emits on each change to either. switchMap then drops the previous inner stream,
            // so toggling LIVE_PROGRESS restarts the mapper with the new pair.
            1 -> {
                SignInUtils.observeOnMain(
                    schedulerProvider,
                    Observables.combineLatest(
                        dataFactory.playbarData(),
                        featureFlagProvider.observeState(Feature.LIVE_PROGRESS),
                    )
                        .switchMap(LiveProgressSwitchMapper(streamInteractor))
                        .subscribeOn(schedulerProvider.background),
                    "observeOn(...)",
                )
            }

            else -> {
                // Data rejected by PlaybarDataFilter or mapped to a non-brand identifier never
                // reaches the slides mapper. Each new brand identifier replaces the previous
                // slides stream through switchMap.
                SignInUtils.observeOnMain(
                    schedulerProvider,
                    dataFactory.playbarData()
                        .filter(PlaybarDataFilter)
                        .map(StreamIdentifierMapper)
                        .ofType(BrandStreamIdentifier::class.java)
                        .flatMap(BrandFeatureFlatMapper(featureFlagProvider))
                        .switchMap(SlidesSwitchMapper(streamInteractor))
                        .subscribeOn(schedulerProvider.background),
                    "observeOn(...)",
                )
            }
        }
    }
}
