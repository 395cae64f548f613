/*
 * Turns messages from the message bus into high-priority notifications. start subscribes to the
 * bus and drops a message while the brand apps migration flag is on, while the bus reports
 * subscribed, or when its title is in the ignored set. Each remaining message is built on its own
 * channel and posted under id 2. stop disposes the subscription, and start can be called again
 * because it disposes any earlier subscription first.
 */
package com.sylerio.guacamole.playback.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.global.apps_migration.isBrandAppsMigrationFlagOn
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.messages.IMessageBus
import com.sylerio.guacamole.R

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class MessageNotificationHandler(
    private val context: Context,
    private val messageBus: IMessageBus,
    private val featureFlagProvider: FeatureFlagProvider
) {

    private val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    private var notificationSubscription = Disposable.empty()

    fun start() {
        // Disposing first means repeated start calls leave one live subscription, so a message is
        // not shown twice.
        notificationSubscription.dispose()
        notificationSubscription = CompositeDisposable(
            messageBus.messagesObservable
                .filter { !isBrandAppsMigrationFlagOn(featureFlagProvider) }
                .filter { !messageBus.subscribed && !IGNORED_TITLES.contains(it.title) }
                .subscribe {
                    val notification = NotificationCompat.Builder(context, initChannel())
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(it.title)
                        .setAutoCancel(true)
                        .setOngoing(false)
                        .build()
                    // With the fixed id 2, each new message replaces the previous notification
                    // instead of stacking.
                    notificationManager.notify(2, notification)
                }
        )
    }

    /**
     * Creates the high-importance channel only when it is missing; this runs for every message, so
     * later calls just return the id.
     */
    private fun initChannel(): String {
        val channelId = "com.sylerio.player.lbc.messages"
        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var notificationChannel = mNotificationManager.getNotificationChannel(channelId)
        if (notificationChannel == null) {
            notificationChannel = NotificationChannel(
                channelId,
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH)
            // Configure the notification channel.
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationChannel.setShowBadge(true)
            mNotificationManager.createNotificationChannel(notificationChannel)
        }

        return channelId
    }

    fun stop() {
        notificationSubscription.dispose()
    }

    companion object {
        /**
         * A message whose title exactly equals an entry here is never shown.
         */
        private val IGNORED_TITLES = setOf("No internet connection")
    }
}
