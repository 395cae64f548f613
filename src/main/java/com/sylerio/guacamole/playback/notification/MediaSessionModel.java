/*
 * Keeps one MediaSessionCompat alive for as long as anything subscribes to a shared observable.
 * The session's active flag, playback state, allowed actions and metadata follow stream status,
 * connectivity and the current track. getMediaSessionObservable builds that observable once and
 * caches it. The first subscription creates the session through initMediaSession, and the last
 * unsubscribe releases it through releaseMediaSession. Status and track pairs reach updateInfo on
 * the main thread, which also saves the last brand, stream type and mood to preferences and loads
 * album art with Glide. The session callback turns transport commands into stream multiplexer or
 * listen-again seek calls.
 */
package com.sylerio.guacamole.playback.notification;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaButtonReceiver;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.global.android.AndroidSchedulersProxy;
import com.global.guacamole.injection.scope.AudioScope;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.network.IConnectivityObservable;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.BrandStreamIdentifier;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.StreamIdentifier;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.streams.StreamType;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.guacamole.playback.tracks.data.TrackInfo;
import com.global.guacamole.playback.tracks.models.Tracklist;
import com.global.guacamole.storage.BackgroundPreferences;
import com.global.guacamole.storage.Preferences;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.global.guacamole.utils.rx.RxDestructKt;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainSeekModel;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainStreamIdentifier;
import com.sylerio.guacamole.playback.mood.models.MoodStreamIdentifier;
import com.sylerio.guacamole.playback.service.AudioService;
import com.sylerio.guacamole.utils.DisplayUtils;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import kotlin.Pair;

import rx.Completable;
import rx.Observable;
import rx.subjects.PublishSubject;

@AudioScope
public class MediaSessionModel {
    private static final Logger LOG = Logger.FACTORY.create(Preferences.class);

    /**
     * Custom metadata keys: the stream type is stored as its enum ordinal (a long) and the brand
     * as its enum name.
     */
    public static final String STREAM_TYPE_METADATA_KEY = "streamtype";
    public static final String BRAND_METADATA_KEY = "brand";

    /**
     * This represents both the current state of the main observable, as well as caching of it for reuse.
     */
    private final AtomicReference<Object> mMediaSessionObservable = new AtomicReference<>();
    /**
     * Emits the media session whenever it is created or its state or metadata changes.
     */
    private PublishSubject<MediaSessionCompat> mMediaSessionSubject = PublishSubject.create();

    @Inject
    Context mContext;

    @Inject
    IStreamMultiplexer mStreamMultiplexer;

    @Inject
    IStreamObservable mStreamObservable;

    @Inject
    ITracklistObservable mTracklistObservable;

    @Inject
    IConnectivityObservable mConnectivityObservable;

    @Inject
    IRetryHandler mRetryHandler;

    @Inject
    ListenAgainSeekModel mListenAgainSeekModel;

    @Inject
    BackgroundPreferences mPreferences;

    /**
     * Null until initMediaSession runs and again after releaseMediaSession; the stream callbacks,
     * updateInfo and the Glide callback all dereference it, so they rely on firing only while the
     * shared chain is subscribed.
     */
    private MediaSessionCompat mMediaSession;

    @Inject
    MediaSessionModel() {}

    /**
     * Double-checked locking builds the observable at most once. If creation returned null, the
     * AtomicReference itself is stored as a sentinel, so later calls return null without trying to
     * build it again.
     */
    public Observable<MediaSessionCompat> getMediaSessionObservable() {
        Object currentObject = mMediaSessionObservable.get();
        if (currentObject == null) {
            synchronized (mMediaSessionObservable) {
                currentObject = mMediaSessionObservable.get();
                if (currentObject == null) {
                    Observable<MediaSessionCompat> freshObservable = createMediaSessionObservable();
                    currentObject = freshObservable != null ? freshObservable : mMediaSessionObservable;
                    mMediaSessionObservable.set(currentObject);
                }
            }
        }

        // The sentinel comparison turns the cached "creation failed" marker back into null;
        // anything else is the cached observable.
        return currentObject == mMediaSessionObservable ? null : (Observable<MediaSessionCompat>) currentObject;
    }

