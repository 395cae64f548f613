/*
 * Builds the playbar state for a live stream from track info, the My Radio tracklist entry,
 * connectivity and the station name. Each apply call unwraps the optionals, resolves the title
 * through PlaybarUtils and builds a live subtitle. It allows skipping only when the tracklist
 * entry says so, and takes the artwork placeholder and background from the current stream's brand.
 * The stream status is fixed at construction.
 */
package app.playbar.state

import com.global.configuration.style.RedesignedBrandResourcesResolver
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.isLoading
import com.global.guacamole.playback.streams.isStopped
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.utils.kotlin.extractValue
import com.global.myradio.models.MyRadioTrackInfo
import io.reactivex.rxjava3.functions.Function4
import java8.util.Optional
import playbar.mvi.PlaybarState

class PlaybarStateCombiner(
    private val streamStatus: StreamStatus,
    private val dependencies: PlaybarTextDependencies,
) :
    Function4<Optional<*>, Optional<*>, Optional<*>, String, PlaybarState> {

    override fun apply(
        trackInfoOptional: Optional<*>,
        trackListOptional: Optional<*>,
        isInternetAvailableOptional: Optional<*>,
        stationName: String,
    ): PlaybarState {
        val trackInfo: ITrackInfo? = extractValue(trackInfoOptional) as ITrackInfo?
        val trackListRaw: MyRadioTrackInfo? = extractValue(trackListOptional) as MyRadioTrackInfo?
        val isInternetAvailable = extractValue(isInternetAvailableOptional) as Boolean? ?: true
        // A missing connectivity value counts as online. Loading shows while the stream loads, or
        // when connectivity is explicitly false.
        val isLoadingOrUnavailable = isLoading(streamStatus) || !isInternetAvailable

        val title = dependencies.playbarUtils.resolveMessage(
            trackInfo?.title.orEmpty(),
            isLoadingOrUnavailable,
            isInternetAvailable
        )

        // A null or blank artist becomes an empty string.
        val currentArtist =
            trackInfo?.artist.takeUnless { it.isNullOrBlank() } ?: ""

        val liveLabel = dependencies.resourceProvider.getString(R.string.playbar_live)
        // For example, the name "Station A" gives the live label, a bullet, then "Station A"; a
        // blank name gives the live label alone.
        val subtitle =
            if (stationName.isBlank()) liveLabel
            else "$liveLabel \u2022 $stationName"

        // With no tracklist entry, skipping is not allowed.
        val isSkippable = trackListRaw?.isSkippable ?: false

        // PLAYING only when the stream is stopped; PAUSED otherwise.
        val state = when {
            isStopped(streamStatus) -> StreamStatus.State.PLAYING
            else -> StreamStatus.State.PAUSED
        }

        val brandResources =
            RedesignedBrandResourcesResolver.getBrandResources(
                dependencies.streamMultiplexer.streamInfo.streamIdentifier.brandIdOrNull
            )

        // Unlike the seek combiner, both progress values are fixed at 0 and isLive is true.
        return PlaybarState(
            streamUrl = trackInfo?.imageThumbnailUrl,
            placeholder = brandResources.artworkPlaceholder,
            trackProgress = 0F,
            storyProgress = 0F,
            backgroundColorId = brandResources.heroBackground,
            title = title,
            artist = currentArtist,
            subtitle = subtitle,
            isStartOver = false,
            isLive = true,
            skipAllowed = isSkippable,
            isLoading = isLoadingOrUnavailable,
            playbackButtonState = state
        )
    }

}
