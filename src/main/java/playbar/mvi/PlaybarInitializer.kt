/*
 * Builds a playbar MviCore each time it is invoked with a core and a scope. It registers one
 * intent resolver and then appends five processors to core.processorStreamList. The constructor
 * only holds dependencies. Every processor object is built inside invoke. One processorState
 * object is made for each invoke and handed to the stream-status pipeline, the account-gate
 * dispatcher and the side-effect handler, so state written by one of them can be seen by the
 * others.
 */
package playbar.mvi

import app.mvi.resolvers.SideEffectHandler
import playback.rx.PlaybackController
import playback.rx.PlaybackDependencies
import app.playbar.state.CatchUpPlaybarController
import app.playbar.state.PlaybarDependencies
import app.playbar.state.PlaybarDependencies2
import app.playbar.state.PlaybarTextDependencies
import app.playbar.state.PlaybarViewDependencies
import app.playbar.state.PlaylistPlaybarDependencies
import com.global.account_access.ui.account_gate.ActionDispatcher
import com.global.account_access.ui.location.LocationFunctionDispatcher
import com.global.analytics.api.AnalyticsLogger
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.mvi3.MviCore
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.videos.ui.video_detail.PlaybarIntentResolver
import kotlin.jvm.internal.P_2
import kotlinx.coroutines.CoroutineScope
import playbar.collapsed.impl.domain.HandleSkipClickUseCase

/**
 * Initializes the Playbar MviCore with intent resolvers and processor streams.
 */
class PlaybarInitializer(
    private val resourceProvider: IResourceProvider,
    private val streamMultiplexer: IStreamMultiplexer,
    private val playbarDependencies: PlaybarDependencies,
    private val playbarDependencies2: PlaybarDependencies2,
    private val viewDependencies: PlaybarViewDependencies,
    private val catchUpController: CatchUpPlaybarController,
    private val textDependencies: PlaybarTextDependencies,
    private val playlistDependencies: PlaylistPlaybarDependencies,
    private val playbackController: PlaybackController,
    private val skipClickUseCase: HandleSkipClickUseCase,
    private val playbackDependencies: PlaybackDependencies,
    private val resources: PlaybarResources,
    private val analyticsLogger: AnalyticsLogger,
    private val mediaSessionConnection: MediaSessionConnectionMedia3,
    private val schedulerProvider: SchedulerProvider
) : (MviCore, CoroutineScope) -> Unit {

    /**
     * Each call creates a new processorState, so processors added by separate calls never share
     * state with each other.
     */
    override fun invoke(core: MviCore, scope: CoroutineScope) {
        // Register intent resolvers
        core.registerIntentResolvers(PlaybarIntentResolver(core, 3))

        // Shared by several of the processors below
        val processorState = P_2()

        // The status processor gets the largest set of dependencies. Its pipeline receives the
        // same processorState instance as the two processors below, and it also receives the core
        // it posts side effects to.
        core.processorStreamList.add(
            PlaybarProcessors.StreamStatusProcessor(
                core,
                StreamStatusPipeline(
                    mediaSessionConnection = mediaSessionConnection,
                    schedulerProvider = schedulerProvider,
                    resources = resources,
                    core = core,
                    processorState = processorState,
                    playbarDependencies = playbarDependencies,
                    playbarDependencies2 = playbarDependencies2,
                    catchUpController = catchUpController,
                    playlistDependencies = playlistDependencies,
                    viewDependencies = viewDependencies,
                    textDependencies = textDependencies,
                    resourceProvider = resourceProvider,
                    analyticsLogger = analyticsLogger
                )
            )
        )

        // The account-gate dispatcher combines playbackController with the shared processorState,
        // so it can act on playback with the state the status pipeline keeps.
        core.processorStreamList.add(
            PlaybarProcessors.AccountGateProcessor(
                core,
                ActionDispatcher(playbackController, processorState, core, 10)
            )
        )

        // The side-effect handler also gets the shared processorState, together with
        // playbackDependencies.
        core.processorStreamList.add(
            PlaybarProcessors.SideEffectProcessor(
                core,
                SideEffectHandler(11, playbackDependencies, processorState)
            )
        )

        // The location dispatcher is the one dispatcher here built without processorState. It
        // works from the stream multiplexer, the skip-click use case and the resource provider.
        core.processorStreamList.add(
            PlaybarProcessors.LocationProcessor(
                core,
                LocationFunctionDispatcher(
                    streamMultiplexer,
                    skipClickUseCase,
                    core,
                    resourceProvider,
                    4
                )
            )
        )

        // Unlike the processors above, this one receives no core itself. Its mapper holds the core
        // and posts side effects through it directly.
        core.processorStreamList.add(
            PlaybarProcessors.IntentMapProcessor(
                PlaybarIntentMapper(streamMultiplexer, core, analyticsLogger)
            )
        )
    }
}