    /**
     * Merges four side-effect sources. The first records the last non-NONE stream and activates
     * the session. The second deactivates it on NONE. The third pairs each status with a track: it
     * is the real track while connected or not playing, else a placeholder titled with the network
     * error string. For example, disconnected while PLAYING gives false and so the placeholder,
     * while disconnected while PAUSED keeps the tracklist. distinctUntilChanged on that boolean
     * avoids resubscribing the tracklist on every status. The fourth passes listen-again seek
     * updates through.
     */
    private Observable<MediaSessionCompat> createMediaSessionObservable() {
        //noinspection Convert2MethodRef
        Observable contentToTrigger = Observable
                .merge(
                        // Active state of media session based on new stream play and stream stop
                        mStreamObservable.getStreamStatus()
                            .filter(streamStatus -> streamStatus.getStreamIdentifier() != StreamIdentifier.NONE)
                            .doOnNext(streamStatus -> mLastPlayedStreamId = streamStatus.getStreamIdentifier())
                            .filter(streamStatus -> !mMediaSession.isActive())
                            .doOnNext(ignored -> mMediaSession.setActive(true)),

                        mStreamObservable.getStreamStatus()
                            .filter(streamStatus -> streamStatus.getStreamIdentifier() == StreamIdentifier.NONE)
                            .filter(streamStatus -> mMediaSession.isActive())
                            .doOnNext(ignored -> mMediaSession.setActive(false)),

                        // The actual update of metadata etc.
                        Observable.combineLatest(
                                mStreamObservable.getStreamStatus(),
                                Observable.combineLatest(
                                        mConnectivityObservable.getInternetConnectivityObservable(),
                                        mStreamObservable.getStreamStatus()
                                                .map(StreamStatus::getState)
                                                .map(state -> !(state == StreamStatus.State.STOPPED || state == StreamStatus.State.PAUSED)),
                                        (connected, playing) -> connected || !playing
                                )
                                .distinctUntilChanged()
                                .switchMap(connectedOrNotPlaying -> connectedOrNotPlaying
                                        ? mTracklistObservable
                                            .getTracklist()
                                            .retryWhen(mRetryHandler)
                                            .map(Tracklist::getCurrentTrack)
                                        : Observable.just(
                                                new TrackInfo(
                                                null,
                                                mContext.getString(R.string.error_network_title),
                                                "",
                                                "",
                                                "",
                                                false
                                        ))
                                ),
                                Pair::new)
                            .distinctUntilChanged()
                            .observeOn(AndroidSchedulersProxy.mainThread())
                            .doOnNext(RxDestructKt.paired((StreamStatus state, ITrackInfo track) -> updateInfo(state, track))),

                        // Listen again seek updates
                        mListenAgainSeekModel.getUpdater().toObservable()
                );

        // doOnSubscribe and doOnUnsubscribe sit before share(), so they run once for the first
        // subscriber and after the last unsubscribe. toCompletable drops every item, so sessions
        // reach callers only through mMediaSessionSubject.
        Completable lifecycleEvents = contentToTrigger
                .doOnSubscribe(() -> initMediaSession())
                .doOnUnsubscribe(this::releaseMediaSession)
                .share() // Share the observable together with its lifecycle events
                .toCompletable();

        // merge subscribes to the replayed subject before the lifecycle completable, so the
        // session emitted from initMediaSession during that subscription already reaches the first
        // subscriber. replay(1) hands the latest session to later subscribers.
        return Observable.merge(
                mMediaSessionSubject
                        .replay(1)
                        .refCount(),
                lifecycleEvents.toObservable());
    }

