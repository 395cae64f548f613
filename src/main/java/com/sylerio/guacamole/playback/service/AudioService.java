/*
 * An Android bound service that lets other components control audio playback and watch its state
 * by exchanging Messenger messages. A client binds, gets the binder of mMessenger, and sends
 * Messages whose what code picks either a command or a subscribe/unsubscribe request. Commands are
 * passed on to StreamMultiplexer, ListenAgainSeekModel or the branded observables provider. Each
 * subscription is stored under the client's reply Messenger, and also under a brand or stream
 * identifier where the request names one. Its emissions and errors are sent back to that client as
 * Messages built with MessageProxy and BundleProxy. onCreate injects the collaborators, and
 * onDestroy unsubscribes every stored subscription.
 */
package com.sylerio.guacamole.playback.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.view.KeyEvent;

import com.global.guacamole.MessageBus;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.listenagain.models.ListenAgainEpisode;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.StreamIdentifier;
import com.global.guacamole.playback.tracks.models.ITracklistObservableProvider;
import com.global.guacamole.playback.tracks.models.Tracklist;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.analytics.IBackgroundAnalytics;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.injection.InjectorSetter;
import com.sylerio.guacamole.injection.modules.AudioBackgroundModule;
import com.sylerio.guacamole.playback.IStreamProgressObservable;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainSeekModel;
import com.sylerio.guacamole.playback.notification.AudioNotificationHelper;
import com.sylerio.guacamole.playback.notification.MediaSessionModel;
import com.sylerio.guacamole.playback.streams.StreamMultiplexer;
import com.sylerio.guacamole.types.android.BundleProxy;
import com.sylerio.guacamole.types.android.MessageProxy;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

import static com.global.guacamole.types.Logger.FACTORY;
import static com.global.guacamole.utils.ExceptionUtilsKt.tryRun;
import static com.global.guacamole.utils.data.MapUtilsKt.getOptional;
import static com.global.guacamole.utils.data.MapUtilsKt.putIfAbsent;
import static com.global.guacamole.utils.data.MapUtilsKt.removeOptional;
import static java8.lang.Iterables.forEach;

/**
 * Besides serving clients, it implements ITracklistObservableProvider through
 * getTracklistObservable, whose per-stream cache subscribeTracklist also uses.
 */
public class AudioService extends Service implements ITracklistObservableProvider {

    private static final Logger LOG = FACTORY.create(AudioService.class);

    /**
     * Intent action checked in onStartCommand; when it matches, the service stops itself.
     */
    public static final String STOP_SERVICE_ACTION = "stop_audio_service";

