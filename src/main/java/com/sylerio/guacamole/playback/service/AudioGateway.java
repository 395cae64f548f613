/*
 * Bridges the app to the audio playback service. Commands such as play, pause, seek and
 * localisation changes are packed into messages and sent once the keep-alive service reports
 * alive. Replies come back through a Messenger, and the nested receiver routes each one by kind
 * into its own subject. Each read-side stream merges a receiver stream with a control stream:
 * subscribing to the control stream sends a subscribe message, and unsubscribing sends the
 * matching unsubscribe message. Status, progress and the seek updater are cached in fields, and
 * per-brand and per-stream observables in maps, all built lazily. Both injected fields must be set
 * before any command is sent or any stream is requested, because building a stream already reads
 * the keep-alive service.
 */
package com.sylerio.guacamole.playback.service;

import android.os.Messenger;

import com.global.guacamole.messages.IMessageBus;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.listenagain.models.ListenAgainEpisode;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.StreamIdentifier;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.tracks.models.ITracklistObservableProvider;
import com.global.guacamole.playback.tracks.models.Tracklist;
import com.global.guacamole.schedule.models.ScheduleEpisode;
import com.global.guacamole.types.Logger;
import com.global.guacamole.types.Mapper;
import com.global.guacamole.utils.ExceptionUtilsKt;
import com.global.guacamole.utils.data.MapUtilsKt;
import com.global.guacamole.utils.rx.RxFlatMappersKt;
import com.global.guacamole.utils.rx.RxTransformersKt;
import com.global.guacamole.utils.rx.ValueError;
import com.sylerio.guacamole.analytics.swrve.Analytics;
import com.sylerio.guacamole.injection.scope.ForegroundScope;
import com.sylerio.guacamole.playback.IStreamProgressObservable;
import com.sylerio.guacamole.playback.listenagain.models.IListenAgainSeekModel;
import com.sylerio.guacamole.types.android.BundleProxy;
import com.sylerio.guacamole.types.android.MessageProxy;
import com.sylerio.guacamole.utils.MessageConsumerAdapter;
import com.sylerio.guacamole.utils.data.BundleUtils;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.util.HashMap;
import java.util.Map;

import java8.util.Optional;
import java8.util.function.Consumer;

import javax.inject.Inject;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import rx.Completable;
import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * All messages from {@link AudioKeepAliveService} are consumed here
 * All service status is exposed here
 */
@ForegroundScope
public class AudioGateway implements IStreamObservable, IStreamMultiplexer, ITracklistObservableProvider, IStreamProgressObservable, IListenAgainSeekModel, IMessageBus {

    private static final Logger LOG = Logger.FACTORY.create(AudioGateway.class);

    /**
     * Parses every reply from the service, and its subjects feed all read-side streams. It is
     * initialised before the constructor body runs so that the constructor can wrap it in a
     * Messenger.
     */
    private final MessageReceiver mMessageConsumer = new MessageReceiver();
    /**
     * Set as the reply address of every outgoing message, so the service's updates are delivered
     * back to mMessageConsumer.
     */
    private final Messenger mMessageReceiver;
    private Observable<StreamStatus> mStreamStatusObservable;
    private Observable<Pair<Integer, Integer>> mStreamPositionObservable;
    /**
     * One observable per brand, reused so repeated calls for an equal Brand share one service
     * subscription; matching depends on Brand's equals and hashCode.
     */
    private final Map<Brand, Observable<Optional<ScheduleEpisode>>> mOnAirObservables = new HashMap<>();
    /**
     * One tracklist observable per stream identifier, cached on the same terms as the brand map
     * above.
     */
    private final Map<StreamIdentifier, Observable<Tracklist>> mTracklistObservables = new HashMap<>();
    private Observable<Void> mListenAgainSeekModelUpdaterObservable;
    /**
     * Its alive observable gates every send and keeps each control stream open.
     */
    @Inject
    AudioKeepAliveService mKeepAliveService;
    /**
     * Delivers a built message to the service; if a send fails, sendMessage retries it.
     */
    @Inject
    IServiceMessageSender mServiceMessageSender;

