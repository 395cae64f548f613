package com.global.videos.ui

import com.global.core.video.ExoPlayerManager
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.utils.rx3.toRx2Scheduler
import com.global.videos.domain.AutoplayOverlayPayload
import com.global.videos.domain.VideosRepository
import io.reactivex.Observable

/**
 * Schedules the autoplay overlay to be shown [AutoplayOverlayPayload.displayTimeOffset] seconds
 * before the end of the current video.
 */
class AutoplayOverlayMapper(
    private val playerManager: ExoPlayerManager,
    private val schedulerProvider: SchedulerProvider,
    private val videosRepository: VideosRepository,
) : (AutoplayOverlayPayload) -> Observable<*> {

    /**
     * Emits nothing when no offset is configured or the manager holds no player.
     */
    override fun invoke(autoplayOverlayPayload: AutoplayOverlayPayload): Observable<*> {
        // Return early if no display time is configured.
        val displayTimeOffset = autoplayOverlayPayload.displayTimeOffset ?: return Observable.empty<Any>()
        val displayTimeOffsetSeconds = displayTimeOffset.toInt()
        val player = playerManager.player ?: return Observable.empty<Any>()
        val minimumThresholdSeconds = autoplayOverlayPayload.minimumThreshold
        val duration = player.duration
        // Show the overlay right away when the video is not longer than the minimum threshold.
        val thresholdMillis = if (minimumThresholdSeconds == null || (minimumThresholdSeconds * 1000) < duration) {
            (displayTimeOffsetSeconds * 1000)
        } else {
            0
        }
        // The subscriber runs again for each subscription. Emissions are moved to the main
        // scheduler.
        return Observable.create(
            AutoplayOverlaySubscriber(
                videosRepository = videosRepository,
                autoplayOverlayPayload = autoplayOverlayPayload,
                player = player,
                thresholdMillis = thresholdMillis,
                playerManager = playerManager
            )
        )
            .observeOn(schedulerProvider.main.toRx2Scheduler())
    }
}
