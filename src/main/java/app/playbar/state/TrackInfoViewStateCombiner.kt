/*
 * Builds the playbar state for playlist or on-demand tracks from optional track info, station name
 * and connectivity. As an RxJava Function3 it can combine three observables, and each call
 * rebuilds the state from scratch. Text comes from the track and a fixed on-demand label with the
 * station appended. The button state comes from the StreamStatus given at construction. Progress
 * and buffer are always zero.
 */
package app.playbar.state

import com.global.configuration.style.RedesignedBrandResourcesResolver
import com.global.core.utils.extensions.isNotNullOrEmpty
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamStatus.State
import com.global.guacamole.playback.streams.isLoading
import com.global.guacamole.playback.streams.isStopped
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.utils.kotlin.extractValue
import io.reactivex.rxjava3.functions.Function3
import java8.util.Optional
import playbar.mvi.PlaybarStateReducer

class TrackInfoViewStateCombiner(
    private val streamStatus: StreamStatus,
    private val dependencies: PlaylistPlaybarDependencies
) : Function3<
        Optional<ITrackInfo>, // trackInfo
        Optional<String>, // stationName
        Optional<Boolean>, // isInternetAvailable
        PlaybarStateReducer
        > {

    override fun apply(
        trackInfoOptional: Optional<ITrackInfo>,
        stationNameOptional: Optional<String>,
        isInternetAvailableOptional: Optional<Boolean>
    ): PlaybarStateReducer {
        val stationName = stationNameOptional.extractValue()
        val trackInfo = trackInfoOptional.extractValue()
        // An absent connectivity value is treated as online, as in the live-restart combiner.
        val isInternetAvailable = isInternetAvailableOptional.extractValue() ?: true
        val isLoading = streamStatus.isLoading() || !isInternetAvailable
        val message = trackInfo?.title.orEmpty()
        val title = trackInfo?.artist.orEmpty()
        val message1 = dependencies.playbarUtils.resolveMessage(message, isLoading, isInternetAvailable)
        // With a non-empty station name S, the label L becomes "L • S". A null or empty name
        // leaves L alone.
        val bottomText = dependencies.resourceProvider.getString(R.string.playbar_playlist_ondemand).let {
            if (stationName.isNotNullOrEmpty()) "$it • $stationName" else it
        }
        // Only two button states occur here: PLAYING when the stream is stopped, and STOPPED
        // otherwise.
        val state = when {
            streamStatus.isStopped() -> State.PLAYING
            else -> State.STOPPED
        }
        val brandResources = RedesignedBrandResourcesResolver
            .getBrandResources(dependencies.streamMultiplexer.streamInfo.streamIdentifier.brandIdOrNull)
        val imageUrl = trackInfo?.imageUrl
        val artworkPlaceholder = brandResources.artworkPlaceholder
        val heroBackground = brandResources.heroBackground
        // The image URL may be null when there is no track info; progress and buffer are fixed at
        // 0 and the item is never live or skippable.
        return PlaybarStateReducer(
            imageUrl,
            artworkPlaceholder,
            progress = 0F,
            bufferState = 0F,
            heroBackground,
            message1,
            title,
            bottomText,
            isSkipEnabled = false,
            isSkippable = false,
            isLive = false,
            isLoading = isLoading,
            playbackButtonState = state
        )
    }
}
