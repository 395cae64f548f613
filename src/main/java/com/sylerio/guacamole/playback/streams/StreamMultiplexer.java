/*
 * Routes play requests for mood, live, listen-again and my-radio streams onto one shared
 * AudioPlayer, and publishes playback state as a StreamStatus observable. Each play call does the
 * same steps in order: it records the stream identifier, swaps the attached IStreamModel, emits
 * STOPPED, and then emits BUFFERING and starts the model, but only if full audio focus is granted.
 * Player callbacks then report PLAYING, PAUSED, STOPPED or BUFFERING against the current
 * identifier. Brand and mood-station model holders are kept in two maps through mapper fields. The
 * constructor runs before field injection and init, and pause, resume and every play call use the
 * injected focus coordinator.
 */
package com.sylerio.guacamole.playback.streams;

import com.global.guacamole.injection.scope.AudioScope;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.listenagain.models.ListenAgainEpisode;
import com.global.guacamole.playback.myradio.models.MyRadioStreamIdentifier;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.StreamIdentifier;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.types.Logger;
import com.global.guacamole.types.Mapper;
import com.global.guacamole.utils.data.MapUtilsKt;
import com.sylerio.guacamole.audio.AudioFocusCoordinator;
import com.sylerio.guacamole.audio.HeadsetPlugChangedMonitor;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.myradio.streams.MyRadioPlayerModel;
import com.sylerio.guacamole.playback.IStreamModel;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainPlayerModelFactory;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainStreamIdentifier;
import com.sylerio.guacamole.playback.live.models.LivePlayerModel;
import com.sylerio.guacamole.playback.live.models.LiveStreamIdentifier;
import com.sylerio.guacamole.playback.mood.injection.MoodBackgroundInjectorProvider;
import com.sylerio.guacamole.playback.mood.models.MoodPlayerModel;
import com.sylerio.guacamole.playback.mood.models.MoodStreamIdentifier;
import com.sylerio.guacamole.playback.players.AudioPlayer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.ReplaySubject;

@AudioScope
public class StreamMultiplexer implements IStreamMultiplexer, IStreamObservable {

    private static final Logger LOG = Logger.FACTORY.create(StreamMultiplexer.class);

    @Inject AudioFocusCoordinator mAudioFocusCoordinator;
    @Inject ListenAgainPlayerModelFactory mListenAgainPlayerModelFactory;

    /**
     * Backing map for mBrandPlayerModelProvider, keyed by brand; nothing in this class removes
     * entries, so a stored provider stays as long as this multiplexer.
     */
    private final Map<Brand, BrandPlayerModelProvider> mStreamModelProvider = new HashMap<>();
    /**
     * Backing map for mMoodPlayerModelProvider, keyed by mood station id; like the brand map, it
     * is never cleared here.
     */
    private final Map<Integer, MoodPlayerModelProvider> mMoodLocalizationProvider = new HashMap<>();
    /**
     * Keeps only the latest status, so a late subscriber gets the current state at once; the
     * constructor seeds it with STOPPED, so it is never empty.
     */
    private final ReplaySubject<StreamStatus> mStreamStatusSubject = ReplaySubject.createWithSize(1);

    /**
     * Registered on the shared player in the constructor; each status it emits uses
     * mStreamIdentifier as it is at callback time, not as it was when playback started.
     */
    private final AudioPlayer.Listener mPlayerListener = new AudioPlayer.Listener() {

        @Override
        public void onPlay() {
            mStreamStatusSubject.onNext(new StreamStatus(mStreamIdentifier, StreamStatus.State.PLAYING));
        }

        @Override
        public void onStop() {
            // go into stopped state or paused state, based on the stream type
            if (mStreamIdentifier.getStreamType() != null) {
                // When the identifier has no stream type, or a type not listed below, no status is
                // emitted, but focus is still released after the switch.
                switch (mStreamIdentifier.getStreamType()) {
                    case LISTEN_AGAIN:
                    case MYRADIO:
                        // these are stopped, but they get marked as paused
                        mStreamStatusSubject.onNext(new StreamStatus(mStreamIdentifier, StreamStatus.State.PAUSED));
                        break;
                    case LIVE:
                    case MOOD:
                        // these are marked as stopped
                        mStreamStatusSubject.onNext(new StreamStatus(mStreamIdentifier, StreamStatus.State.STOPPED));
                        break;
                }
            }

            // make sure focus is removed
            mAudioFocusCoordinator.dispatchFinished(mAudioPlayer, false);
        }

        @Override
        public void onException(final Exception e) {
            // An error is handled exactly like a stop: the same status mapping and the same focus
            // release.
            onStop();
        }

        @Override
        public void onPlayComplete() {
            // inform our model the current stream is complete
            mCurrentStreamModel.complete((int) mAudioPlayer.getCurrentPositionMs());
        }

        @Override
        public void onBuffering() {
            mStreamStatusSubject.onNext(new StreamStatus(mStreamIdentifier, StreamStatus.State.BUFFERING));
        }
    };

