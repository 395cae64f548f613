/*
 * Handles PlayAction by taking the current playbar data once and switch-mapping it into a
 * PlayMapper, which receives every injected collaborator plus the action itself. The chain
 * subscribes on the background scheduler and then goes through SignInUtils.observeOnMain. The
 * state argument is not read.
 */
package com.global.playbar.expanded

import com.global.account_access.ui.signin.SignInUtils
import com.global.cast.api.CastSessionInteractorMedia3
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.utils.time.TimeUtils
import com.global.playbar.PlaybarAnalytics
import com.global.playbar.data.PlaybarDataFactory
import com.global.playbar.playback.MediaStreamInteractor
import io.reactivex.rxjava3.core.Observable

class PlayActionHandler(
    val dataFactory: PlaybarDataFactory,
    val schedulerProvider: SchedulerProvider,
    val streamInteractor: MediaStreamInteractor,
    val castSessionInteractor: CastSessionInteractorMedia3,
    val streamIdentifierProvider: PlaybarStreamIdentifierProvider,
    val timeUtils: TimeUtils,
    val playbarAnalytics: PlaybarAnalytics,
    val messageBus: IMessageBus,
    val resourceProvider: IResourceProvider,
) : (ExpandedPlaybarAction.PlayAction, ExpandedPlaybarState) -> Observable<*> {

    override operator fun invoke(
        action: ExpandedPlaybarAction.PlayAction,
        state: ExpandedPlaybarState,
    ): Observable<*> {
        // take(1) ties the play request to one snapshot of playbar data, so later data changes do
        // not trigger it again.
        val observable = dataFactory.playbarData().take(1L)
        // dataFactory is passed both as the source here and into PlayMapper, so the mapper can
        // read it again after this snapshot.
        return SignInUtils.observeOnMain(
            schedulerProvider,
            observable
                .switchMap(
                    PlayMapper(
                        streamInteractor,
                        schedulerProvider,
                        castSessionInteractor,
                        streamIdentifierProvider,
                        dataFactory,
                        timeUtils,
                        action,
                        playbarAnalytics,
                        messageBus,
                        resourceProvider,
                    )
                )
                .subscribeOn(schedulerProvider.background),
            "observeOn(...)",
        )
    }
}