    /**
     * Codes 11 and 14 label replies sent to clients; the other four are requests, each keyed by
     * the sender's replyTo Messenger.
     */
    public static final int
            STREAM_STATUS_MESSAGE = 11,
            SUBSCRIBE_STREAM_STATUS_MESSAGE = 12,
            UNSUBSCRIBE_STREAM_STATUS_MESSAGE = 13,
            STREAM_PROGRESS_MESSAGE = 14,
            SUBSCRIBE_STREAM_PROGRESS_MESSAGE = 15,
            UNSUBSCRIBE_STREAM_PROGRESS_MESSAGE = 16;
    /**
     * Play requests carry their target under BRAND_DATA_KEY, LISTEN_AGAIN_EPISODE_DATA_KEY or
     * MOOD_STATION_ID_DATA_KEY, depending on the code.
     */
    public static final int
            PLAY_LIVE_STREAM_MESSAGE = 21,
            PLAY_LISTEN_AGAIN_STREAM_MESSAGE = 22,
            PLAY_MYRADIO_STREAM_MESSAGE = 23,
            PLAY_MOOD_STREAM_MESSAGE = 24;
    /**
     * Transport commands go to StreamMultiplexer; only SEEK_STREAM_MESSAGE reads a payload, an int
     * position in milliseconds under STREAM_POSITION_DATA_KEY.
     */
    public static final int
            STOP_STREAM_MESSAGE = 51,
            PAUSE_STREAM_MESSAGE = 52,
            RESUME_STREAM_MESSAGE = 53,
            SKIP_STREAM_MESSAGE = 54,
            SEEK_STREAM_MESSAGE = 55;
    /**
     * These two go to ListenAgainSeekModel rather than the multiplexer and carry no payload.
     */
    public static final int SEEK_FORWARD_MESSAGE = 56, SEEK_BACK_MESSAGE = 57;
    /**
     * Reply 41 always carries the brand, plus either the on-air episode or an error.
     */
    public static final int LIVE_EPISODE_MESSAGE = 41,
            SUBSCRIBE_LIVE_EPISODE_MESSAGE = 42,
            UNSUBSCRIBE_LIVE_EPISODE_MESSAGE = 43;
    /**
     * Reply 31 always carries the stream identifier, plus either the tracklist or an error.
     */
    public static final int TRACKLIST_MESSAGE = 31,
            SUBSCRIBE_TRACKLIST_MESSAGE = 32,
            UNSUBSCRIBE_TRACKLIST_MESSAGE = 33;
    public static final int SET_LOCALIZATION_ID_MESSAGE = 61;
    public static final int SUBSCRIBE_LISTENAGAIN_SEEK_UPDATER_MESSAGE = 71,
            UNSUBSCRIBE_LISTENAGAIN_SEEK_UPDATER_MESSAGE = 72;
    /**
     * Reply 81 carries one string from the message bus under MESSAGE_DATA_KEY.
     */
    public static final int MESSAGE_MESSAGE = 81,
            SUBSCRIBE_MESSAGES_MESSAGE = 82,
            UNSUBSCRIBE_MESSAGES_MESSAGE = 83;

    /**
     * Bundle keys shared by requests and replies; STREAM_POSITION_DATA_KEY is read from seek
     * requests and written into progress replies.
     */
    public static final String BRAND_DATA_KEY = "brand";
    public static final String LIVE_EPISODE_DATA_KEY = "liveEpisode";
    public static final String ERROR_DATA_KEY = "error";
    public static final String MESSAGE_DATA_KEY = "message";
    public static final String STREAM_STATUS_DATA_KEY = "streamStatus";
    public static final String STREAMID_DATA_KEY = "streamId";
    public static final String STREAM_POSITION_DATA_KEY = "streamProgress";
    public static final String STREAM_DURATION_DATA_KEY = "streamDuration";
    public static final String LISTEN_AGAIN_EPISODE_DATA_KEY = "listenAgainEpisode";
    public static final String TRACKLIST_DATA_KEY = "tracklist";
    public static final String MOOD_STATION_ID_DATA_KEY = "moodStationId";
    public static final String LOCALIZATION_ID_DATA_KEY = "localizationId";

    /**
     * The no-argument Handler constructor binds IncomingHandler to the Looper of the thread that
     * builds the service. This Messenger is returned from onBind and is set as replyTo on every
     * outgoing message.
     */
    private final Messenger mMessenger = new Messenger(new IncomingHandler(this));

    /**
     * Filled lazily by getTracklistObservable and shared by all clients asking for the same
     * identifier; nothing in this class removes entries.
     */
    private final Map<StreamIdentifier, Observable<Tracklist>> mTracklistObservableMap = new HashMap<>();