    private IStreamModel mCurrentStreamModel = IStreamModel.EMPTY;
    private AudioPlayer mAudioPlayer;
    private StreamIdentifier mStreamIdentifier = StreamIdentifier.NONE;

    @Inject
    public StreamMultiplexer(AudioPlayer audioPlayer) {
        mAudioPlayer = audioPlayer;
        // The first status is STOPPED for StreamIdentifier.NONE, emitted before any player
        // callback can fire.
        mStreamStatusSubject.onNext(new StreamStatus(mStreamIdentifier, StreamStatus.State.STOPPED));
        // mPlayerListener is a field initializer, so it is already set when the constructor body
        // runs.
        mAudioPlayer.addListener(mPlayerListener);
    }

    /**
     * Runs after field injection, because the headset callback calls pause(), which needs
     * mAudioFocusCoordinator.
     */
    @Inject
    void init(HeadsetPlugChangedMonitor headsetPlugChangedMonitor) {
        // receive headset plug events, only pause, don't play
        headsetPlugChangedMonitor.setHeadsetPlugListener(isPlugged -> {
            // Only an unplug while playing acts; plugging in never starts playback, and an unplug
            // while paused emits nothing.
            if (!isPlugged && mAudioPlayer.isPlaying()) {
                // pause if we're playing
                pause();
            }
        });
    }

    @Override
    public Observable<StreamStatus> getStreamStatus() {
        // Consecutive equal statuses are dropped according to StreamStatus equality; for example,
        // resume() emitting BUFFERING followed by an onBuffering callback would reach subscribers
        // once if the two are equal.
        return mStreamStatusSubject.distinctUntilChanged();
    }

    @Override
    public void playMood(int moodStationId) {
        // The mood provider is looked up through the mapper before the identifier is built into
        // playStream.
        playStream(new MoodStreamIdentifier(moodStationId), mMoodPlayerModelProvider.map(moodStationId).getMoodPlayerModel());
    }

    @Override
    public void playLive(final Brand brand) {
        playStream(new LiveStreamIdentifier(brand), mBrandPlayerModelProvider.map(brand).getLivePlayerModel());
    }

    @Override
    public void playListenAgain(final ListenAgainEpisode listenAgainEpisode) {
        // The listen-again model comes from the factory on each call, not from one of the provider
        // maps.
        playStream(new ListenAgainStreamIdentifier(listenAgainEpisode),
                mListenAgainPlayerModelFactory.createListenAgainPlayerModel(listenAgainEpisode, listenAgainEpisode.getFileUrl()));
    }

    @Override
    public void playMyRadio(final Brand brand) {
        // Uses the same brand mapper as playLive, so both read their models from the provider
        // returned for that brand.
        playStream(new MyRadioStreamIdentifier(brand), mBrandPlayerModelProvider.map(brand).getMyRadioPlayerModel());
    }

    @Override
    public void resume() {
        // try to play
        if (mAudioFocusCoordinator.requestFullFocus(mAudioPlayer)) {

            // If the player is already playing, no BUFFERING is emitted, but the model is still
            // told to resume.
            if (!mAudioPlayer.isPlaying()) {
                // we don't play, so we're buffering when we're starting
                mStreamStatusSubject.onNext(new StreamStatus(mStreamIdentifier, StreamStatus.State.BUFFERING));
            }

            // play
            mCurrentStreamModel.resume();
        }
    }

    @Override
    public void pause() {
        // pause
        mAudioFocusCoordinator.dispatchFinished(mAudioPlayer, false);
        // Focus is released before pausing, and PAUSED is emitted here directly instead of waiting
        // for a listener callback.
        mAudioPlayer.pause();
        mStreamStatusSubject.onNext(new StreamStatus(mStreamIdentifier, StreamStatus.State.PAUSED));
    }

