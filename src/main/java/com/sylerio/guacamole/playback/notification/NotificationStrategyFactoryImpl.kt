/*
 * Chooses the notification strategy for a stream from its stream type. LIVE, PLAYLIST and MYRADIO
 * get a new strategy on each call, built from the brand or playlist link read out of the
 * identifier. Podcast, catch-up, live video, on-demand video and live-restart streams return the
 * same injected instances every time. Any other type yields null, and every lookup, null results
 * included, is logged at debug level.
 */
package com.sylerio.guacamole.playback.notification

import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.PlaylistStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.logger.api.android_logger.Logger
import com.global.media_service.api.notification.INotificationStrategy
import com.global.media_service.api.notification.NotificationStrategyFactory
import com.sylerio.guacamole.playback.notification.strategies.CatchUpNotificationStrategy
import com.sylerio.guacamole.playback.notification.strategies.LiveNotificationStrategy
import com.sylerio.guacamole.playback.notification.strategies.LiveRestartNotificationStrategy
import com.sylerio.guacamole.playback.notification.strategies.LiveVideoNotificationStrategy
import com.sylerio.guacamole.playback.notification.strategies.MyRadioNotificationStrategy
import com.sylerio.guacamole.playback.notification.strategies.OnDemandVideoNotificationStrategy
import com.sylerio.guacamole.playback.notification.strategies.PlaylistNotificationStrategy
import com.sylerio.guacamole.playback.notification.strategies.PodcastNotificationStrategy

import javax.inject.Inject

class NotificationStrategyFactoryImpl @Inject constructor(
    private val podcastNotificationMetadataStrategy: PodcastNotificationStrategy,
    private val catchUpNotificationMetadataStrategy: CatchUpNotificationStrategy,
    private val liveVideoNotificationMetadataStrategy: LiveVideoNotificationStrategy,
    private val onDemandVideoNotificationMetadataStrategy: OnDemandVideoNotificationStrategy,
    private val liveRestartNotificationStrategy: LiveRestartNotificationStrategy
) : NotificationStrategyFactory {

    /**
     * The result is null for any stream type the when below does not list.
     */
    override fun getStrategyFor(streamIdentifier: StreamIdentifier): INotificationStrategy? {

        val notificationUpdateStrategy: INotificationStrategy? = when (streamIdentifier.streamType) {

            StreamType.LIVE -> LiveNotificationStrategy(BrandStreamIdentifier.getBrand(streamIdentifier))
            StreamType.PLAYLIST -> PlaylistNotificationStrategy(PlaylistStreamIdentifier.getPlaylistLink(streamIdentifier))
            StreamType.MYRADIO -> MyRadioNotificationStrategy(BrandStreamIdentifier.getBrand(streamIdentifier))
            StreamType.PODCAST -> podcastNotificationMetadataStrategy
            StreamType.CATCH_UP -> catchUpNotificationMetadataStrategy
            StreamType.LIVE_VIDEO -> liveVideoNotificationMetadataStrategy
            StreamType.ON_DEMAND_VIDEO -> onDemandVideoNotificationMetadataStrategy
            StreamType.LIVE_RESTART -> liveRestartNotificationStrategy

            else -> null
        }

        // String concatenation calls toString on the identifier and the strategy, so a null
        // strategy prints as "null".
        LOG.d("Strategy for '" + streamIdentifier + "' is '" + notificationUpdateStrategy + "'")

        return notificationUpdateStrategy
    }

    private companion object {

        /**
         * The logger is tagged with the NotificationStrategyFactory interface, not this
         * implementation class.
         */
        val LOG: Logger = Logger.FACTORY.create(NotificationStrategyFactory::class.java)
    }
}
