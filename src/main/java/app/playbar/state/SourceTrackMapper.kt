/*
 * Maps an optional upstream value to an Observable source, chosen by the kind number given at
 * construction. Kind 0 always fetches the playlist for the station. Any other kind reuses track
 * info that is already present, or else fetches station track info. The return type is Any?, so
 * callers must cast the result, which in every branch is an Observable.
 */
package app.playbar.state

import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.utils.kotlin.extractValue
import com.global.guacamole.utils.rx3.toRx3Observable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java8.util.Optional

class SourceTrackMapper(
    private val dependencies: PlaylistPlaybarDependencies,
    private val stationId: String,
    private val kind: Int
) : Function<Optional<Any?>, Any?> {

    /**
     * Kind 0 ignores the input entirely; every nonzero kind takes the else branch.
     */
    override fun apply(it: Optional<Any?>): Any? = when (kind) {
        0 -> dependencies.playlistsApi.playlist(stationId)
            .retryWhen(dependencies.retryHandler.handleWithConnectivityAndBackoff())
            .map(StreamMappers.playlistMapper)
        else -> {
            // The cast assumes the Optional holds an ITrackInfo or nothing. Any other payload
            // throws ClassCastException here.
            val trackInfo = it.extractValue() as ITrackInfo?

            if (trackInfo == null) {
                // An empty Optional is emitted first, so downstream receives a value at once while
                // the fetch, retried on connectivity loss with backoff, is in flight.
                dependencies.trackInfoModel.getStationTrackInfoObservable(stationId).toRx3Observable()
                    .map(StreamMappers.stationTrackInfoMapper)
                    .retryWhen(dependencies.retryHandler.handleWithConnectivityAndBackoff())
                    .startWithItem(Optional.empty<Any?>())
            } else {
                // The original Optional is re-emitted unchanged as a single item.
                Observable.just(it)
            }
        }
    }

}
