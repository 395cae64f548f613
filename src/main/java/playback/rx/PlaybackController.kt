/*
 * Exposes playback requests as Rx types over a shared stream multiplexer, analytics logger,
 * sign-in model, downloads model and schedulers. Transport actions become deferred Completables
 * that act only when subscribed. For catch-up episodes, CatchUpStreamSelection looks up the
 * download status, falls back to NONE when it is missing or fails, and passes it to
 * ResolvePlayUrlFunction to obtain a play URL. Inner classes read the enclosing controller's
 * models, so they need a controller instance.
 */
package playback.rx

import app.events2.DispatchingListener
import com.global.analytics.api.AnalyticsLogger
import com.global.core.SignInGateOrigin
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.downloads.mydownloads.DownloadingStatus
import com.global.downloads.mydownloads.DownloadsModel
import com.global.guacamole.download.ShowType
import com.global.guacamole.playback.streams.AudioPlaybackOrigin
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.GenericStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback.api.streams.StreamInfo
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class PlaybackController(
    val streamMultiplexer: IStreamMultiplexer,
    val analyticsLogger: AnalyticsLogger,
    val signInUserModel: SignInUserModel,
    val downloadsModel: DownloadsModel,
    val schedulers: SchedulerProvider
) {
    fun pausePlayback(): Completable {
        // Code 2 selects pause in PlaybackActionSubscriber; nothing happens until the Completable
        // is subscribed.
        return Completable.create(PlaybackActionSubscriber(this, 2))
    }

    inner class SignInGatedStream(
        val streamIdentifier: StreamIdentifier,
        val openSignIn: (Runnable, SignInGateOrigin) -> Unit
    )

    inner class CatchUpStreamSelection(
        val state: StreamStatus.State?,
        val streamIdentifier: StreamIdentifier
    ) {
        /**
         * Only the first emitted status is used. An empty source becomes NONE through single, and
         * an error becomes NONE through onErrorReturn, so the resolver always gets a status.
         * Observing on main means the resolver runs on the main scheduler.
         */
        fun fetchPlayUrl(model: String): Single<String> {
            return downloadsModel.getDownloadStatus(model, ShowType.RADIO)
                .subscribeOn(schedulers.background)
                .observeOn(schedulers.main)
                .map(OptionalStatusMapper)
                .take(1)
                .onErrorReturn(ErrorToNoneStatusMapper)
                .single(DownloadingStatus.NONE)
                .flatMap(ResolvePlayUrlFunction(this@PlaybackController, model))
        }
    }

    companion object {
        fun emptyCompletable(): Completable {
            return Completable.complete()
        }

        fun stateChangeCompletable(state: StreamStatus.State, type: StreamType): Completable {
            return Completable.create(DispatchingListener(19, type, state))
        }

        // Builds a stream that plays the catch-up episode from the given URL as a local playback
        fun buildCatchUpStreamInfo(
            selection: CatchUpStreamSelection,
            catchUpModel: CatchUpStreamModel,
            playUrl: String
        ): StreamInfo {
            // The inner model gets the new playUrl and the origin is set to LOCAL.
            val model = catchUpModel.copy(
                catchUpModel.model.copy(playUrl = playUrl),
                AudioPlaybackOrigin.LOCAL
            )
            val identifier = GenericStreamIdentifier(model)
            return StreamInfo(identifier)
        }
    }
}
