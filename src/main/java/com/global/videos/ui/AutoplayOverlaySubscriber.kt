package com.global.videos.ui

import androidx.media3.exoplayer.ExoPlayer
import com.global.core.video.ExoPlayerManager
import com.global.videos.domain.AutoplayOverlayPayload
import com.global.videos.domain.OverlayData
import com.global.videos.domain.Video
import com.global.videos.domain.VideosRepository
import com.global.videos.domain.hrefToId
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Emits the reducer that shows the autoplay overlay once playback reaches
 * [thresholdMillis] before the end of the video. If the active [Video] is not among the
 * related videos, the whole related videos list is offered starting from the first one.
 */
class AutoplayOverlaySubscriber(
    private val videosRepository: VideosRepository,
    private val autoplayOverlayPayload: AutoplayOverlayPayload,
    private val player: ExoPlayer,
    private val thresholdMillis: Int,
    private val playerManager: ExoPlayerManager,
) : ObservableOnSubscribe<Any> {

    /**
     * With no related videos, or with the active video last, this returns without emitting or
     * completing.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val videos = videosRepository.relatedVideos
        if (videos.isEmpty()) return
        // The active href is converted with hrefToId before comparing. A result of -1 (not found)
        // becomes null.
        val currentVideoIndex = videos
            .indexOfFirst { video ->
                video.id == playerManager.playState.getActiveVideoId()?.hrefToId()
            }
            .takeIf { it >= 0 }
        // Return early when the current video is the last video.
        if (currentVideoIndex != null && currentVideoIndex == videos.lastIndex) {
            return
        }
        // Removes the first element equal to the current video. For example, [a, b, c] with
        // current b gives [a, c].
        val upcomingVideos = (currentVideoIndex?.let { videos - videos[it] } ?: videos)
        val index = currentVideoIndex ?: 0  // Continue from the beginning when null.
        val overlayData = OverlayData(
            true,
            videos,
            upcomingVideos,
            index,
            autoplayOverlayPayload.countdown
        )

        val position = player.currentPosition
        val duration = player.duration
        val threshold = thresholdMillis.toLong()

        // Skip any countdown and display the overlay if the threshold has already passed.
        if (position >= duration - threshold) {
            val reducer = FullScreenExoPlayerReducer.showAutoPlayOverlayReducer(overlayData)
            emitter.onNext(reducer)
            return
        }

        // Offset the message to fire as soon as the threshold is reached.
        player.createMessage(CountdownEmitter(emitter, overlayData))
            .setPosition(player.duration - threshold)
            .send()
    }
}
