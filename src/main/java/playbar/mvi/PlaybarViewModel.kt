/*
 * Declares the playbar's MVI view model, which adds no logic of its own and only configures the
 * shared base class with PlaybarState, MviIntent and MviAction as its type arguments. It starts
 * from PlaybarState.EMPTY, passes ObserveStateIntent as its starting intent, and hands every
 * collaborator to a PlaybarInitializer. That initializer receives the live, restart, podcast,
 * catch-up, radio and playlist controllers along with the click use cases, so changes to playbar
 * behaviour belong there or in those collaborators.
 */
package playbar.mvi

import app.playbar.state.CatchUpPlaybarController
import app.playbar.state.PlaybarDependencies
import app.playbar.state.PlaybarDependencies2
import app.playbar.state.PlaybarTextDependencies
import app.playbar.state.PlaybarViewDependencies
import app.playbar.state.PlaylistPlaybarDependencies
import com.global.analytics.api.AnalyticsLogger
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.mvi_lifecycle.BaseMviViewModel
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playbar.data.ui.PlaybarState
import playback.rx.PlaybackController
import playback.rx.PlaybackDependencies
import playbar.collapsed.impl.domain.HandleSkipClickUseCase

/**
 * The constructor arguments are plain parameters, not properties, so the view model holds no
 * reference to them and they reach only the initializer. They are passed by name, so reordering
 * the initializer's parameters cannot swap two same-typed dependencies, but any new initializer
 * parameter without a default must also be added and forwarded here.
 */
class PlaybarViewModel(
    resourceProvider: IResourceProvider,
    streamMultiplexer: IStreamMultiplexer,
    livePlaybarController: PlaybarDependencies,
    liveRestartPlaybarController: PlaybarDependencies2,
    podcastPlaybarController: PlaybarViewDependencies,
    catchUpPlaybarController: CatchUpPlaybarController,
    myRadioPlaybarController: PlaybarTextDependencies,
    livePlaylistsPlaybarController: PlaylistPlaybarDependencies,
    handlePlaybackClickUseCase: PlaybackController,
    handleSkipClickUseCase: HandleSkipClickUseCase,
    handleBackToLiveClickUseCase: PlaybackDependencies,
    playbarMessagePresenter: PlaybarResources,
    analyticsLogger: AnalyticsLogger,
    mediaSessionConnectionMedia3: MediaSessionConnectionMedia3,
    schedulerProvider: SchedulerProvider,
) : BaseMviViewModel<PlaybarState, MviIntent, MviAction>(
    PlaybarState.EMPTY,
    ObserveStateIntent,
    PlaybarInitializer(
        resourceProvider = resourceProvider,
        streamMultiplexer = streamMultiplexer,
        livePlaybarController = livePlaybarController,
        liveRestartPlaybarController = liveRestartPlaybarController,
        podcastPlaybarController = podcastPlaybarController,
        catchUpPlaybarController = catchUpPlaybarController,
        myRadioPlaybarController = myRadioPlaybarController,
        livePlaylistsPlaybarController = livePlaylistsPlaybarController,
        handlePlaybackClickUseCase = handlePlaybackClickUseCase,
        handleSkipClickUseCase = handleSkipClickUseCase,
        handleBackToLiveClickUseCase = handleBackToLiveClickUseCase,
        playbarMessagePresenter = playbarMessagePresenter,
        analyticsLogger = analyticsLogger,
        mediaSessionConnectionMedia3 = mediaSessionConnectionMedia3,
        schedulerProvider = schedulerProvider,
    ),
)
