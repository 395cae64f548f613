/*
 * Keeps a media-style playback notification in step with the audio stream, and turns message-bus
 * messages into separate notifications. start() pairs the latest stream status with the latest
 * media session, drops pairs whose stream identifier is NONE, and routes each state. PLAYING or
 * BUFFERING rebuilds the notification and puts the service in the foreground. STOPPED or PAUSED
 * takes the service out of the foreground and reposts a non-ongoing copy, while a NONE identifier
 * clears everything. refreshNotification writes the shared mNotification field that those
 * subscribers and cleanup read, and stop() ends both subscription groups before clearing the
 * notification.
 */
package com.sylerio.guacamole.playback.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaButtonReceiver;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import com.global.guacamole.MessageBus;
import com.global.guacamole.injection.scope.AudioScope;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.StreamIdentifier;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.streams.StreamType;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.RxDestructKt;
import com.sylerio.guacamole.BuildConfig;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.analytics.IBackgroundAnalytics;
import com.sylerio.guacamole.brand.BrandActivity;
import com.sylerio.guacamole.brand.host.views.BrandHostActivity;
import com.sylerio.guacamole.deeplink.Constants;
import com.sylerio.guacamole.main.views.MainActivity;
import com.sylerio.guacamole.playback.service.AudioService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import javax.inject.Inject;

import kotlin.Pair;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * One instance per AudioScope; the injected fields are filled only after the constructor returns,
 * so the constructor may use nothing but its Context argument.
 */
@AudioScope
public class AudioNotificationHelper {

    private static final Logger LOG = Logger.FACTORY.create(AudioNotificationHelper.class);

    /**
     * Distinct ids let the playback and message notifications be posted and cancelled
     * independently; cleanup cancels only the playback id.
     */
    private static final int PLAYBACK_NOTIFICATION_ID = 1;
    private static final int MESSAGE_NOTIFICATION_ID = 2;

    @Inject Context mContext;
    @Inject Service mService;
    @Inject IStreamObservable mStreamObservable;
    @Inject MediaSessionModel mMediaSessionModel;
    @Inject IBackgroundAnalytics mBackgroundAnalytics;
    @Inject MessageBus mMessageBus;

    private final NotificationManagerCompat mNotificationManager;
    private final PendingIntent mStopServiceIntent;
    /**
     * Last built playback notification; it is null before the first PLAYING or BUFFERING event and
     * after cleanup, and the STOPPED/PAUSED subscriber checks that so a cleared notification is
     * not reposted.
     */
    private Notification mNotification;
    /**
     * Both start as empty handles so stop() can run before start() without a null check.
     */
    private Subscription mNotificationSubscription = Subscriptions.empty();
    private Disposable mMessageNotificationSubscription = Disposables.empty();