    /**
     * Runs from doOnSubscribe on the first subscription. Media buttons are routed through
     * MediaButtonReceiver's component, and the session uses the AudioService class name as its
     * tag.
     */
    final void initMediaSession() {
        mMediaSession = new MediaSessionCompat(
                mContext,
                AudioService.class.getSimpleName(),
                new ComponentName(mContext.getPackageName(), MediaButtonReceiver.class.getName()),
                null);
        // Starts with empty metadata and only ACTION_PLAY allowed until the first updateInfo call
        // replaces both.
        mMediaSession.setMetadata(new MediaMetadataCompat.Builder().build());
        mMediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        mMediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY)
                .build());

        mMediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                // Stream type comes from the ordinal saved by updateInfo, but once a stream has
                // played, mLastPlayedStreamId overrides it. That field is not cleared on release,
                // so it survives the session being recreated.
                StreamType type = StreamType.values()[mPreferences.getLastStreamTypeId().get()];
                if (mLastPlayedStreamId != null) {
                    type = mLastPlayedStreamId.getStreamType();
                }

                // LIVE replays the brand saved in preferences even when mLastPlayedStreamId is
                // set, MOOD replays the saved mood id, and every other type resumes.
                switch (type) {
                    case LIVE:
                        mStreamMultiplexer.playLive(Brand.values()[mPreferences.getLastBrandId().get()]);
                        break;
                    case MOOD:
                        mStreamMultiplexer.playMood(mPreferences.getLastMoodId().get());
                        break;
                    default:
                        mStreamMultiplexer.resume();
                        break;
                }
            }

            @Override
            public void onPause() {
                StreamType type = StreamType.values()[mPreferences.getLastStreamTypeId().get()];
                if (mLastPlayedStreamId != null) {
                    type = mLastPlayedStreamId.getStreamType();
                }

                // Live and mood streams are stopped rather than paused; other types pause.
                switch (type) {
                    case LIVE:
                    case MOOD:
                        onStop();
                        break;
                    default:
                        mStreamMultiplexer.pause();
                        break;
                }
            }

            @Override
            public void onStop() {
                mStreamMultiplexer.stop();
            }

            @Override
            public void onSkipToNext() {
                mStreamMultiplexer.skip();
            }

            @Override
            public void onFastForward() {
                mListenAgainSeekModel.seekForward();
            }

            @Override
            public void onRewind() {
                mListenAgainSeekModel.seekBack();
            }
        });

        //noinspection ConstantConditions
        mMediaSessionSubject.onNext(mMediaSession);
    }

    /**
     * Runs from doOnUnsubscribe after the last subscriber leaves. Clearing the pending Glide
     * request first stops onResourceReady from touching the session after it is nulled. The null
     * check makes repeat calls no-ops. The cached bitmap, URL and builder are kept.
     */
    final void releaseMediaSession() {
        if (mMediaSession != null) {
            if (mLockscreenBackgroundImageTarget != null) {
                mLockscreenBackgroundImageTarget.getRequest().clear();
                mLockscreenBackgroundImageTarget = null;
            }
            mMediaSession.setActive(false);
            mMediaSession.release();
            mMediaSession = null;
        }
    }

    /**
     * Non-null only while an album-art load is in flight; onResourceReady resets it to null.
     */
    private Target<Bitmap> mLockscreenBackgroundImageTarget = null;
    /**
     * URL of the most recently requested art, compared on each update to detect a change.
     */
    private String mLockScreenBackgroundImageUrl = null;
    /**
     * Last loaded art, reused while the URL stays the same and the bitmap is not recycled.
     */
    private Bitmap mLockScreenBackgroundImage = null;
    /**
     * Builder from the most recent updateInfo call, so art that arrives late is merged into
     * current metadata.
     */
    private MediaMetadataCompat.Builder mLatestMetadataBuilder = null;
    /**
     * Set from every non-NONE stream status; when non-null it takes precedence over the saved
     * stream type in onPlay and onPause.
     */
    private StreamIdentifier mLastPlayedStreamId;

    /**
     * Does nothing when the stream identifier has no stream type. Any state outside the four
     * listed maps to STATE_NONE.
     */
    final void updateInfo(final StreamStatus streamStatus, final ITrackInfo track) {
        if (streamStatus.getStreamIdentifier().getStreamType() != null) {
            int state;
            switch (streamStatus.getState()) {
                case BUFFERING:
                    state = PlaybackStateCompat.STATE_BUFFERING;
                    break;
                case PLAYING:
                    state = PlaybackStateCompat.STATE_PLAYING;
                    break;
                case PAUSED:
                    state = PlaybackStateCompat.STATE_PAUSED;
                    break;
                case STOPPED:
                    state = PlaybackStateCompat.STATE_STOPPED;
                    break;
                default:
                    state = PlaybackStateCompat.STATE_NONE;
            }

            // Buffering counts as playing, which decides between the stop/pause action and the
            // play action below.
            boolean playing = streamStatus.getState() == StreamStatus.State.BUFFERING || streamStatus.getState() == StreamStatus.State.PLAYING;

            //noinspection WrongConstant - it is a bitmask, lint is wrong.
            long capabilities = 0;
            // LISTEN_AGAIN has no break and falls into MYRADIO, hence the |= there. A playing
            // listen-again stream gets FAST_FORWARD|REWIND|PLAY_PAUSE|PAUSE, while playing LIVE or
            // MOOD gets PLAY_PAUSE|STOP. Unlisted types keep 0.
            switch (streamStatus.getStreamIdentifier().getStreamType()) {
                case LIVE:
                case MOOD:
                    capabilities = PlaybackStateCompat.ACTION_PLAY_PAUSE | (playing ? PlaybackStateCompat.ACTION_STOP : PlaybackStateCompat.ACTION_PLAY);
                    break;
                case LISTEN_AGAIN:
                    capabilities = PlaybackStateCompat.ACTION_FAST_FORWARD | PlaybackStateCompat.ACTION_REWIND;
                case MYRADIO:
                    capabilities |= PlaybackStateCompat.ACTION_PLAY_PAUSE | (playing ? PlaybackStateCompat.ACTION_PAUSE : PlaybackStateCompat.ACTION_PLAY);
                    break;
            }

            // Skip is offered only per track, on top of whichever set the type chose.
            if (track.isSkippable()) {
                capabilities |= PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
            }

            // Position is always reported as 0; speed is 1.0 for every state except STOPPED, which
            // gets 0.0.
            mMediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                                                   .setState(state, 0L,
                                                             streamStatus.getState() != StreamStatus.State.STOPPED ? 1.0f : 0.0f)
                                                   .setActions(capabilities)
                                                   .build());

            // Requests an image sized to the screen width.
            int dimension = DisplayUtils.getScreenWidth();
            String imageUrl = track.getImageUrl().getImageUrl(dimension);

            // LIVE and MYRADIO read the brand from the stream identifier, and LISTEN_AGAIN reads
            // it from the episode. MOOD and any other type fall back to GLOBAL.
            Brand brand;
            switch (streamStatus.getStreamIdentifier().getStreamType()) {
                case LIVE:
                case MYRADIO:
                    brand = BrandStreamIdentifier.getBrand(streamStatus.getStreamIdentifier());
                    break;
                case LISTEN_AGAIN:
                    brand = ListenAgainStreamIdentifier.getListenAgainIdentifier(streamStatus.getStreamIdentifier()).getEpisode().getBrand();
                    break;
                default:
                    brand = Brand.GLOBAL;
                    break;
            }

            MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, track.getTitle())
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, track.getSubtitle())
                    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, imageUrl)
                    .putLong(STREAM_TYPE_METADATA_KEY, streamStatus.getStreamIdentifier().getStreamType().ordinal())
                    .putString(BRAND_METADATA_KEY, brand.name());
            // Stored before any Glide callback can fire, so the callback always sees this update's
            // title and subtitle.
            mLatestMetadataBuilder = metadataBuilder;

            // These saved values are what onPlay and onPause read while mLastPlayedStreamId is
            // still null.
            mPreferences.getLastBrandId().set(brand.ordinal());
            mPreferences.getLastStreamTypeId().set(streamStatus.getStreamIdentifier().getStreamType().ordinal());
            if (streamStatus.getStreamIdentifier().getStreamType() == StreamType.MOOD) {
                mPreferences.getLastMoodId().set(MoodStreamIdentifier.getMoodStationId(streamStatus.getStreamIdentifier()));
            }

            // Starts a new load when no load is pending and no usable bitmap is cached, or when
            // the URL changed. An unchanged URL with a load still pending takes the else branch:
            // metadata goes out without art, and the pending load adds it to the latest builder.
            if ((mLockscreenBackgroundImageTarget == null && (mLockScreenBackgroundImage == null || mLockScreenBackgroundImage.isRecycled()))
                    || !imageUrl.equals(mLockScreenBackgroundImageUrl)) {
                mLockScreenBackgroundImageUrl = imageUrl;

                // Clears the earlier request so its callback cannot attach outdated art.
                if (mLockscreenBackgroundImageTarget != null) {
                    mLockscreenBackgroundImageTarget.getRequest().clear();
                }

                // Publishes text metadata immediately rather than waiting for the image.
                mMediaSession.setMetadata(metadataBuilder.build());
                //noinspection ConstantConditions
                mMediaSessionSubject.onNext(mMediaSession);

                // Drops the old bitmap so it is not reused for a different URL.
                mLockScreenBackgroundImage = null;

                // DiskCacheStrategy.SOURCE caches the downloaded source data.
                mLockscreenBackgroundImageTarget = Glide.with(mContext).load(imageUrl).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // The bitmap is cached and the target cleared, so the next update with the
                        // same URL reuses the bitmap instead of loading again.
                        mLockScreenBackgroundImage = resource;
                        mLockscreenBackgroundImageTarget = null;
                        // mLatestMetadataBuilder is the one from the most recent update, so the
                        // art is attached to the current title and state.
                        mLatestMetadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, resource);
                        mMediaSession.setMetadata(mLatestMetadataBuilder.build());
                        //noinspection ConstantConditions
                        mMediaSessionSubject.onNext(mMediaSession);
                    }
                });
            } else {
                // A recycled bitmap cannot be drawn, so the art is attached only while the cached
                // bitmap is still valid.
                if (mLockScreenBackgroundImage != null && !mLockScreenBackgroundImage.isRecycled()) {
                    metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, mLockScreenBackgroundImage);
                }

                mMediaSession.setMetadata(metadataBuilder.build());
                //noinspection ConstantConditions
                mMediaSessionSubject.onNext(mMediaSession);
            }
        }
    }

    /**
     * Hands the current session to MediaButtonReceiver; before initMediaSession or after release
     * that session is null.
     */
    public KeyEvent handleIntent(final Intent intent) {
        return MediaButtonReceiver.handleIntent(mMediaSession, intent);
    }
}