    /**
     * The mapper receives the receiver and must return a Messenger that feeds it; that Messenger
     * becomes the reply address of every message this instance sends.
     */
    public AudioGateway(Mapper<Consumer<MessageProxy>, Messenger> messageReceiver) {
        this.mMessageReceiver = messageReceiver.map(mMessageConsumer);
    }

    @Inject
    public AudioGateway() {
        // Wraps the receiver in a MessageConsumerAdapter and builds an Android Messenger from it.
        this(messageConsumer -> new MessageConsumerAdapter(messageConsumer).createAndroidMessenger());
    }

    @Override
    public Observable<StreamStatus> getStreamStatus() {
        // Built once and reused so every caller shares one service subscription: the subscribe
        // message is sent on the first subscribe and the unsubscribe message after the last
        // unsubscribe, and updates arrive as STREAM_STATUS_MESSAGE. Every status update is
        // buffered rather than dropped.
        if (mStreamStatusObservable == null)
            mStreamStatusObservable = createServiceObservable(mMessageConsumer.getPlaybackStatus(), AudioService.SUBSCRIBE_STREAM_STATUS_MESSAGE, AudioService.UNSUBSCRIBE_STREAM_STATUS_MESSAGE)
                    .onBackpressureBuffer();
        return mStreamStatusObservable;
    }

    @Override
    public Observable<Pair<Integer, Integer>> getStreamProgressObservable() {
        // Same caching as the status stream, with updates arriving as STREAM_PROGRESS_MESSAGE.
        // Values are (progress, duration) pairs.
        if (mStreamPositionObservable == null)
            mStreamPositionObservable = createServiceObservable(mMessageConsumer.getStreamProgress(), AudioService.SUBSCRIBE_STREAM_PROGRESS_MESSAGE, AudioService.UNSUBSCRIBE_STREAM_PROGRESS_MESSAGE)
                    .onBackpressureBuffer();
        return mStreamPositionObservable;
    }

    @Override
    public Observable<Tracklist> getTracklistObservable(StreamIdentifier streamIdentifier) {
        // The subscribe and unsubscribe messages carry the stream identifier under
        // STREAMID_DATA_KEY, which tells the service which tracklist to start or stop.
        // onBackpressureLatest keeps only the newest tracklist when a consumer lags, whereas the
        // status stream buffers every update.
        return MapUtilsKt.putIfAbsent(mTracklistObservables,
                streamIdentifier,
                () -> {
                    final BundleProxy messageData = BundleProxy.builder()
                            .serializable(AudioService.STREAMID_DATA_KEY, streamIdentifier)
                            .build();
                    return createServiceObservable(
                            mMessageConsumer.getTrackList(streamIdentifier),
                            AudioService.SUBSCRIBE_TRACKLIST_MESSAGE,
                            AudioService.UNSUBSCRIBE_TRACKLIST_MESSAGE,
                            messageData)
                            .onBackpressureLatest();
                });
    }

    public Observable<Optional<ScheduleEpisode>> getLiveEpisode(Brand brand) {
        // Works like the tracklist cache, keyed by brand under BRAND_DATA_KEY. An empty Optional
        // means the service reported no episode, not that an error occurred.
        return MapUtilsKt.putIfAbsent(mOnAirObservables,
                brand,
                () -> {
                    final BundleProxy messageData = BundleProxy.builder()
                            .serializable(AudioService.BRAND_DATA_KEY, brand)
                            .build();
                    return createServiceObservable(
                            mMessageConsumer.getLiveEpisode(brand),
                            AudioService.SUBSCRIBE_LIVE_EPISODE_MESSAGE,
                            AudioService.UNSUBSCRIBE_LIVE_EPISODE_MESSAGE,
                            messageData)
                            .onBackpressureLatest();
                });
    }

    @Override
    public void playMood(int moodStationId) {
        // The mood station id is stored as a serializable value, not as an integer entry.
        final BundleProxy bundle = BundleProxy.builder()
                .serializable(AudioService.MOOD_STATION_ID_DATA_KEY, moodStationId)
                .build();
        sendMessage(createMessage(AudioService.PLAY_MOOD_STREAM_MESSAGE, bundle));
    }