    /**
     * Keys are client reply Messengers, which compare equal when they wrap the same binder. So a
     * later request from the same client finds its earlier subscription.
     */
    private final Map<Messenger, Subscription> mStreamStatusSubscriptions = new HashMap<>();
    private final Map<Messenger, Subscription> mStreamProgressSubscriptions = new HashMap<>();
    /**
     * Two levels deep, so one client can follow several brands at once and drop them one at a
     * time.
     */
    private final Map<Messenger, Map<Brand, Subscription>> mLiveEpisodeSubscriptions = new HashMap<>();
    /**
     * Keyed first by client, then by stream identifier, so one client can follow several
     * tracklists.
     */
    private final Map<Messenger, Map<StreamIdentifier, Subscription>> mTracklistSubscriptions = new HashMap<>();
    private final Map<Messenger, Subscription> mListenAgainSeekModelSubscriptions = new HashMap<>();
    /**
     * Holds an RxJava 2 Disposable, unlike the other maps, because the message bus observable is
     * disposed rather than unsubscribed.
     */
    private final Map<Messenger, Disposable> mMessagesSubscriptions = new HashMap<>();

    /**
     * Injected fields stay null until onCreate calls inject, so nothing may touch them before
     * that.
     */
    @Inject IStreamObservable mStreamObservable;
    @Inject IStreamProgressObservable mStreamProgressObservable;
    @Inject BrandedServiceObservablesProvider mBrandedServiceObservablesProvider;
    @Inject AudioNotificationHelper mAudioNotificationHelper;
    @Inject IBackgroundAnalytics mAnalytics;
    @Inject StreamMultiplexer mStreamMultiplexer;
    @Inject TracklistFactory mTracklistFactory;
    @Inject MediaSessionModel mMediaSessionModel;
    @Inject ListenAgainSeekModel mListenAgainSeekModel;
    @Inject MessageBus mMessageBus;

    public AudioService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LOG.i("onCreate");

        // The background component has to be set before getBackgroundInjector is called on the
        // next line, or there is nothing to inject from.
        InjectorSetter.setBackgroundComponent(InjectorProvider.getMainInjector()
                .createAudioComponent(new AudioBackgroundModule(this)));
        InjectorProvider.getBackgroundInjector().inject(this);

