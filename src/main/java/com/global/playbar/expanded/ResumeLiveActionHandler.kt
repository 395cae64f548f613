/*
 * Handles ResumeLiveAction by wrapping the provider's live identifier in a StreamInfo and
 * delegating to ExpandedPlaybarPresenter.resumeLiveStream. It passes the stream interactor, the
 * schedulers, null as the fourth argument and a PlaybarMessageAction built with 0. Neither the
 * action nor the state is read.
 */
package com.global.playbar.expanded

import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.playback.api.streams.StreamInfo
import com.global.playbar.playback.MediaStreamInteractor
import io.reactivex.rxjava3.core.Observable

class ResumeLiveActionHandler(
    val streamIdentifierProvider: PlaybarStreamIdentifierProvider,
    val messageBus: IMessageBus,
    val resourceProvider: IResourceProvider,
    val streamInteractor: MediaStreamInteractor,
    val schedulerProvider: SchedulerProvider,
) : (ExpandedPlaybarAction.ResumeLiveAction, ExpandedPlaybarState) -> Observable<*> {

    override operator fun invoke(
        action: ExpandedPlaybarAction.ResumeLiveAction,
        state: ExpandedPlaybarState,
    ): Observable<*> {
        // If liveIdentifier returns null or something that is not a StreamIdentifier, this cast
        // throws before any observable is returned.
        val streamIdentifier = streamIdentifierProvider.liveIdentifier() as StreamIdentifier
        val info = StreamInfo(streamIdentifier)
        // A new message action is built on every invoke and shares the injected message bus and
        // resource provider.
        val messageAction = PlaybarMessageAction(0, messageBus, resourceProvider)
        return ExpandedPlaybarPresenter.resumeLiveStream(
            streamInteractor,
            schedulerProvider,
            info,
            null,
            messageAction,
        )
    }
}