    @Override
    public void playLive(Brand brand) {
        // Live and MyRadio playback both put the brand under BRAND_DATA_KEY and differ only in the
        // message code.
        sendMessage(createMessage(AudioService.PLAY_LIVE_STREAM_MESSAGE, BundleUtils.createSingleton(AudioService.BRAND_DATA_KEY, brand)));
    }

    @Override
    public void playListenAgain(ListenAgainEpisode episode) {
        sendMessage(createMessage(AudioService.PLAY_LISTEN_AGAIN_STREAM_MESSAGE, BundleProxy.builder().serializable(AudioService.LISTEN_AGAIN_EPISODE_DATA_KEY, episode).build()));
    }

    @Override
    public void playMyRadio(Brand brand) {
        sendMessage(createMessage(AudioService.PLAY_MYRADIO_STREAM_MESSAGE, BundleUtils.createSingleton(AudioService.BRAND_DATA_KEY, brand)));
    }

    @Override
    public void resume() {
        // This and the following commands send only a message code and the reply address, with no
        // bundle.
        sendMessage(createMessage(AudioService.RESUME_STREAM_MESSAGE));
    }

    @Override
    public void pause() {
        sendMessage(createMessage(AudioService.PAUSE_STREAM_MESSAGE));
    }

    @Override
    public void stop() {
        sendMessage(createMessage(AudioService.STOP_STREAM_MESSAGE));
    }

    @Override
    public void skip() {
        sendMessage(createMessage(AudioService.SKIP_STREAM_MESSAGE));
    }

    @Override
    public void seekTo(int positionMs) {
        // Uses the same key the service uses in its STREAM_PROGRESS_MESSAGE updates.
        sendMessage(createMessage(AudioService.SEEK_STREAM_MESSAGE, BundleUtils.createSingleton(AudioService.STREAM_POSITION_DATA_KEY, positionMs)));
    }

    public void setLocalizationId(Brand brand, int localisationId) {
        // Both values go in one bundle, so the service gets the brand and its localisation id
        // together.
        final BundleProxy data = BundleProxy.builder()
                .serializable(AudioService.BRAND_DATA_KEY, brand)
                .integer(AudioService.LOCALIZATION_ID_DATA_KEY, localisationId)
                .build();
        sendMessage(createMessage(AudioService.SET_LOCALIZATION_ID_MESSAGE, data));
    }

    @Override
    public Completable getUpdater() {
        // Observable.never() never completes, so the returned Completable never terminates. Its
        // only effect is keeping the service subscribed between its subscribe and unsubscribe messages.
        if (mListenAgainSeekModelUpdaterObservable == null) {
            mListenAgainSeekModelUpdaterObservable = createServiceObservable(Observable.never(), AudioService.SUBSCRIBE_LISTENAGAIN_SEEK_UPDATER_MESSAGE, AudioService.UNSUBSCRIBE_LISTENAGAIN_SEEK_UPDATER_MESSAGE);
        }
        return mListenAgainSeekModelUpdaterObservable.toCompletable();
    }

    @Override
    public void seekForward() {
        // Forward and back seeks carry no position; only the message code differs.
        sendMessage(createMessage(AudioService.SEEK_FORWARD_MESSAGE));
    }

    @Override
    public void seekBack() {
        sendMessage(createMessage(AudioService.SEEK_BACK_MESSAGE));
    }

    @NotNull
    @Override
    public io.reactivex.Observable<String> getMessagesObservable() {
        // Not cached: each call builds a separate control stream, so each subscription sends its
        // own subscribe and unsubscribe messages.
        return RxJavaInterop.toV2Observable(createServiceObservable(mMessageConsumer.getMessages(), AudioService.SUBSCRIBE_MESSAGES_MESSAGE, AudioService.UNSUBSCRIBE_MESSAGES_MESSAGE));
    }

    private MessageProxy createMessage(int what) {
        // A null bundle means the message carries a code and reply address but no data.
        return createMessage(what, null);
    }

    private MessageProxy createMessage(int what, BundleProxy data) {
        // The reply address is set on every message, so the service can answer any command or
        // subscription.
        return MessageProxy.builder().what(what).replyTo(mMessageReceiver).data(data).build();
    }

