package com.sylerio.guacamole.playback.streams;

import android.app.Application;

import com.global.android.AndroidSchedulersProxy;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.streams.StreamIdentifier;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.streams.StreamStatus.State;
import com.google.gson.Gson;
import com.sylerio.guacamole.audio.AudioFocusCoordinator_Factory;
import com.sylerio.guacamole.hdaudio.models.HdModel;
import com.sylerio.guacamole.injection.InjectorSetter;
import com.sylerio.guacamole.injection.components.AudioComponent;
import com.sylerio.guacamole.injection.components.BrandBackgroundComponent;
import com.sylerio.guacamole.injection.modules.BrandAudioBackgroundModule;
import com.sylerio.guacamole.injection.modules.BrandBackgroundModule;
import com.sylerio.guacamole.injection.modules.BrandBackgroundModule_ProvideBrandFactory;
import com.sylerio.guacamole.injection.modules.NetworkBrandBackgroundModule;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainPlayerModel;
import com.sylerio.guacamole.playback.live.models.LivePlayerModel;
import com.sylerio.guacamole.playback.live.models.LivePlayerModel_Factory;
import com.sylerio.guacamole.playback.live.models.LivePlayerModel_MembersInjector;
import com.sylerio.guacamole.playback.live.models.LiveStreamIdentifier;
import com.sylerio.guacamole.playback.mood.injection.MoodBackgroundComponent;
import com.sylerio.guacamole.playback.mood.injection.MoodBackgroundModule;
import com.sylerio.guacamole.playback.players.AudioPlayer;
import com.sylerio.guacamole.playback.players.datasource.IceCastStreamDataSource;
import com.sylerio.guacamole.playback.players.datasource.VariableUrlDataSource;
import com.sylerio.guacamole.playback.players.models.PlayerTrack;
import com.sylerio.guacamole.playback.players.models.VariableUrlsProvider;
import com.sylerio.guacamole.playback.players.models.VariableUrlsProvider_Factory;
import com.sylerio.guacamole.playback.service.AudioService;
import com.sylerio.guacamole.playback.service.BrandedServiceObservables;
import com.sylerio.guacamole.playback.service.TracklistFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.observers.TestSubscriber;
import rx.schedulers.Schedulers;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

