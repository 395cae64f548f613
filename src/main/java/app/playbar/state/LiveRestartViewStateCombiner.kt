/*
 * Turns the latest tracklist, stream progress and connectivity values into one playbar state for a
 * live-restart stream. As an RxJava Function3 it can serve as the combiner for three observables,
 * and each call rebuilds the whole state. The StreamStatus, the restart identifier and the
 * dependency bundle are fixed at construction, so the only per-call inputs are the three
 * Optionals. Text comes from the current track or the restarted show. The HD/SD label depends on a
 * feature flag. Progress ratios come from the seek data, and artwork fallbacks come from the brand
 * resources of the multiplexer's current stream.
 */
package app.playbar.state

import com.global.configuration.style.RedesignedBrandResourcesResolver
import com.global.feature_toggle.api.Feature
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamStatus.State
import com.global.guacamole.playback.streams.isLoading
import com.global.guacamole.playback.streams.isStopped
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.guacamole.playback.tracks.models.Tracklist
import com.global.guacamole.utils.kotlin.extractValue
import com.global.playback.api.streams.IStreamProgressObservable.StreamProgressData
import io.reactivex.rxjava3.functions.Function3
import java8.util.Optional
import playbar.mvi.PlaybarStateReducer

class LiveRestartViewStateCombiner(
    private val streamStatus: StreamStatus,
    private val streamIdentifier: LiveRestartStreamIdentifier,
    private val dependencies: LiveRestartPlaybarDependencies
) :
    Function3<Optional<Tracklist>, Optional<StreamProgressData>, Optional<Boolean>, PlaybarStateReducer> {

    override fun apply(
        trackListOptional: Optional<Tracklist>,
        seekInfoOptional: Optional<StreamProgressData>,
        isInternetAvailableOptional: Optional<Boolean>
    ): PlaybarStateReducer {
        val trackList = trackListOptional.extractValue()
        val seekInfoData = seekInfoOptional.extractValue()
        // A missing connectivity reading counts as online, so an empty Optional alone never forces
        // the loading state.
        val isInternetAvailable = isInternetAvailableOptional.extractValue() ?: true
        val isLoading = streamStatus.isLoading() || !isInternetAvailable
        // A null or blank track title falls back to the restarted show's name; otherwise the track
        // title is shown.
        val message = if (trackList?.currentTrack?.title.isNullOrBlank())
            streamIdentifier.restartedShow.name
        else
            trackList?.currentTrack?.title
                ?: dependencies.resourceProvider.getString(R.string.playbar_live_restart_hd_message)
        val viewModelMessage = dependencies.playbarUtils.resolveMessage(
            message,
            isLoading,
            isInternetAvailable
        )
        val subtitle = trackList?.currentTrack?.artist ?: ""

        // HD text is possible only when the migration flag is on and HD is enabled for this brand;
        // with the flag off the label is always SD.
        val playbarMessageRes = if (dependencies.featureFlagProvider.isEnabled(Feature.LIVE_RESTART_HD_HLS_MIGRATION)) {
            if (dependencies.isHdEnabledUseCase(streamIdentifier.brand.id))
                R.string.playbar_live_restart_hd
            else
                R.string.playbar_live_restart_sd
        } else {
            R.string.playbar_live_restart_sd
        }

        val title = dependencies.resourceProvider.getString(
            playbarMessageRes,
            streamIdentifier.brand.title
        )

        // A stopped stream maps to PLAYING, and every other status, including loading, maps to
        // PAUSED.
        val state = when {
            streamStatus.isStopped() -> State.PLAYING
            else -> State.PAUSED
        }
        // The brand id is read from the multiplexer's current stream, not from streamIdentifier,
        // and a null id is passed straight to the resolver.
        val brandResources = RedesignedBrandResourcesResolver
            .getBrandResources(dependencies.streamMultiplexer.streamInfo.streamIdentifier.brandIdOrNull)
        val artworkUrl = trackList?.currentTrack?.imageUrl
            ?: IImageUrl(streamIdentifier.restartedShow.artworkUrl.orEmpty())
        // Both ratios divide by the same duration: liveProgress 30 and userProgress 15 over
        // duration 120 give 0.25 and 0.125. Without seek data both are null, and a zero duration
        // gives a float result (Infinity or NaN) rather than an exception.
        val bufferState = seekInfoData?.run { liveProgress.toFloat() / duration }
        val progress = seekInfoData?.run { userProgress.toFloat() / duration }
        val artworkPlaceholder = brandResources.artworkPlaceholder
        val heroBackground = brandResources.heroBackground

        // This path always reports a live, non-skippable item with skipping disabled.
        return PlaybarStateReducer(
            artworkUrl,
            artworkPlaceholder,
            progress,
            bufferState,
            heroBackground,
            viewModelMessage,
            subtitle,
            title,
            isLive = true,
            isSkipEnabled = false,
            isSkippable = false,
            isLoading = isLoading,
            playbackButtonState = state
        )
    }
}
