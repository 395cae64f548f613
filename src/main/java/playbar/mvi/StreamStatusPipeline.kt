/*
 * Supplies the Observable for the stream-status processor. Each status from the media session
 * first goes to StreamStatusConsumer, which posts messages. It is then switched into the stream
 * that StreamStateMapper builds from the shared processorState and the playbar dependencies. Any
 * error is replaced by what PlaybarErrorHandler returns. Subscription is moved to the background
 * scheduler and results are delivered on the main scheduler.
 */
package playbar.mvi

import com.global.analytics.api.AnalyticsLogger
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.mvi3.MviCore
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.playbar.data.ui.PlaybarState
import app.playbar.state.CatchUpPlaybarController
import app.playbar.state.PlaybarDependencies
import app.playbar.state.PlaybarDependencies2
import app.playbar.state.PlaybarTextDependencies
import app.playbar.state.PlaybarViewDependencies
import app.playbar.state.PlaylistPlaybarDependencies
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.P_2

/**
 * Pipeline that observes stream status changes from the media session and
 * switches each of them into the mapped playbar stream.
 */
class StreamStatusPipeline(
    private val mediaSessionConnection: MediaSessionConnectionMedia3,
    private val schedulerProvider: SchedulerProvider,
    private val resources: PlaybarResources,
    private val core: MviCore,
    private val processorState: P_2,
    private val playbarDependencies: PlaybarDependencies,
    private val playbarDependencies2: PlaybarDependencies2,
    private val catchUpController: CatchUpPlaybarController,
    private val playlistDependencies: PlaylistPlaybarDependencies,
    private val viewDependencies: PlaybarViewDependencies,
    private val textDependencies: PlaybarTextDependencies,
    private val resourceProvider: IResourceProvider,
    private val analyticsLogger: AnalyticsLogger
) : (ObserveStateAction, PlaybarState) -> Observable<*> {

    override fun invoke(
        action: ObserveStateAction,
        state: PlaybarState
    ): Observable<*> {
        // Each invoke asks for a new status observable, so separate subscriptions each get their
        // own source.
        val stream = mediaSessionConnection.onStreamStatusChanged()

        // doOnNext sits before switchMap, so messages are posted for every status, even ones whose
        // mapped stream is soon replaced. switchMap disposes the previous inner stream when a new
        // status arrives. onErrorResumeNext comes after it, so it catches errors from both the
        // source and the mapped streams, and it stops listening to the source once it takes over.
        return stream
            .doOnNext(StreamStatusConsumer(resources, core))
            .switchMap(
                StreamStateMapper(
                    processorState,
                    playbarDependencies,
                    core,
                    playbarDependencies2,
                    catchUpController,
                    playlistDependencies,
                    viewDependencies,
                    textDependencies,
                    resourceProvider
                )
            )
            .onErrorResumeNext(PlaybarErrorHandler(core, resourceProvider, analyticsLogger))
            .subscribeOn(schedulerProvider.background)
            .observeOn(schedulerProvider.main)
    }
}
