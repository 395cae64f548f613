/*
 * One instance is built per update and invoked on whatever state came before; invoke copies that
 * PlaybarState, overwriting most fields with the constructor values and forcing isVisible to true.
 */
package playbar.mvi

import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.playbar.data.ui.PlaybarState

/**
 * Собирает новый [PlaybarState] из предыдущего состояния и переданных значений.
 */
class PlaybarStateReducer(
    val imageUrl: IImageUrl?,
    val duration: Int?,
    val userProgress: Float?,
    val liveProgress: Float?,
    val position: Int?,
    val title: String?,
    val subtitle: String?,
    val caption: String?,
    val isLive: Boolean,
    val isMuted: Boolean,
    val isPlaying: Boolean,
    val isBuffering: Boolean,
    val streamState: StreamStatus.State,
) : Function1<PlaybarState, PlaybarState> {

    /**
     * duration must be non-null or the !! throws; a null imageUrl becomes IImageUrl.EMPTY, and a
     * null userProgress or liveProgress keeps the previous position, so liveProgress null over a
     * previous 0.4 stays 0.4, while a null title or subtitle overwrites with null.
     */
    override fun invoke(previousState: PlaybarState): PlaybarState = previousState.copy(
        iconUrl = imageUrl ?: IImageUrl.EMPTY,
        artworkPlaceholderRes = duration!!,
        heroBackground = position,
        title = title,
        artist = subtitle,
        subtitle = caption,
        isBackToLiveVisible = isLive,
        isSkipSongVisible = isMuted,
        isSkipSongEnabled = isPlaying,
        isLoading = isBuffering,
        isVisible = true,
        playbackButtonState = streamState,
        userProgressPosition = userProgress ?: previousState.userProgressPosition,
        liveProgressPosition = liveProgress ?: previousState.liveProgressPosition
    )
}