/**
 * The stream multiplexer picks the player model of the stream asked for, one model per brand
 * reused across plays, and publishes the stream's status from the player's events.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamMultiplexerTest {

    private final Application mApplication = RuntimeEnvironment.getApplication();
    private final List<String> mPlayer = new ArrayList<>();
    /**
     * One entry per BrandPlayerModelProvider injection, so a repeated brand here would mean its
     * model was built twice.
     */
    private final List<Brand> mBrandInjections = new ArrayList<>();
    /**
     * The same provider goes into each live model and into the recording player's play, so a
     * track's URI resolves back to the URL the model set.
     */
    private final VariableUrlsProvider mUrls = VariableUrlsProvider_Factory.newVariableUrlsProvider();
    /**
     * Captured from addListener so the tests can fire player events by hand.
     */
    private AudioPlayer.Listener mPlayerListener;
    private StreamMultiplexer mMultiplexer;

    private LivePlayerModel liveModel(Brand brand) {
        ILocalizationModel localization = new ILocalizationModel() {
            @Override
            public Observable<LocalizationDetailsDTO> getDetailsObservable() {
                return Observable.just(new Gson().fromJson("{features:{radio:{stream_url:'http://localhost/" + brand.name()
                        + "'}}}", LocalizationDetailsDTO.class));
            }
            @Override public void setLocalizationId(int id) { }
            @Override public Observable<Integer> getCurrentLocalizationIdObservable() { return Observable.just(1); }
            @Override public Observable<Integer> getBrandId() { return Observable.just(1); }
        };
        // The suppliers follow the parameter order of the generated members injector. The error
        // lambda returns its argument unchanged, and the multiplexer supplier reads the field when
        // called, after setUp has assigned it.
        return LivePlayerModel_Factory.create(LivePlayerModel_MembersInjector.create(() -> localization, HdModel::new,
                () -> mUrls, () -> null, () -> errors -> errors, () -> mMultiplexer, () -> brand)).get();
    }

    @Before
    public void setUp() {
        // Immediate scheduling makes main-thread work run synchronously, so each play's effects
        // are in mPlayer before the next line.
        AndroidSchedulersProxy.sMainThreadProvider = Schedulers::immediate;
        // Only the brand component does real work; the mood component is null, so these tests stay
        // on live streams.
        InjectorSetter.setBackgroundComponent(new AudioComponent() {
            @Override public void inject(AudioService audioService) { }
            @Override public void inject(IceCastStreamDataSource iceCastStreamDataSource) { }
            @Override public void inject(VariableUrlDataSource variableUrlDataSource) { }
            @Override public void inject(ListenAgainPlayerModel listenAgainPlayerModel) { }
            @Override public MoodBackgroundComponent createMoodBackgroundComponent(MoodBackgroundModule moodBackgroundModule) {
                return null;
            }
            @Override
            public BrandBackgroundComponent createBrandBackgroundComponent(BrandBackgroundModule brandBackgroundModule,
                    NetworkBrandBackgroundModule networkBrandBackgroundModule, BrandAudioBackgroundModule brandAudioBackgroundModule) {
                return new BrandBackgroundComponent() {
                    @Override public void inject(BrandedServiceObservables brandedServiceObservables) { }
                    @Override public void inject(TracklistFactory.BrandTracklists brandTracklists) { }
                    @Override
                    public void inject(StreamMultiplexer.BrandPlayerModelProvider provider) {
                        // The brand comes from the module the multiplexer built for this provider,
                        // read through the generated provide factory.
                        Brand brand = BrandBackgroundModule_ProvideBrandFactory.create(brandBackgroundModule).get();
                        mBrandInjections.add(brand);
                        provider.mLivePlayerModel = liveModel(brand);
                    }
                };
            }
        });
        // isPlaying always answers false, and stop is recorded but never appears in the expected
        // sequence when switching streams.
        mMultiplexer = new StreamMultiplexer(new AudioPlayer(mApplication) {
            @Override public void addListener(Listener listener) { mPlayerListener = listener; }
            // The URI is resolved through mUrls, so the log shows the URL rather than the opaque
            // track URI.
            @Override public void play(PlayerTrack track) { mPlayer.add("play " + mUrls.fromUri(track.getUri()).get()); }
            @Override public void enableFader() { mPlayer.add("fader on"); }
            @Override public void disableFader() { mPlayer.add("fader off"); }
            @Override public boolean isPlaying() { return false; }
            @Override public void pause() { mPlayer.add("pause"); }
            @Override public void stop() { mPlayer.add("stop"); }
        });
        // A real focus coordinator over the application context, set directly on the field.
        mMultiplexer.mAudioFocusCoordinator = AudioFocusCoordinator_Factory.create(() -> mApplication).get();
    }

    @After
    public void tearDown() {
        // Clears the component so it does not reach other test classes.
        InjectorSetter.clearBackground();
    }

    @Test
    public void liveStreamsPlayTheirBrandsModelOneModelPerBrand() {
        mMultiplexer.playLive(Brand.CAPITAL);
        mMultiplexer.playLive(Brand.HEART);
        mMultiplexer.playLive(Brand.CAPITAL);

        // Capital appears once despite two plays, so its model is reused on the third play.
        assertEquals(asList(Brand.CAPITAL, Brand.HEART), mBrandInjections);
        // Three plays give three "fader on" and "play" pairs, with "fader off" before the second
        // and third.
        assertEquals(asList("fader on", "play http://localhost/CAPITAL",
                "fader off", "fader on", "play http://localhost/HEART",
                "fader off", "fader on", "play http://localhost/CAPITAL"), mPlayer);
    }

    @Test
    public void theStatusFollowsThePlayerForTheStreamPlayed() {
        TestSubscriber<StreamStatus> statuses = new TestSubscriber<>();
        mMultiplexer.getStreamStatus().subscribe(statuses);
        StreamIdentifier capital = new LiveStreamIdentifier(Brand.CAPITAL);

        mMultiplexer.playLive(Brand.CAPITAL);
        mPlayerListener.onPlay();
        mPlayerListener.onStop();
        mMultiplexer.pause();
        mMultiplexer.reset();

        // On subscription EMPTY arrives first; playLive gives STOPPED then BUFFERING, onPlay gives
        // PLAYING, onStop gives STOPPED, pause gives PAUSED and reset gives EMPTY again. List
        // equality compares each status by value.
        assertEquals(asList(StreamStatus.EMPTY,
                new StreamStatus(capital, State.STOPPED),
                new StreamStatus(capital, State.BUFFERING),
                new StreamStatus(capital, State.PLAYING),
                new StreamStatus(capital, State.STOPPED),
                new StreamStatus(capital, State.PAUSED),
                StreamStatus.EMPTY), statuses.getOnNextEvents());
    }
}