        // Notification and analytics start only after injection has filled these fields.
        mAudioNotificationHelper.start();
        mAnalytics.startTracking();

    }

    @Override
    public void onDestroy() {
        // Helpers are stopped and the background component cleared before the client subscriptions
        // are released below.
        mAudioNotificationHelper.stop();
        mAnalytics.stopTracking();
        InjectorSetter.clearBackground();

        // Every stored subscription is released, including the nested per-brand and per-stream
        // ones; the maps themselves are not cleared.
        forEach(mStreamStatusSubscriptions.values(), Subscription::unsubscribe);
        forEach(mStreamProgressSubscriptions.values(), Subscription::unsubscribe);
        forEach(mLiveEpisodeSubscriptions.values(), brandLiveEpisodeSubscriptions ->
                forEach(brandLiveEpisodeSubscriptions.values(), Subscription::unsubscribe));
        forEach(mTracklistSubscriptions.values(), tracklistStreamIdSubscriptions ->
                forEach(tracklistStreamIdSubscriptions.values(), Subscription::unsubscribe));
        forEach(mListenAgainSeekModelSubscriptions.values(), Subscription::unsubscribe);
        forEach(mMessagesSubscriptions.values(), Disposable::dispose);

        LOG.i("onDestroy");
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // The intent can be null, so both action checks are guarded.
        if (intent != null) {
            LOG.d("intent arrived " + intent.getAction() + " " + intent);
            // Stopping does not return early; the media-button check below still runs but cannot
            // match the same action.
            if (STOP_SERVICE_ACTION.equals(intent.getAction())) {
                stopSelf();
            }
            if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
                // The media session model turns the button intent into a KeyEvent, which the
                // notification helper then acts on.
                KeyEvent keyEvent = mMediaSessionModel.handleIntent(intent);
                mAudioNotificationHelper.onNotificationAction(keyEvent);
            }
        }
        // START_NOT_STICKY tells Android not to recreate the service after it is killed unless new
        // start intents are pending.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // When the app's task is swiped away, playback is reset and the foreground notification
        // removed before the service stops.
        mStreamMultiplexer.reset();
        stopForeground(true);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mMessenger.getBinder();
    }

    @Override
    public Observable<Tracklist> getTracklistObservable(StreamIdentifier streamIdentifier) {
        // Returns the cached observable for the identifier, creating it through TracklistFactory
        // only on the first request. Repeat calls for the same stream therefore share one
        // observable.
        return putIfAbsent(mTracklistObservableMap, streamIdentifier, () -> mTracklistFactory.create(streamIdentifier));
    }

    private void subscribeLiveEpisode(Messenger client, Brand brand) {
        // Dropping any earlier subscription for this client and brand first means a repeated
        // request replaces it instead of leaving a second one running.
        unsubscribeLiveEpisode(client, brand);
        // The inner per-brand map is created on this client's first live-episode request and
        // reused after that. An empty Optional episode is sent as null, and after an error the Rx
        // stream ends, so the client gets no more updates unless it subscribes again.
        putIfAbsent(mLiveEpisodeSubscriptions, client, () -> new HashMap<>())
                .put(brand, getBrandedServiceObservables(brand).getLiveEpisodeObservable().getOnAirEpisode()
                        .observeOn(Schedulers.io())
                        .subscribe(episode -> sendMessage(client, MessageProxy.builder()
                                        .what(LIVE_EPISODE_MESSAGE)
                                        .replyTo(mMessenger)
                                        .data(BundleProxy.builder().serializable(BRAND_DATA_KEY, brand)
                                                .serializable(LIVE_EPISODE_DATA_KEY, episode.orElse(null)).build())
                                        .build()
                                        .getAndroidMessage()),
                                throwable -> sendMessage(client, MessageProxy.builder()
                                        .what(LIVE_EPISODE_MESSAGE)
                                        .replyTo(mMessenger)
                                        .data(BundleProxy.builder().serializable(BRAND_DATA_KEY, brand)
                                                .serializable(ERROR_DATA_KEY, throwable).build())
                                        .build()
                                        .getAndroidMessage())
                        ));
    }

    private void unsubscribeLiveEpisode(Messenger client, Brand brand) {
        // Does nothing when the client or the brand has no stored subscription; a found one is
        // removed from the inner map and then unsubscribed.
        getOptional(mLiveEpisodeSubscriptions, client)
                .flatMap(clientLiveEpisodeSubscriptions -> removeOptional(clientLiveEpisodeSubscriptions, brand))
                .ifPresent(Subscription::unsubscribe);
    }

    private void subscribeStreamStatus(Messenger client) {
        // Unsubscribing first keeps at most one status subscription per client.
        unsubscribeStreamStatus(client);
        // Emissions are handled on the io scheduler, so client sends happen off the thread that
        // produced them. An error is sent under ERROR_DATA_KEY with the same STREAM_STATUS_MESSAGE
        // code.
        mStreamStatusSubscriptions.put(client, mStreamObservable.getStreamStatus()
                .observeOn(Schedulers.io())
                .subscribe(streamStatus -> sendMessage(client, MessageProxy.builder()
                                .what(STREAM_STATUS_MESSAGE)
                                .replyTo(mMessenger)
                                .data(BundleProxy.builder().serializable(STREAM_STATUS_DATA_KEY, streamStatus).build())
                                .build()
                                .getAndroidMessage()),
                        throwable -> sendMessage(client, MessageProxy.builder()
                                .what(STREAM_STATUS_MESSAGE)
                                .replyTo(mMessenger)
                                .data(BundleProxy.builder().serializable(ERROR_DATA_KEY, throwable).build())
                                .build()
                                .getAndroidMessage())));
    }

    private void unsubscribeStreamStatus(Messenger client) {
        removeOptional(mStreamStatusSubscriptions, client).ifPresent(Subscription::unsubscribe);
    }

    private void subscribeStreamProgress(Messenger client) {
        unsubscribeStreamProgress(client);
        // Each progress value is a pair: first goes out as the position and second as the
        // duration, both ints. For example, a pair (30000, 180000) reaches the client as
        // streamProgress 30000 and streamDuration 180000.
        mStreamProgressSubscriptions.put(client, mStreamProgressObservable.getStreamProgressObservable()
                .observeOn(Schedulers.io())
                .subscribe(streamProgress -> sendMessage(client, MessageProxy.builder()
                                .what(STREAM_PROGRESS_MESSAGE)
                                .replyTo(mMessenger)
                                .data(BundleProxy.builder()
                                        .integer(STREAM_POSITION_DATA_KEY, streamProgress.getFirst())
                                        .integer(STREAM_DURATION_DATA_KEY, streamProgress.getSecond())
                                        .build())
                                .build()
                                .getAndroidMessage()),
                        throwable -> sendMessage(client, MessageProxy.builder()
                                .what(STREAM_PROGRESS_MESSAGE)
                                .replyTo(mMessenger)
                                .data(BundleProxy.builder().serializable(ERROR_DATA_KEY, throwable).build())
                                .build()
                                .getAndroidMessage())));
    }

    private void unsubscribeStreamProgress(Messenger client) {
        removeOptional(mStreamProgressSubscriptions, client).ifPresent(Subscription::unsubscribe);
    }

    private void subscribeTracklist(Messenger client, StreamIdentifier streamIdentifier) {
        // Unsubscribing this client and identifier first means subscribing twice to the same
        // stream leaves only the newer subscription.
        unsubscribeTracklist(client, streamIdentifier);
        putIfAbsent(mTracklistSubscriptions, client, () -> new HashMap<>())
                .put(streamIdentifier, getTracklistObservable(streamIdentifier)
                        .observeOn(Schedulers.io())
                        .subscribe(trackList -> sendMessage(client, MessageProxy.builder()
                                        .what(TRACKLIST_MESSAGE)
                                        .replyTo(mMessenger)
                                        .data(BundleProxy.builder()
                                                .serializable(STREAMID_DATA_KEY, streamIdentifier)
                                                .serializable(TRACKLIST_DATA_KEY, trackList)
                                                .build())
                                        .build()
                                        .getAndroidMessage()),
                                throwable -> sendMessage(client, MessageProxy.builder()
                                        .what(TRACKLIST_MESSAGE)
                                        .replyTo(mMessenger)
                                        .data(BundleProxy.builder()
                                                .serializable(STREAMID_DATA_KEY, streamIdentifier)
                                                .serializable(ERROR_DATA_KEY, throwable)
                                                .build())
                                        .build()
                                        .getAndroidMessage())));
    }

    private void unsubscribeTracklist(Messenger client, StreamIdentifier streamIdentifier) {
        // Missing client or identifier entries make this a no-op.
        getOptional(mTracklistSubscriptions, client)
                .flatMap(clientTracklistSubscriptions -> removeOptional(clientTracklistSubscriptions, streamIdentifier))
                .ifPresent(Subscription::unsubscribe);
    }

    private BrandedServiceObservables getBrandedServiceObservables(Brand brand) {
        return mBrandedServiceObservablesProvider.getBrandedServiceObservable(brand);
    }

    /**
     * Every caller in this class ignores the boolean from tryRun, so a failed send does not remove
     * the client's subscription.
     */
    private boolean sendMessage(Messenger client, Message message) {
        return tryRun(() -> client.send(message));
    }

    /**
     * Turns incoming message codes into calls on the service; replyTo names the client for
     * subscription requests, and the Bundle carries the arguments.
     */
    private static class IncomingHandler extends Handler {

        private final AudioService mService;

        IncomingHandler(AudioService service) {
            mService = service;
        }

        @Override
        public void handleMessage(Message msg) {
            LOG.d("Message arrived " + msg.what);

            // Codes without a payload ignore the bundle. A missing key makes getSerializable
            // return null and getInt return 0, so a mood or seek request without its key uses 0.
            Bundle data = msg.getData();
            switch (msg.what) {
                case SUBSCRIBE_STREAM_STATUS_MESSAGE:
                    mService.subscribeStreamStatus(msg.replyTo);
                    break;

                case UNSUBSCRIBE_STREAM_STATUS_MESSAGE:
                    mService.unsubscribeStreamStatus(msg.replyTo);
                    break;

                case SUBSCRIBE_STREAM_PROGRESS_MESSAGE:
                    mService.subscribeStreamProgress(msg.replyTo);
                    break;

                case UNSUBSCRIBE_STREAM_PROGRESS_MESSAGE:
                    mService.unsubscribeStreamProgress(msg.replyTo);
                    break;

                case SUBSCRIBE_LIVE_EPISODE_MESSAGE:
                    // The brand is cast from the bundle and used both as the inner map key and in
                    // every reply.
                    mService.subscribeLiveEpisode(msg.replyTo, (Brand) data.getSerializable(BRAND_DATA_KEY));
                    break;

                case UNSUBSCRIBE_LIVE_EPISODE_MESSAGE:
                    mService.unsubscribeLiveEpisode(msg.replyTo, (Brand) data.getSerializable(BRAND_DATA_KEY));
                    break;

                case SUBSCRIBE_TRACKLIST_MESSAGE:
                    // The identifier is both the tracklist cache key and the per-client
                    // subscription key, so it must be the same value on subscribe and unsubscribe.
                    mService.subscribeTracklist(msg.replyTo, (StreamIdentifier) data.getSerializable
                            (STREAMID_DATA_KEY));
                    break;

                case UNSUBSCRIBE_TRACKLIST_MESSAGE:
                    mService.unsubscribeTracklist(msg.replyTo, (StreamIdentifier) data.getSerializable
                            (STREAMID_DATA_KEY));
                    break;

                case PLAY_LIVE_STREAM_MESSAGE:
                    mService.playLiveStream((Brand) data.getSerializable(BRAND_DATA_KEY));
                    break;

                case PLAY_LISTEN_AGAIN_STREAM_MESSAGE:
                    mService.playListenAgainStream((ListenAgainEpisode) data.getSerializable
                            (LISTEN_AGAIN_EPISODE_DATA_KEY));
                    break;

                case PLAY_MYRADIO_STREAM_MESSAGE:
                    mService.playMyRadioStream((Brand) data.getSerializable(BRAND_DATA_KEY));
                    break;

                case PLAY_MOOD_STREAM_MESSAGE:
                    // Mood requests carry an int station id rather than a serialized object.
                    mService.playMoodStream(data.getInt(MOOD_STATION_ID_DATA_KEY));
                    break;

                case RESUME_STREAM_MESSAGE:
                    mService.resumeStream();
                    break;

                case STOP_STREAM_MESSAGE:
                    mService.stopStream();
                    break;

                case PAUSE_STREAM_MESSAGE:
                    mService.pauseStream();
                    break;

                case SEEK_STREAM_MESSAGE:
                    mService.seekStream(data.getInt(STREAM_POSITION_DATA_KEY));
                    break;

                case SKIP_STREAM_MESSAGE:
                    mService.skipStream();
                    break;

                case SEEK_FORWARD_MESSAGE:
                    mService.seekForward();
                    break;

                case SEEK_BACK_MESSAGE:
                    mService.seekBack();
                    break;

                case SET_LOCALIZATION_ID_MESSAGE:
                    // Both the brand and the int id come from the same bundle; the provider
                    // receives the pair.
                    mService.setLocalizationId((Brand) data.getSerializable(BRAND_DATA_KEY)
                            , data.getInt(LOCALIZATION_ID_DATA_KEY));
                    break;

                case SUBSCRIBE_LISTENAGAIN_SEEK_UPDATER_MESSAGE:
                    mService.subscribeListenAgainSeekUpdater(msg.replyTo);
                    break;

                case UNSUBSCRIBE_LISTENAGAIN_SEEK_UPDATER_MESSAGE:
                    mService.unsubscribeListenAgainSeekUpdater(msg.replyTo);
                    break;

                case SUBSCRIBE_MESSAGES_MESSAGE:
                    mService.subscribeMessages(msg.replyTo);
                    break;

                case UNSUBSCRIBE_MESSAGES_MESSAGE:
                    mService.unsubscribeMessages(msg.replyTo);
                    break;

                default:
                    // Unknown codes fall through to the base Handler.
                    super.handleMessage(msg);
                    break;
            }
        }

    }

    /**
     * Each play or transport request is handed straight to the multiplexer, with nothing tracked
     * per client.
     */
    private void playMoodStream(int moodStationId) {
        mStreamMultiplexer.playMood(moodStationId);
    }

    private void playLiveStream(Brand brand) {
        mStreamMultiplexer.playLive(brand);
    }

    private void playMyRadioStream(Brand brand) {
        mStreamMultiplexer.playMyRadio(brand);
    }

    private void playListenAgainStream(ListenAgainEpisode listenAgainEpisode) {
        mStreamMultiplexer.playListenAgain(listenAgainEpisode);
    }

    private void resumeStream() {
        mStreamMultiplexer.resume();
    }

    private void stopStream() {
        mStreamMultiplexer.stop();
    }

    private void pauseStream() {
        mStreamMultiplexer.pause();
    }

    private void seekStream(int positionMs) {
        mStreamMultiplexer.seekTo(positionMs);
    }

    private void skipStream() {
        mStreamMultiplexer.skip();
    }

    /**
     * Forward and back seeks go through ListenAgainSeekModel, not the multiplexer.
     */
    private void seekForward() {
        mListenAgainSeekModel.seekForward();
    }

    private void seekBack() {
        mListenAgainSeekModel.seekBack();
    }

    private void setLocalizationId(Brand brand, int id) {
        mBrandedServiceObservablesProvider.setLocalizationId(brand, id);
    }

    /**
     * Unlike the other subscribe methods, this does not unsubscribe first. The stored subscription
     * comes from the updater's no-argument subscribe, so nothing is sent back to this messenger;
     * the messenger only serves as the key for a later unsubscribe.
     */
    private void subscribeListenAgainSeekUpdater(Messenger messenger) {
        // the updater is fetched eagerly; it is only subscribed when this client has no subscription yet
        putIfAbsent(mListenAgainSeekModelSubscriptions, messenger,
                mListenAgainSeekModel.getUpdater()::subscribe);
    }

    private void unsubscribeListenAgainSeekUpdater(Messenger messenger) {
        // Removing the entry and unsubscribing it together lets the same client subscribe again
        // afterwards.
        removeOptional(mListenAgainSeekModelSubscriptions, messenger).ifPresent(Subscription::unsubscribe);
    }

    private void subscribeMessages(Messenger client) {
        // Any earlier disposable for this client is disposed first, so at most one stays stored.
        unsubscribeMessages(client);
        // With no observeOn here, each bus message is forwarded on whichever thread the bus emits
        // it.
        mMessagesSubscriptions.put(client, mMessageBus.getMessagesObservable().subscribe(message ->
                sendMessage(client, MessageProxy.builder()
                        .what(MESSAGE_MESSAGE)
                        .replyTo(mMessenger)
                        .data(BundleProxy.builder().string(MESSAGE_DATA_KEY, message).build())
                        .build()
                        .getAndroidMessage())));
    }

    private void unsubscribeMessages(Messenger messenger) {
        // Disposes and removes the client's message-bus subscription; a client with none is
        // ignored.
        removeOptional(mMessagesSubscriptions, messenger).ifPresent(Disposable::dispose);
    }

}
