/*
 * Wires the expanded playbar into an MviCore. It first creates the playbar data for the injected
 * stream identifier, then registers intent resolvers, then attaches processors in a fixed order.
 * Most processors are Rx handlers and effects built from the shared dependencies, and one is
 * sequential. Several classes are attached more than once, and each instance is told apart by its
 * constructor parameter order or a trailing number. All handlers share one dataFactory, so they
 * read the same playbar data.
 */
package com.global.playbar.expanded

import com.global.car.api.common.PlaybackSpeedManager
import com.global.cast.api.CastSessionInteractorMedia3
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.utils.time.TimeUtils
import com.global.account_access.ui.account_gate.IntentResolversRegistrar
import com.global.playback.api.PlaybackAnalytics
import com.global.playback.service.stream.PlaybarLambdaMapper
import com.global.playbar.PlaybarAnalytics
import com.global.playbar.data.PlaybarDataFactory
import com.global.playbar.playback.MediaStreamInteractor
import com.global.user.models.ISignInUserModel

class PlaybarProcessorInstaller(
    val streamIdentifier: StreamIdentifier,
    val streamInteractor: MediaStreamInteractor,
    val dataFactory: PlaybarDataFactory,
    val playbarAnalytics: PlaybarAnalytics,
    val messageBus: IMessageBus,
    val resourceProvider: IResourceProvider,
    val schedulerProvider: SchedulerProvider,
    val playbackAnalytics: PlaybackAnalytics,
    val featureFlagProvider: FeatureFlagProvider,
    val streamIdentifierProvider: PlaybarStreamIdentifierProvider,
    val getCurrentPlaybackSpeedUseCase: GetCurrentPlaybackSpeedUseCase,
    val changePlaybackSpeedUseCase: ChangePlaybackSpeedUseCase,
    val timeUtils: TimeUtils,
    val castSessionInteractor: CastSessionInteractorMedia3,
    val playbackSpeedManager: PlaybackSpeedManager,
    val signInUserModel: ISignInUserModel,
) : (MviCore) -> Unit {

    override operator fun invoke(core: MviCore) {
        // Inside with(core), the register and apply calls target core. core is also passed
        // explicitly where a processor needs it, as in IntentResolversRegistrar and the first
        // PlaybarSeekEffect.
        with(core) {
            // Called before any processor is attached, so every handler built below is given a
            // factory already created for this stream identifier.
            dataFactory.create(streamIdentifier, timeUtils)

            // Runs before any processor is applied.
            registerIntentResolvers(IntentResolversRegistrar(core, 16))

            applyRxProcessor(
                PlaybarActionEffect(
                    streamInteractor,
                    schedulerProvider,
                    dataFactory,
                    timeUtils,
                )
            )

            applyRxProcessor(
                ResumeLiveActionHandler(
                    streamIdentifierProvider,
                    messageBus,
                    resourceProvider,
                    streamInteractor,
                    schedulerProvider,
                )
            )

            applyRxProcessor(
                PlaybarSeekEffect(
                    streamInteractor,
                    dataFactory,
                    schedulerProvider,
                    core,
                    streamIdentifierProvider,
                    messageBus,
                    resourceProvider,
                )
            )

            // This parameter order selects MetadataActionHandler mode 0, which switch-maps playbar
            // data through LiveSwitchMapper.
            applyRxProcessor(
                MetadataActionHandler(
                    dataFactory, schedulerProvider, streamInteractor, featureFlagProvider,
                )
            )

            applyRxProcessor(
                HdToggleEffect(
                    dataFactory, schedulerProvider, playbarAnalytics, streamInteractor, messageBus, resourceProvider,
                )
            )
            // This parameter order selects mode 1, which combines playbar data with the
            // LIVE_PROGRESS flag state.
            applyRxProcessor(
                MetadataActionHandler(
                    dataFactory, featureFlagProvider, schedulerProvider, streamInteractor
                )
            )

            // PlaybarStateMapper is attached three times, here, below and once more later, with
            // different sources and trailing values 1, 2 and 0.
            applyRxProcessor(
                PlaybarStateMapper(
                    streamInteractor, schedulerProvider, 1,
                )
            )
            applyRxProcessor(
                PlaybarStateMapper(
                    dataFactory, schedulerProvider, 2,
                )
            )

            // This parameter order selects mode 2, the slides stream for brand stream identifiers
            // only.
            applyRxProcessor(
                MetadataActionHandler(
                    dataFactory, schedulerProvider, featureFlagProvider, streamInteractor
                )
            )
            applyRxProcessor(
                PlaybarActionEffect(
                    dataFactory,
                    featureFlagProvider,
                    schedulerProvider,
                    getCurrentPlaybackSpeedUseCase,
                    2,
                )
            )
            // Gets the same dataFactory created above, and its PlayMapper reads from that factory
            // too.
            applyRxProcessor(
                PlayActionHandler(
                    dataFactory, schedulerProvider, streamInteractor, castSessionInteractor,
                    streamIdentifierProvider, timeUtils, playbarAnalytics, messageBus, resourceProvider
                )
            )
            // SeekProcessor is attached twice with the same dependencies, differing only in the
            // last argument, 0 here and 1 below.
            applyRxProcessor(
                SeekProcessor(
                    playbarAnalytics, dataFactory, streamInteractor, 0
                )
            )
            applyRxProcessor(
                SeekProcessor(
                    playbarAnalytics, dataFactory, streamInteractor, 1
                )
            )

            applyRxProcessor(
                PlaybarSeekEffect(
                    dataFactory, schedulerProvider, streamIdentifierProvider, playbarAnalytics, streamInteractor, messageBus, resourceProvider
                )
            )

            // This constructor yields the seek values mode, which calls userIsSeeking on every
            // invoke.
            applyRxProcessor(
                ExpandedPlaybarActionHandler(
                    streamInteractor, dataFactory, schedulerProvider
                )
            )
            applyRxProcessor(
                PlaybarActionEffect(
                    dataFactory, streamInteractor, playbarAnalytics, playbackAnalytics, 3,
                )
            )

            // The only processor attached through applySequentialProcessor; every other one uses
            // applyRxProcessor.
            applySequentialProcessor(PlaybarLambdaMapper(3))

            applyRxProcessor(
                PlaybarSeekEffect(
                    streamInteractor,
                    dataFactory,
                    schedulerProvider,
                    streamIdentifierProvider,
                    playbarAnalytics,
                    messageBus,
                    resourceProvider,
                )
            )
            // SleepTimerAndCloseEffect appears twice, with trailing values 0 here and 1 further
            // down.
            applyRxProcessor(
                SleepTimerAndCloseEffect(
                    playbarAnalytics, dataFactory, 0,
                )
            )
            applyRxProcessor(
                HdToggleEffect(
                    streamInteractor, dataFactory, signInUserModel, playbarAnalytics, messageBus, resourceProvider,
                )
            )
            applyRxProcessor(
                PlaybarStateMapper(
                    playbackSpeedManager, schedulerProvider, 0,
                )
            )
            // This constructor yields the playback speed mode, which applies
            // changePlaybackSpeedUseCase to one playbar data snapshot.
            applyRxProcessor(
                ExpandedPlaybarActionHandler(
                    dataFactory, changePlaybackSpeedUseCase, playbarAnalytics,
                )
            )
            applyRxProcessor(
                SleepTimerAndCloseEffect(
                    playbarAnalytics, dataFactory, 1,
                )
            )
            applyRxProcessor(
                PlaybarActionEffect(
                    playbarAnalytics, dataFactory, messageBus, resourceProvider,
                )
            )
        }
    }
}
