/*
 * Builds the media-style notification for audio and video playback from a NotificationUpdate and a
 * media session token. buildNotification first picks where a tap leads, using the local sign-in
 * gate state and the stream type. It then sets the text, icons, tap intent and dismiss intent,
 * adds transport buttons in a fixed order based on the playback actions bitmask, and shows up to
 * the first three in the compact view. Every button sends a media button PendingIntent from
 * MediaButtonReceiver, and the channel is created on first use. The sign-in models are read on
 * each build, so each result reflects their state at that moment.
 */
package com.sylerio.guacamole.playback.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.media.session.MediaButtonReceiver

import com.global.guacamole.playback.streams.StreamType
import com.global.media_service.api.notification.NotificationBuilder
import com.global.media_service.api.notification.NotificationUpdate
import com.global.navigation.MainSection
import com.global.navigation.links.Origin
import com.global.navigation.links.SectionLink
import com.global.navigation.links.UrlType
import com.global.navigation.links.VideoLink
import com.global.navigation.links.VideoType
import com.global.user.models.ISignInUserModel
import com.global.user.utils.SignInGateManager
import com.sylerio.guacamole.R
import com.sylerio.guacamole.main.views.MainActivity
import com.sylerio.guacamole.main.views.SplashActivity

import java.io.Serializable

import javax.inject.Inject