    private void sendMessage(final MessageProxy message) {
        // first() waits for the first alive signal before sending. retry() has no limit: after any
        // error it resubscribes to the whole chain, waits for the alive signal again and resends,
        // so a failing send is attempted again and again. subscribe() takes no handlers, so the
        // caller is never told whether the send succeeded.
        mKeepAliveService.getIsAliveObservable()
                .first()
                .flatMap(serviceState ->
                        ExceptionUtilsKt.observeRun(() -> mServiceMessageSender.sendMessage(message)))
                .retry()
                .subscribe();
    }

    private <T> Observable<T> getKeepAliveObservable() {
        // Converting to a Completable and back drops every value and passes on only completion or
        // error. That lets the stream be typed as any T, while subscribing still holds the alive
        // observable subscribed.
        return mKeepAliveService.getIsAliveObservable()
                .toCompletable()
                .toObservable();
    }

    private <T> Observable<T> createServiceObservable(Observable<T> observable, int subscribeMessage, int unsubscribeMessage) {
        return createServiceObservable(observable, subscribeMessage, unsubscribeMessage, null);
    }

    // Tells the service to start sending updates on subscribe and to stop on unsubscribe
    private <T> Observable<T> createServiceObservable(Observable<T> observable, int subscribeMessage, int unsubscribeMessage, BundleProxy messageData) {
        // retry() resubscribes after an upstream error, which runs doOnSubscribe again and resends
        // the subscribe message. share() gives all subscribers of one returned observable a single
        // control subscription, so the doOn hooks fire only when the subscriber count rises from
        // zero or falls back to zero.
        final Observable<Object> subscriptionObservable = getKeepAliveObservable()
                .doOnSubscribe(() -> sendMessage(createMessage(subscribeMessage, messageData)))
                .doOnUnsubscribe(() -> sendMessage(createMessage(unsubscribeMessage, messageData)))
                .retry()
                .share();
        // ignoreValues keeps the control stream from emitting anything, so subscribers see only
        // the data source's values. Because the retry above absorbs control-stream errors, only an
        // error from the data source can end the merge; ending it unsubscribes the control stream,
        // which sends the unsubscribe message.
        return Observable.merge(subscriptionObservable.compose(RxTransformersKt.ignoreValues()),
                observable);
    }

    /**
     * Receives every message from the service. Tracklist and live-episode subjects are created on
     * demand per key, so an incoming message or a subscription may create one first. The shown
     * code never completes any of these subjects.
     */
    private static class MessageReceiver implements Consumer<MessageProxy> {
        /**
         * Errors from the service travel inside ValueError as ordinary values, so an error does
         * not terminate the subject and later updates still flow.
         */
        private final PublishSubject<ValueError<StreamStatus>> mStreamStatusSubject = PublishSubject.create();
        private final PublishSubject<ValueError<Pair<Integer, Integer>>> mStreamPositionSubject = PublishSubject.create();
        private final Map<StreamIdentifier, PublishSubject<ValueError<Tracklist>>> mTrackListSubjects = new HashMap<>();
        private final Map<Brand, PublishSubject<ValueError<Optional<ScheduleEpisode>>>> mLiveEpisodeSubjects = new HashMap<>();
        /**
         * Carries plain strings with no error wrapper; any error in a message of this kind is
         * ignored.
         */
        private final PublishSubject<String> mMessagesSubject = PublishSubject.create();