    @Inject
    AudioNotificationHelper(Context context) {
        mNotificationManager = NotificationManagerCompat.from(context);

        final Intent serviceIntent = new Intent(context, AudioService.class);
        serviceIntent.setAction(AudioService.STOP_SERVICE_ACTION);
        // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending intent for this
        // action. This intent is the delete intent, so dismissing the notification sends
        // STOP_SERVICE_ACTION to AudioService.
        mStopServiceIntent = PendingIntent.getService(context, 0, serviceIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    public void start() {
        // combineLatest emits nothing until both a stream status and a media session have arrived,
        // then re-emits when either changes, so a new session also refreshes the notification;
        // pairs for a NONE stream are handled by the fourth subscriber instead.
        @SuppressWarnings("Convert2MethodRef")
        Observable<Pair<StreamStatus, MediaSessionCompat>> streamStatusMediaSessionObservable =
                Observable.combineLatest(mStreamObservable.getStreamStatus(), mMediaSessionModel.getMediaSessionObservable(),
                        (streamStatus, mediaSession) -> new Pair<>(streamStatus, mediaSession)
                ).filter(RxDestructKt.paired((streamStatus, mediaSession) ->
                        streamStatus.getStreamIdentifier() != StreamIdentifier.NONE));

        // Each of the four subscribers subscribes to the shared upstream on its own, and a STOPPED
        // or PAUSED state reaches two of them: one leaves the foreground and one reposts the
        // notification.
        mNotificationSubscription = new CompositeSubscription(
                streamStatusMediaSessionObservable.filter(RxDestructKt.paired((streamStatus, mediaSession) ->
                        streamStatus.getState() == StreamStatus.State.PLAYING ||
                        streamStatus.getState() == StreamStatus.State.BUFFERING)
                ).map(Pair::getSecond).subscribe(mediaSession -> {
                    // The notification is built before startForeground, which needs it;
                    // ongoing=true keeps it from being swiped away during playback.
                    refreshNotification(mediaSession, true);
                    mService.startForeground(PLAYBACK_NOTIFICATION_ID, mNotification);
                }),
                streamStatusMediaSessionObservable.filter(RxDestructKt.paired((streamStatus, mediaSession) ->
                        streamStatus.getState() == StreamStatus.State.STOPPED ||
                        streamStatus.getState() == StreamStatus.State.PAUSED)
                ).map(Pair::getSecond).subscribe(mediaSession -> {
                    // false keeps the notification on screen after the service leaves the
                    // foreground, so playback can be resumed from it.
                    mService.stopForeground(false);
                }),
                streamStatusMediaSessionObservable.filter(RxDestructKt.paired((streamStatus, mediaSession) ->
                        streamStatus.getState() == StreamStatus.State.STOPPED ||
                        streamStatus.getState() == StreamStatus.State.PAUSED)
                ).map(Pair::getSecond).subscribe(mediaSession -> {
                    // Skips the repost when nothing has been shown since the last cleanup, for
                    // example a PAUSED status arriving before any PLAYING one; with ongoing=false
                    // the notification becomes dismissible, and dismissing it fires the
                    // stop-service delete intent.
                    if (mNotification != null) {
                        refreshNotification(mediaSession, false);
                        mNotificationManager.notify(PLAYBACK_NOTIFICATION_ID, mNotification);
                    }
                }),
                mStreamObservable.getStreamStatus().filter(streamStatus -> streamStatus.getStreamIdentifier() == StreamIdentifier.NONE)
                        .subscribe(ignore -> {
                            // A NONE identifier means no stream is selected, so the foreground
                            // state and the playback notification are removed.
                            cleanup();
                        })
        );

        // Every bus message is posted under the same id, so a newer message replaces the previous
        // one rather than stacking, and a tap dismisses it.
        mMessageNotificationSubscription = new CompositeDisposable(mMessageBus.getMessagesObservable()
                .subscribe(message -> mNotificationManager.notify(MESSAGE_NOTIFICATION_ID,
                        new NotificationCompat.Builder(mContext)
                                .setVisibility(Notification.VISIBILITY_PUBLIC)
                                .setPriority(NotificationCompat.PRIORITY_MAX)
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .setContentTitle(mContext.getString(R.string.app_name))
                                .setContentText(message)
                                .setAutoCancel(true)
                                .setOngoing(false)
                                .build()
                ))
        );
    }

    /**
     * Both subscription groups are disposed first, so no late emission can rebuild the
     * notification after cleanup removes it.
     */
    public void stop() {
        mMessageNotificationSubscription.dispose();
        mNotificationSubscription.unsubscribe();
        cleanup();
    }

    /**
     * Only logs analytics and does not control playback; a key code outside the six listed, such
     * as a combined play/pause key, is logged with an empty label.
     */
    public void onNotificationAction(KeyEvent keyEvent) {
        String action = "";

        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY) {
            action = "play";
        } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PAUSE) {
            action = "pause";
        } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_STOP) {
            action = "stop";
        } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_NEXT) {
            action = "skip";
        } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
            action = "forward";
        } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_REWIND) {
            action = "rewind";
        }

        mBackgroundAnalytics.logNotificationAction(action);

    }

    /**
     * The field is nulled first so the STOPPED/PAUSED subscriber will not repost;
     * stopForeground(true) removes the foreground notification, and cancel covers one that was
     * only posted through notify.
     */
    private void cleanup() {
        mNotification = null;
        mService.stopForeground(true);
        mNotificationManager.cancel(PLAYBACK_NOTIFICATION_ID);
    }

    /**
     * Update the notification
     * @param mediaSession The media session to use to build the notification
     * @param ongoing Whether it is an ongoing notification
     */
    private void refreshNotification(MediaSessionCompat mediaSession, boolean ongoing) {
        // Metadata and its description are assumed present; a session without metadata makes
        // getDescription throw.
        final PlaybackStateCompat state = mediaSession.getController().getPlaybackState();
        final MediaMetadataCompat metadata = mediaSession.getController().getMetadata();
        final MediaDescriptionCompat description = metadata.getDescription();

        // Tapping the notification opens MainActivity when no default brand is configured,
        // otherwise BrandHostActivity.
        final Intent resumeIntent = new Intent(
                mContext,
                BuildConfig.DEFAULT_BRAND == null ? MainActivity.class : BrandHostActivity.class);

        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity rather than
        // stacking a new one.
        resumeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        resumeIntent.putExtra(Constants.ORIGIN_EXTRA_KEY, Constants.NOTIFICATION_ORIGIN);

        // The stream type holds a StreamType ordinal: 0 selects the first constant and 1 the second.
        // Reordering the enum changes the mapping, and a value out of range throws.
        StreamType streamType = StreamType.values()[(int)metadata.getLong(MediaSessionModel.STREAM_TYPE_METADATA_KEY)];
        // LIVE and LISTEN_AGAIN open the live screen and MYRADIO opens its own screen; any other
        // type adds no screen extra.
        switch (streamType) {
            case LIVE:
            case LISTEN_AGAIN:
                resumeIntent.putExtra(BrandHostActivity.GO_TO_SCREEN_EXTRA_KEY, BrandHostActivity.GO_TO_LIVE_SCREEN);
                break;

            case MYRADIO:
                resumeIntent.putExtra(BrandHostActivity.GO_TO_SCREEN_EXTRA_KEY, BrandHostActivity.GO_TO_MYRADIO_SCREEN);
                break;
        }

        // These three types also request the brand screen and pass the brand named in the
        // metadata; a missing brand string sends a null extra, and a name that matches no Brand
        // constant makes valueOf throw.
        switch (streamType) {
            case LIVE:
            case LISTEN_AGAIN:
            case MYRADIO:
                resumeIntent.putExtra("main", "gotobrand");
                String brandString = metadata.getString(MediaSessionModel.BRAND_METADATA_KEY);
                Brand brand = brandString != null ? Brand.valueOf(brandString) : null;
                resumeIntent.putExtra(BrandActivity.BRAND_EXTRA_KEY, brand);
                break;
        }

        // Request code 0 with FLAG_UPDATE_CURRENT keeps one pending intent and replaces its extras
        // on each refresh, so a tap uses the latest stream type and brand.
        final PendingIntent resumePendingIntent =
                PendingIntent.getActivity(mContext, 0, resumeIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentTitle(description.getTitle())
                .setContentText(description.getSubtitle())
                .setSubText(description.getDescription())
                .setLargeIcon(description.getIconBitmap())
                .setSmallIcon(R.drawable.ic_notification)
                .setContentIntent(resumePendingIntent)
                .setAutoCancel(false)
                .setOngoing(ongoing)
                .setDeleteIntent(mStopServiceIntent);

        // Each button is added only if the playback state advertises its action, in the order
        // rewind, play, pause, stop, skip, fast-forward; for example, with only PAUSE and STOP
        // set, pause becomes action 0 and stop action 1.
        if ((state.getActions() & PlaybackStateCompat.ACTION_REWIND) != 0) {
            addMediaAction(notificationBuilder, R.drawable.ic_action_skip_back_20, R.string.skip_back, PlaybackStateCompat.ACTION_REWIND);
        }

        if ((state.getActions() & PlaybackStateCompat.ACTION_PLAY) != 0) {
            addMediaAction(notificationBuilder, R.drawable.ic_action_play, R.string.play, PlaybackStateCompat.ACTION_PLAY);
        }
        if ((state.getActions() & PlaybackStateCompat.ACTION_PAUSE) != 0) {
            addMediaAction(notificationBuilder, R.drawable.ic_action_pause, R.string.pause, PlaybackStateCompat.ACTION_PAUSE);
        }
        if ((state.getActions() & PlaybackStateCompat.ACTION_STOP) != 0) {
            addMediaAction(notificationBuilder, R.drawable.ic_action_stop, R.string.stop, PlaybackStateCompat.ACTION_STOP);
        }

        if ((state.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_NEXT) != 0) {
            addMediaAction(notificationBuilder, R.drawable.ic_notifications_skip, R.string.skip, PlaybackStateCompat.ACTION_SKIP_TO_NEXT);
        }

        if ((state.getActions() & PlaybackStateCompat.ACTION_FAST_FORWARD) != 0) {
            addMediaAction(notificationBuilder, R.drawable.ic_action_skip_forward_20, R.string.skip_forward, PlaybackStateCompat.ACTION_FAST_FORWARD);
        }

        // The compact view shows only action index 0, which is the first action added above.
        notificationBuilder.setStyle(new android.support.v7.app.NotificationCompat.MediaStyle()
                .setShowActionsInCompactView(0)
                .setMediaSession(mediaSession.getSessionToken()));

        // The notification is only stored here; callers post it through startForeground or notify.
        mNotification = notificationBuilder.build();
    }

    /**
     * Each button sends a media button intent for the given action to mService through
     * MediaButtonReceiver.
     */
    private void addMediaAction(NotificationCompat.Builder notificationBuilder,
                                @DrawableRes int drawableResourceId, @StringRes int stringId, long action) {
        notificationBuilder.addAction(
                new NotificationCompat.Action(
                        drawableResourceId,
                        mContext.getString(stringId),
                        MediaButtonReceiver.buildMediaButtonPendingIntent(mService, action)
                ));
    }

}
