/*
 * Handles one of two expanded-playbar actions, fixed at construction: the first constructor sets
 * mode 0 for a playback speed change and the second sets mode 1 for a seek values update. The
 * fields useCase and collaborator are typed Any and hold different objects in each mode, so invoke
 * casts them back to the types its constructor stored. Each call reads a single playbar data
 * emission and passes it to a mapper object built from the action and those collaborators.
 */
package com.global.playbar.expanded

import com.global.account_access.ui.signin.SignInUtils
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.playbar.PlaybarAnalytics
import com.global.playbar.data.PlaybarDataFactory
import com.global.playbar.playback.MediaStreamInteractor
import io.reactivex.rxjava3.core.Observable

class ExpandedPlaybarActionHandler : (ExpandedPlaybarAction, ExpandedPlaybarState) -> Observable<*> {

    // 0: playback speed update, 1: seek values update
    val mode: Int
    val dataFactory: PlaybarDataFactory
    /**
     * Holds a ChangePlaybackSpeedUseCase in mode 0 and a MediaStreamInteractor in mode 1; the
     * casts in invoke rely on this pairing.
     */
    val useCase: Any
    /**
     * Holds PlaybarAnalytics in mode 0 and a SchedulerProvider in mode 1.
     */
    val collaborator: Any

    constructor(
        dataFactory: PlaybarDataFactory,
        useCase: ChangePlaybackSpeedUseCase,
        playbarAnalytics: PlaybarAnalytics,
    ) {
        this.mode = 0
        this.dataFactory = dataFactory
        this.useCase = useCase
        this.collaborator = playbarAnalytics
    }

    constructor(
        streamInteractor: MediaStreamInteractor,
        dataFactory: PlaybarDataFactory,
        defaultScheduler: SchedulerProvider,
    ) {
        this.mode = 1
        this.useCase = streamInteractor
        this.dataFactory = dataFactory
        this.collaborator = defaultScheduler
    }

    override operator fun invoke(
        action: ExpandedPlaybarAction,
        state: ExpandedPlaybarState,
    ): Observable<*> {
        // Any mode other than 0 takes the seek branch.
        return when (mode) {
            0 -> {
                // The cast throws ClassCastException if a mode 0 handler is given any action other
                // than UpdatePlaybackSpeed.
                val speedAction = action as ExpandedPlaybarAction.UpdatePlaybackSpeed
                // take(1) applies the speed change to one snapshot of playbar data, so the
                // returned stream completes after that one mapping.
                dataFactory.playbarData().take(1L)
                    .map(
                        PlaybackSpeedMapper(
                            useCase as ChangePlaybackSpeedUseCase,
                            speedAction,
                            collaborator as PlaybarAnalytics,
                        )
                    )
            }
            else -> {
                val seekAction = action as ExpandedPlaybarAction.UpdateSeekValues
                val streamInteractor = useCase as MediaStreamInteractor
                // Runs as soon as invoke is called, before anyone subscribes to the returned
                // observable.
                streamInteractor.userIsSeeking()
                val observable = dataFactory.playbarData().take(1L)
                    .switchMap(SeekValuesSwitchMapper(streamInteractor, seekAction))
                // The chain subscribes on the background scheduler and is then handed to
                // SignInUtils.observeOnMain with the same provider.
                val schedulerProvider = collaborator as SchedulerProvider
                SignInUtils.observeOnMain(
                    schedulerProvider,
                    observable.subscribeOn(schedulerProvider.background),
                    "observeOn(...)",
                )
            }
        }
    }
}