        @Override
        public void accept(MessageProxy message) {
            LOG.d("Message arrived from service " + message);
            final BundleProxy data = message.getData();
            // Error, brand and stream id are read from every message, whatever its kind; brand and
            // stream id are used only by the tracklist and live-episode cases.
            final Throwable error = (Throwable) data.getSerializable(AudioService.ERROR_DATA_KEY);
            final Brand brand = (Brand) data.getSerializable(AudioService.BRAND_DATA_KEY);
            final StreamIdentifier streamId = (StreamIdentifier) data.getSerializable(AudioService.STREAMID_DATA_KEY);
            switch (message.getWhat()) {
                case AudioService.STREAM_STATUS_MESSAGE:
                    updateSubscribers(mStreamStatusSubject,
                            error,
                            (StreamStatus) data.getSerializable(AudioService.STREAM_STATUS_DATA_KEY));
                    break;
                case AudioService.STREAM_PROGRESS_MESSAGE:
                    // The pair is (position, duration), each read as an int from its own key.
                    updateSubscribers(mStreamPositionSubject,
                            error,
                            new Pair<>(data.getInt(AudioService.STREAM_POSITION_DATA_KEY), data.getInt(AudioService.STREAM_DURATION_DATA_KEY)));
                    break;
                case AudioService.TRACKLIST_MESSAGE:
                    // An update for a stream id that nobody watches still creates a subject; with
                    // no subscribers, the PublishSubject drops the value.
                    updateSubscribers(getTracklistSubject(streamId),
                            error,
                            (Tracklist) data.getSerializable(AudioService.TRACKLIST_DATA_KEY));
                    break;
                case AudioService.LIVE_EPISODE_MESSAGE:
                    updateSubscribers(getLiveEpisodeSubject(brand),
                            error,
                            Optional.ofNullable((ScheduleEpisode) data.getSerializable(AudioService.LIVE_EPISODE_DATA_KEY)));
                    break;
                case AudioService.MESSAGE_MESSAGE:
                    mMessagesSubject.onNext(data.getString(AudioService.MESSAGE_DATA_KEY));
                    break;
                default:
                    // A message code with no matching case is reported to analytics and otherwise
                    // dropped.
                    Analytics.logException(new Exception("Unhandled message " + message));
                    break;
            }
        }

        Observable<Optional<ScheduleEpisode>> getLiveEpisode(Brand brand) {
            // flatMap with valueErrors unwraps each ValueError. replay(1).refCount() shares one
            // subscription to the subject and replays the latest value to late subscribers while
            // at least one subscriber remains. Each call builds a new chain, which is why the
            // outer class caches the result per brand.
            return getLiveEpisodeSubject(brand).flatMap(RxFlatMappersKt.valueErrors()).replay(1).refCount();
        }

        Observable<StreamStatus> getPlaybackStatus() {
            // Unwrapped and replayed in the same way as the live episode; a new subscriber
            // immediately sees the most recent status.
            return mStreamStatusSubject.flatMap(RxFlatMappersKt.valueErrors()).replay(1).refCount();
        }

        Observable<Pair<Integer, Integer>> getStreamProgress() {
            // The same unwrapping and single-value replay, applied to (position, duration) pairs.
            return mStreamPositionSubject.flatMap(RxFlatMappersKt.valueErrors()).replay(1).refCount();
        }

        Observable<Tracklist> getTrackList(StreamIdentifier streamIdentifier) {
            // The same unwrapping and replay, applied to one stream identifier's tracklists.
            return getTracklistSubject(streamIdentifier).flatMap(RxFlatMappersKt.valueErrors()).replay(1).refCount();
        }

        Observable<String> getMessages() {
            // The subject is returned without replay, so a message that arrives while nothing is
            // subscribed is lost.
            return mMessagesSubject;
        }

        private <T> void updateSubscribers(Subject<ValueError<T>, ValueError<T>> subject,
                                           Throwable error,
                                           T next) {
            // A non-null error forces the value to null, so each ValueError holds either the error
            // or the value. For example, a message carrying both a status and an error yields
            // (null, error).
            subject.onNext(new ValueError<>(error != null ? null : next, error));
        }

        private PublishSubject<ValueError<Optional<ScheduleEpisode>>> getLiveEpisodeSubject(Brand brand) {
            // Returns the existing subject for this brand, or creates and stores a new one.
            return MapUtilsKt.putIfAbsent(mLiveEpisodeSubjects,
                    brand,
                    PublishSubject::create);
        }

        private PublishSubject<ValueError<Tracklist>> getTracklistSubject(StreamIdentifier streamIdentifier) {
            // Returns the existing subject for this stream identifier, or creates and stores a new
            // one.
            return MapUtilsKt.putIfAbsent(mTrackListSubjects,
                    streamIdentifier,
                    PublishSubject::create);
        }
    }
}
