/*
 * Builds the playbar state for a start-over stream from three optional inputs: metadata, seek
 * position and connectivity. Each apply call unwraps them, derives loading and the title through
 * PlaybarUtils, and puts the start-over label in front of the subtitle. It takes the artwork
 * placeholder and background from the brand of the multiplexer's current stream. The stream status
 * is fixed at construction.
 */
package app.playbar.state

import com.global.configuration.style.RedesignedBrandResourcesResolver
import com.global.guacamole.playback.playbar.LegacyPlaybarMetadata
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.isLoading
import com.global.guacamole.playback.streams.isStopped
import com.global.guacamole.utils.kotlin.extractValue
import com.global.playbar.playback.SeekInfo
import io.reactivex.rxjava3.functions.Function3
import java8.util.Optional
import playbar.mvi.PlaybarState

class PlaybarSeekStateCombiner(
    private val streamStatus: StreamStatus,
    private val dependencies: PlaybarViewDependencies,
) :
    Function3<Optional<*>, Optional<*>, Optional<*>, PlaybarState> {

    override fun apply(
        metadataOptional: Optional<*>,
        seekInfoOptional: Optional<*>,
        isInternetAvailableOptional: Optional<*>
    ): PlaybarState {

        // A missing connectivity value counts as online, so only an explicit false forces the
        // loading state.
        val isInternetAvailableNotEmpty = extractValue(isInternetAvailableOptional) as Boolean? ?: true
        val metadata: LegacyPlaybarMetadata? = extractValue(metadataOptional) as LegacyPlaybarMetadata?
        val seekInfo: SeekInfo? = extractValue(seekInfoOptional) as SeekInfo?
        val loading = isLoading(streamStatus) || !isInternetAvailableNotEmpty

        val title = dependencies.playbarUtils.resolveMessage(
            metadata?.title,
            loading,
            isInternetAvailableNotEmpty
        )

        // For example, subtitle "Episode 4" becomes the start-over label, a bullet, then "Episode
        // 4"; a null or blank subtitle gives the label alone.
        val subtitle = metadata?.subtitle.takeUnless { it.isNullOrBlank() }?.let {
            "${dependencies.resourceProvider.getString(R.string.playbar_start_over)} \u2022 $it"
        } ?: dependencies.resourceProvider.getString(R.string.playbar_start_over)

        // The button state is PLAYING only when the stream is stopped, and PAUSED for every other
        // status.
        val state = when {
            isStopped(streamStatus) -> StreamStatus.State.PLAYING
            else -> StreamStatus.State.PAUSED
        }

        val brandResources =
            RedesignedBrandResourcesResolver.getBrandResources(
                dependencies.streamMultiplexer.streamInfo.streamIdentifier.brandIdOrNull
            )
        // trackProgress is null without seek info; otherwise it is a fraction, so 30000 of 120000
        // ms gives 0.25. The live, start-over and skip flags all stay false.
        return PlaybarState(
            streamUrl = metadata?.imageUrl,
            placeholder = brandResources.artworkPlaceholder,
            trackProgress = seekInfo?.let { it.userProgressMillis.toFloat() / it.durationMillis },
            storyProgress = 0F,
            backgroundColorId = brandResources.heroBackground,
            title = title,
            artist = "",
            subtitle = subtitle,
            isStartOver = false,
            isLive = false,
            skipAllowed = false,
            isLoading = loading,
            playbackButtonState = state
        )
    }
}