    @Override
    public void stop() {
        // stop
        mAudioFocusCoordinator.dispatchFinished(mAudioPlayer, false);
        // The current model is detached and EMPTY attached before the player stops.
        // mStreamIdentifier is left as it was, so later statuses still name the last stream;
        // reset() clears it.
        setStreamModel(IStreamModel.EMPTY);
        mAudioPlayer.stop();
    }

    @Override
    public void seekTo(final int ms) {
        mAudioPlayer.seekTo(ms);
    }

    @Override
    public void skip() {
        // Skipping is up to the attached model, which is EMPTY after stop().
        mCurrentStreamModel.skip();
    }

    public void reset() {
        stop();
        // Cleared only after stop(), so the STOPPED below is reported for NONE, not for the stream
        // just stopped.
        mStreamIdentifier = StreamIdentifier.NONE;
        mStreamStatusSubject.onNext(new StreamStatus(mStreamIdentifier, StreamStatus.State.STOPPED));
    }

    private void setStreamModel(final IStreamModel streamModel) {
        // This is a reference comparison: passing the instance already attached skips detach and
        // attach. A different instance first detaches the old model, then attaches the new one to
        // the same player.
        if (mCurrentStreamModel != streamModel) {
            mCurrentStreamModel.detach();
            mCurrentStreamModel = streamModel;
            mCurrentStreamModel.attach(mAudioPlayer);
        }
    }

    private void playStream(StreamIdentifier streamIdentifier, IStreamModel streamModel) {
        // The identifier is set first so that STOPPED, BUFFERING and any later callback carry the
        // new stream. If focus is refused, the new stream is left showing STOPPED.
        mStreamIdentifier = streamIdentifier;
        setStreamModel(streamModel);
        mStreamStatusSubject.onNext(new StreamStatus(mStreamIdentifier, StreamStatus.State.STOPPED));

        // try to play
        if (mAudioFocusCoordinator.requestFullFocus(mAudioPlayer)) {
            // we're buffering when we're starting
            mStreamStatusSubject.onNext(new StreamStatus(mStreamIdentifier, StreamStatus.State.BUFFERING));
            mCurrentStreamModel.play();
        }
    }

    /**
     * Holds one brand's MyRadio and Live models. Its constructor fills them through the brand's
     * background injector, and the getters return those same fields.
     */
    public static class BrandPlayerModelProvider {

        @Inject
        MyRadioPlayerModel mMyRadioPlayerModel;

        @Inject
        LivePlayerModel mLivePlayerModel;

        public MyRadioPlayerModel getMyRadioPlayerModel() {
            return mMyRadioPlayerModel;
        }

        public LivePlayerModel getLivePlayerModel() {
            return mLivePlayerModel;
        }

        BrandPlayerModelProvider(Brand brand) {
            // Injection runs inside the constructor, so both fields are set before the mapper
            // hands the provider back.
            InjectorProvider.getBackgroundBrandInjector(brand).inject(this);
        }
    }

    /**
     * Holds one mood station's model, filled by that station's injector in the constructor.
     */
    public static class MoodPlayerModelProvider {

        @Inject
        MoodPlayerModel mMoodPlayerModel;

        public MoodPlayerModel getMoodPlayerModel() {
            return mMoodPlayerModel;
        }

        MoodPlayerModelProvider(int moodStationId) {
            MoodBackgroundInjectorProvider.getInjector(moodStationId).inject(this);
        }
    }

    /**
     * Resolves a brand through MapUtilsKt.putIfAbsent on mStreamModelProvider, passing a supplier
     * that builds a BrandPlayerModelProvider for that brand. As a field initializer it captures
     * this and is set before the constructor body runs.
     */
    Mapper<Brand, BrandPlayerModelProvider> mBrandPlayerModelProvider = brand -> MapUtilsKt.putIfAbsent(mStreamModelProvider, brand,
            () -> new BrandPlayerModelProvider(brand));

    /**
     * Same pattern for mood station ids over mMoodLocalizationProvider, with a supplier that
     * builds a MoodPlayerModelProvider.
     */
    Mapper<Integer, MoodPlayerModelProvider> mMoodPlayerModelProvider = moodStationId -> MapUtilsKt.putIfAbsent(mMoodLocalizationProvider,
            moodStationId, () -> new MoodPlayerModelProvider(moodStationId));
}