class AudioNotificationBuilder @Inject constructor(
    private val signInUserModel: ISignInUserModel,
    private val signInGateManager: SignInGateManager,
) : NotificationBuilder {

    /**
     * The notification id this builder reports; it differs from the fixed id 2 that
     * MessageNotificationHandler uses, so the two notifications never share an id.
     */
    override val notificationID = 1

    /**
     * Returns a built notification without posting it. canLiveRestart changes the buttons: when
     * true, LIVE streams keep the pause button and the stop button is left out for every stream
     * type.
     */
    override fun buildNotification(
        context: Context,
        notificationContent: NotificationUpdate,
        sessionToken: MediaSessionCompat.Token,
        canLiveRestart: Boolean,
    ): Notification {
        // Base tap target; CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity instead of
        // stacking a new one, and the extras set below tell it where to navigate.
        val clickIntent = Intent(context, MainActivity::class.java)
        clickIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        clickIntent.putExtra("origin", "notification")

        val signInGateState = signInGateManager.getSignInGateStateLocal()

        val streamType = notificationContent.streamType

        // Non-null only for the hard sign-in gate, which wins over every stream type: the splash
        // intent is then stacked above MainActivity and no navigation extra is written. Each
        // listed stream type instead writes a navigation extra onto clickIntent and yields null,
        // so only MainActivity launches; types not listed, such as LIVE_RESTART, get neither.
        val clickDeeplinkIntent: Intent? = when {
            signInGateState === SignInGateManager.SignInGateState.HARD_GATE -> {
                SplashActivity.launchIntent(context)
            }
            streamType === StreamType.LIVE -> {
                clickIntent.putExtra("navigation_intent", SectionLink(MainSection.BRANDHUB) as Serializable)
                null
            }
            streamType === StreamType.MYRADIO -> {
                clickIntent.putExtra("navigation_intent", SectionLink(MainSection.BRANDHUB) as Serializable)
                null
            }
            streamType === StreamType.PLAYLIST -> {
                clickIntent.putExtra("navigation_intent", SectionLink(MainSection.PLAYLISTS) as Serializable)
                null
            }
            streamType === StreamType.PODCAST -> {
                clickIntent.putExtra("navigation_intent", SectionLink(MainSection.PODCASTS) as Serializable)
                null
            }
            streamType === StreamType.CATCH_UP -> {
                clickIntent.putExtra("navigation_intent", SectionLink(MainSection.CATCH_UP) as Serializable)
                null
            }
            streamType === StreamType.LIVE_VIDEO -> {
                // Video streams carry a deep link built from the update's id, title and brand;
                // live video uses UrlType.BFF, while on-demand video below uses UrlType.DIRECT.
                clickIntent.putExtra("navigation_intent", SectionLink(
                    mainSection = MainSection.BRANDHUB,
                    sectionDeepLink = VideoLink(
                        id = notificationContent.id,
                        title = notificationContent.title,
                        brandId = notificationContent.brandId,
                        type = VideoType.LIVE,
                        urlType = UrlType.BFF,
                        origin = Origin.NOTIFICATION
                    )
                ) as Serializable)
                null
            }
            streamType === StreamType.ON_DEMAND_VIDEO -> {
                clickIntent.putExtra("navigation_intent", SectionLink(
                    mainSection = MainSection.BRANDHUB,
                    sectionDeepLink = VideoLink(
                        id = notificationContent.id,
                        title = notificationContent.title,
                        brandId = notificationContent.brandId,
                        type = VideoType.ON_DEMAND,
                        urlType = UrlType.DIRECT,
                        origin = Origin.NOTIFICATION
                    )
                ) as Serializable)
                null
            }
            else -> null
        }

        // MainActivity goes at the bottom of the built back stack, so pressing back from the
        // splash screen returns to MainActivity.
        val contentIntentBuilder = TaskStackBuilder
            .create(context)
            .addNextIntent(clickIntent)

        clickDeeplinkIntent?.let { contentIntentBuilder.addNextIntent(it) }

        // Request code 0 with FLAG_UPDATE_CURRENT means each rebuild reuses the same PendingIntent
        // and replaces its extras, so a tap follows the latest stream type; FLAG_IMMUTABLE keeps
        // receivers from altering it.
        val contentIntent = contentIntentBuilder
            .getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        // Ongoing follows the playback state, so the notification can be swiped away only when
        // paused, stopped or idle, and the delete intent reports that dismissal.
        val notificationBuilder = NotificationCompat.Builder(context, initChannel(context))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentTitle(notificationContent.title)
            .setContentText(notificationContent.subtitle)
            .setLargeIcon(notificationContent.iconBitmap)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(contentIntent)
            .setAutoCancel(false)
            .setDeleteIntent(createDeleteIntent(context))
            .setOngoing(isOngoing(notificationContent.playbackState))

        // Buttons are added in the order rewind, play, pause, stop, skip, fast forward, and the
        // compact view picks them by position, so reordering these blocks changes what it shows.
        // Rewind and fast forward are withheld for LIVE_RESTART even when their bits are set.
        if (streamType != StreamType.LIVE_RESTART
            && (notificationContent.actions and PlaybackStateCompat.ACTION_REWIND) != 0L
        ) {
            addMediaAction(
                context = context,
                notificationBuilder = notificationBuilder,
                dr = R.drawable.ic_notification_seek_back_10,
                title = R.string.skip_back,
                action = PlaybackStateCompat.ACTION_REWIND
            )
        }

        //Play button comes after Skip Back
        if ((notificationContent.actions and PlaybackStateCompat.ACTION_PLAY) != 0L) {
            addMediaAction(
                context = context,
                notificationBuilder = notificationBuilder,
                dr = R.drawable.ic_notification_play,
                title = R.string.play,
                action = PlaybackStateCompat.ACTION_PLAY
            )
        }

        // Stream types that get no pause button
        val isSpecialLiveControlsType = listOf(
            StreamType.PLAYLIST
        ).plus(
            if (canLiveRestart) emptyList() else listOf(StreamType.LIVE)
        ).plus(
            listOf(StreamType.LIVE_VIDEO)
        )
            .contains(streamType)

        // Pause needs its action bit and a stream outside that list; for example, LIVE with
        // canLiveRestart false gets no pause, while LIVE with canLiveRestart true keeps it.
        if ((notificationContent.actions and PlaybackStateCompat.ACTION_PAUSE) != 0L
            && !isSpecialLiveControlsType
        ) {
            addMediaAction(
                context = context,
                notificationBuilder = notificationBuilder,
                dr = R.drawable.ic_notification_pause,
                title = R.string.pause,
                action = PlaybackStateCompat.ACTION_PAUSE
            )
        }

        // Stop is dropped whenever live restart is possible, whatever the stream type.
        if ((notificationContent.actions and PlaybackStateCompat.ACTION_STOP) != 0L
            && !canLiveRestart
        ) {
            addMediaAction(
                context = context,
                notificationBuilder = notificationBuilder,
                dr = R.drawable.ic_notification_stop,
                title = R.string.stop,
                action = PlaybackStateCompat.ACTION_STOP
            )
        }

        // Skip appears only when the update lists a custom action with exactly this name and
        // shouldShowSignInGate is false; the button itself sends the standard ACTION_SKIP_TO_NEXT
        // media button, not the custom action.
        val skipActionName = "CUSTOM_ACTION_SKIP_TO_NEXT"
        val skipAttachedToLastsong =
            notificationContent.customActions.any { it.action == skipActionName }

        if (skipAttachedToLastsong
            && !signInUserModel.shouldShowSignInGate()
        ) {
            addMediaAction(
                context = context,
                notificationBuilder = notificationBuilder,
                dr = R.drawable.ic_notification_skip,
                title = R.string.skip,
                action = PlaybackStateCompat.ACTION_SKIP_TO_NEXT
            )
        }

        if (
            streamType != StreamType.LIVE_RESTART
            && ((notificationContent.actions and PlaybackStateCompat.ACTION_FAST_FORWARD) != 0L)
        ) {
            addMediaAction(
                context = context,
                notificationBuilder = notificationBuilder,
                dr = R.drawable.ic_notification_seek_forward_30,
                title = R.string.skip_forward,
                action = PlaybackStateCompat.ACTION_FAST_FORWARD
            )
        }

        //Show up to three buttons in the compact view
        val mediaStyle = androidx.media.app.NotificationCompat.MediaStyle()

        // Compact view indices point into mActions in insertion order. Example: with rewind,
        // pause, stop and fast forward added, buttons is 4 and the compact view shows rewind,
        // pause and stop; with zero buttons no compact actions are set.
        val buttons = notificationBuilder.mActions.size
        when {
            buttons == 1 -> {
                mediaStyle.setShowActionsInCompactView(0)
            }
            buttons == 2 -> {
                mediaStyle.setShowActionsInCompactView(0, 1)
            }
            buttons >= 3 -> {
                mediaStyle.setShowActionsInCompactView(0, 1, 2)
            }
        }

        // The session token links the media style to the media session.
        return notificationBuilder
            .setStyle(
                mediaStyle
                    .setMediaSession(sessionToken)
            )
            .build()
    }


    /**
     * True for every state except paused, stopped and none, for example playing or buffering,
     * which keeps the notification pinned while media is active.
     */
    private fun isOngoing(playbackState: Int): Boolean = listOf(
        PlaybackStateCompat.STATE_PAUSED,
        PlaybackStateCompat.STATE_STOPPED,
        PlaybackStateCompat.STATE_NONE
    ).contains(playbackState).not()


    /**
     * Builds one button from an icon, the localized label and a PendingIntent that delivers the
     * given PlaybackStateCompat action as a media button event.
     */
    private fun addMediaAction(
        context: Context,
        notificationBuilder: NotificationCompat.Builder,
        @DrawableRes dr: Int,
        @StringRes title: Int,
        action: Long
    ) {
        notificationBuilder.addAction(
            NotificationCompat.Action(
                dr,
                context.getString(title),
                createMediaControlIntent(context, action)
            )
        )
    }

    /**
     * Returns the fixed channel id and creates the channel only when the system lacks it; an
     * existing channel keeps its settings, so edits to these values do not reach devices where it
     * already exists. Sound is null and vibration is off so playback updates stay silent.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun initChannel(context: Context): String {
        val channelId = "com.sylerio.player.lbc.audio"
        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var notificationChannel = mNotificationManager.getNotificationChannel(channelId)
        if (notificationChannel == null) {
            notificationChannel = NotificationChannel(
                channelId,
                "Now Playing",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Configure the notification channel.
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationChannel.enableVibration(false)
            notificationChannel.setSound(null, null)
            notificationChannel.setShowBadge(false)
            mNotificationManager.createNotificationChannel(notificationChannel)
        }

        return channelId
    }

    private fun createMediaControlIntent(context: Context, action: Long): PendingIntent {
        return MediaButtonReceiver.buildMediaButtonPendingIntent(
            context,
            action
        )
    }

    /**
     * Broadcast sent when the user dismisses the notification; setPackage limits delivery to this
     * app, and FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent before creating a
     * new one.
     */
    fun createDeleteIntent(context: Context): PendingIntent {
        val intent = Intent(ACTION)
            .setPackage(context.packageName)
            .putExtra(DISMISS_ACTION_KEY, true)
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    companion object {
        private const val ACTION = "com.global.player.notification"
        private const val DISMISS_ACTION_KEY = "dismissAction"
    }
}
