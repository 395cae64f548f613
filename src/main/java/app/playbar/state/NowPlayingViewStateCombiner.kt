/*
 * Combines seven inputs into the playbar state for a live station: skip visibility, now-playing
 * data, current track info with a playing flag, station name, seek info, connectivity and an error
 * flag. Besides returning the state, each call with isError true dispatches an error side effect
 * through onStateChange. That effect repeats on every recombination while the flag stays true.
 * Display text and artwork come from the now-playing data. The separate track info only decides
 * skippability.
 */
package app.playbar.state

import app.scroll.FunctionDispatcher
import com.global.configuration.style.RedesignedBrandResourcesResolver
import com.global.guacamole.data.nowplaying.NowPlayingData
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamStatus.State
import com.global.guacamole.playback.streams.isLoading
import com.global.guacamole.playback.streams.isStopped
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.utils.kotlin.extractValue
import com.global.playbar.playback.SeekInfo
import io.reactivex.rxjava3.functions.Function7
import java8.util.Optional
import playbar.mvi.PlaybarSideEffect
import playbar.mvi.PlaybarStateReducer

class NowPlayingViewStateCombiner(
    private val onStateChange: FunctionDispatcher,
    private val dependencies: PlaybarDependencies,
    private val streamIdentifier: LiveStreamIdentifier,
    private val streamStatus: StreamStatus
) : Function7<Boolean, // isSkipBtnVisible
        Optional<NowPlayingData>,
        Pair<Optional<ITrackInfo>, Boolean>, // currentTrackOptional
        String, // stationName
        Optional<SeekInfo>,
        Boolean, // isInternetAvailable
        Boolean, // isError
        PlaybarStateReducer> {

    override fun apply(
        isSkipBtnVisible: Boolean,
        nowPlayingDataOptional: Optional<NowPlayingData>,
        currentTrackOptional: Pair<Optional<ITrackInfo>, Boolean>,
        stationName: String,
        seekInfoOptional: Optional<SeekInfo>,
        isInternetAvailable: Boolean,
        isError: Boolean
    ): PlaybarStateReducer {
        // The error message is dispatched first, but a full state is still built and returned for
        // the same inputs.
        if (isError) {
            onStateChange(
                PlaybarSideEffect.ShowErrorMessage(dependencies.resourceProvider.getString(R.string.playbar_start_stream_error, streamIdentifier.brand.title))
            )
        }
        val nowPlayingData = nowPlayingDataOptional.extractValue()
        val seekInfoData = seekInfoOptional.extractValue()
        // The displayed track comes from the now-playing data. currentTrackInfo from the pair is
        // used only for isSkippable.
        val currentTrack = nowPlayingData?.currentTrack
        val currentTrackInfo = currentTrackOptional.first.extractValue()
        val show = nowPlayingData?.show
        // The pair's second value acts as the playing flag; when it is false, the artist line is
        // blanked.
        val isPlaying = currentTrackOptional.second
        val isLoadingLiveStream = streamStatus.isLoading() || !isInternetAvailable

        // Live-restart support is inferred only from the show having a non-null SD restart URL.
        val hasLiveRestart = show?.liveRestartUrlSd != null

        // string data
        val message = dependencies.playbarUtils.resolveMessage(
            message = currentTrack?.title ?: show?.name,
            isLoading = isLoadingLiveStream,
            isInternetAvailable = isInternetAvailable
        )
        // Despite its name, this holds artist text. It is empty when offline or not playing and is
        // passed as the artist argument below.
        val title = if (!isInternetAvailable || !isPlaying) "" else currentTrack?.artist.orEmpty()
        // The HD or SD tag string is formatted with the station name, choosing HD when the use
        // case reports it for this brand.
        val stationDescription = dependencies.resourceProvider.getString(
            if (dependencies.isHdEnabledUseCase(streamIdentifier.brand.id)) R.string.playbar_tag_hd else R.string.playbar_tag_sd,
            stationName
        )
        // The order of these checks matters: a stopped stream gives PLAYING first; otherwise
        // PAUSED is offered only when the show supports live restart, and STOPPED otherwise.
        val state = when {
            streamStatus.isStopped() -> State.PLAYING
            hasLiveRestart -> State.PAUSED
            else -> State.STOPPED
        }
        // Placeholder and background come from the brand of the multiplexer's current stream, not
        // from streamIdentifier.
        val brandResources = RedesignedBrandResourcesResolver
            .getBrandResources(dependencies.streamMultiplexer.streamInfo.streamIdentifier.brandIdOrNull)
        // Example: liveProgressMillis 60000 over durationMillis 240000 gives 0.25; no seek info
        // gives null. bufferState is fixed at 0 below.
        val progress = seekInfoData?.run { liveProgressMillis.toFloat() / durationMillis }
        // Artwork falls back from the track artwork to the show artwork, and then to
        // IImageUrl.EMPTY when both are null.
        val artworkUrl = (currentTrack?.artworkUrl ?: show?.artworkUrl)?.let { IImageUrl(it) } ?: IImageUrl.EMPTY
        val artworkPlaceholder = brandResources.artworkPlaceholder
        val heroBackground = brandResources.heroBackground

        // The resolved message fills the title slot, and isLive is false for this combiner.
        return PlaybarStateReducer(
            artworkUrl = artworkUrl,
            artworkPlaceHolderUrl = artworkPlaceholder,
            progress = progress,
            bufferState = 0F,
            backgroundGradientUrl = heroBackground,
            title = message,
            artist = title,
            subtitle = stationDescription,
            isLive = false,
            isSkipEnabled = isSkipBtnVisible,
            isSkippable = currentTrackInfo?.isSkippable ?: false,
            isLoading = isLoadingLiveStream,
            playbackButtonState = state
        )
    }
}
