/*
 * Performs one of three stream mappings chosen by kind, casting context and argument to the types
 * that kind expects. Kind 0 builds a Completable from u_2 with a tracklist, a
 * HandleSkipClickUseCase and a BrandData. Kind 1 turns a download status into an observable for
 * the downloaded episode. Any other kind keeps a present current track or falls back to the
 * station's track info.
 */
package playback.rx

import androidx.media3.exoplayer.source.u_2
import app.playbar.state.CatchUpPlaybarController
import app.playbar.state.PlaybarDependencies
import app.playbar.state.StreamMappers
import com.global.db.DownloadState
import com.global.downloads.mydownloads.DownloadingStatus
import com.global.guacamole.brand.BrandData
import com.global.guacamole.download.ShowType
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.tracks.models.Tracklist
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.io.Serializable
import java8.util.Optional
import playbar.collapsed.impl.domain.HandleSkipClickUseCase

class TrackPlaybackFunction(
    val context: Any,
    val argument: Serializable,
    val kind: Int
) : Function<Any?, Any?> {
    override fun apply(value: Any?): Any {
        when (kind) {
            0 -> return Completable.create(
                u_2(value as Tracklist, context as HandleSkipClickUseCase, argument as BrandData, 9)
            )
            1 -> {
                // Only a DONE download looks up the downloaded episode URL for the argument
                // string. Lookup errors map through downloadErrorMapper instead of ending the
                // stream; any other state emits false.
                return if ((value as DownloadingStatus).downloadState == DownloadState.DONE) {
                    val controller = context as CatchUpPlaybarController
                    controller.downloadsModel.getDownloadedEpisodeUrl(argument as String, ShowType.RADIO)
                        .subscribeOn(controller.schedulers.background)
                        .map(StreamMappers.downloadedUrlMapper)
                        .toObservable()
                        .onErrorReturn(StreamMappers.downloadErrorMapper)
                } else {
                    Observable.just(false)
                }
            }
            else -> {
                val currentTrack = value as Optional<*>
                // A present track is emitted paired with true. Otherwise the brand's station track
                // info is fetched, retried with connectivity-aware backoff, and mapped by
                // trackInfoMapper.
                return if (currentTrack.isPresent) {
                    Observable.just(Pair(currentTrack, true))
                } else {
                    val playbarDependencies = context as PlaybarDependencies
                    playbarDependencies.trackInfoModel.createStationTrackInfoObservable((argument as LiveStreamIdentifier).brand)
                        .retryWhen(playbarDependencies.retryHandler.handleWithConnectivityAndBackoff())
                        .map(StreamMappers.trackInfoMapper)
                }
            }
        }
    }
}
