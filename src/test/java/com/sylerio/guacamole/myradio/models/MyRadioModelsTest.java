/*
 * Exercises My Radio's models against an in-process Api fake that logs each call as a short string
 * and answers from a queue. One TestScheduler stands in for the io and computation schedulers
 * through RxJavaHooks, so polls, top-ups and crossfades fire only when a test advances it. Models
 * are built by hand with their injected fields assigned directly. The helpers authentication(),
 * messages() and tracks() supply shared pieces over one MyRadioPlaylist and one
 * SharedPreferences-backed BrandPreferences. Tests cover the stored hash, response codes,
 * keep-alive polling, playlist top-up, station lookup and crossfaded playback.
 */
package com.sylerio.guacamole.myradio.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.global.android.AndroidSchedulersProxy;
import com.global.guacamole.data.myradio.MyRadioApi;
import com.global.guacamole.data.myradio.request.MyRadioBasicRequestDTO;
import com.global.guacamole.data.myradio.request.MyRadioHashAuthenticationRequestDTO;
import com.global.guacamole.data.myradio.request.MyRadioPollRequestDTO;
import com.global.guacamole.data.myradio.request.MyRadioStationRequestDTO;
import com.global.guacamole.data.myradio.response.MyRadioAuthenticationDTO;
import com.global.guacamole.data.myradio.response.MyRadioPlaylistDTO;
import com.global.guacamole.data.myradio.response.MyRadioPollDTO;
import com.global.guacamole.data.myradio.response.MyRadioResponseDTO;
import com.global.guacamole.data.myradio.response.MyRadioStationsDTO;
import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.brand.BrandPreferences;
import com.global.guacamole.models.brand.BrandPreferences_Factory;
import com.global.guacamole.models.brand.BrandPreferences_MembersInjector;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.storage.IPersistentStorageFactory;
import com.google.gson.Gson;
import com.sylerio.guacamole.myradio.streams.MyRadioPlayerModel;
import com.sylerio.guacamole.myradio.streams.MyRadioPlayerModel_Factory;
import com.sylerio.guacamole.myradio.streams.MyRadioPlayerModel_MembersInjector;
import com.sylerio.guacamole.playback.players.IStreamPlayer;
import com.sylerio.guacamole.playback.players.models.PlayerTrack;
import com.sylerio.guacamole.playback.players.models.VariableUrlsProvider;
import com.sylerio.guacamole.playback.players.models.VariableUrlsProvider_Factory;
import com.sylerio.guacamole.storage.PersistentStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import rx.Completable;
import rx.Observable;
import rx.observers.TestSubscriber;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * My Radio's session, polling and playlist top-up against a server that answers from a queue.
 */
@RunWith(RobolectricTestRunner.class)
public class MyRadioModelsTest {
    /**
     * Serves as the single clock for every model under test: nothing scheduled on io or
     * computation runs until triggerActions or advanceTimeBy is called.
     */
    private final TestScheduler mScheduler = new TestScheduler();
    /**
     * JUnit creates a new instance for each test, so the call log and queued answers never carry
     * over between tests.
     */
    private final Api mApi = new Api();
    private final Gson mGson = new Gson();
    /**
     * Each storage name maps to a private SharedPreferences file of the Robolectric application,
     * so a hash stored by one model is read by the next within a test.
     */
    private final IPersistentStorageFactory mStorageFactory = name -> new PersistentStorage(
            RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE));
    /**
     * Built through its _Factory and _MembersInjector with HEART as the brand for both, so the
     * test gets preferences wired the same way as in the app.
     */
    private final BrandPreferences mPreferences = BrandPreferences_Factory.create(
            BrandPreferences_MembersInjector.create(() -> Brand.HEART), () -> mStorageFactory, () -> Brand.HEART).get();
    /**
     * Every model a test builds shares this one playlist, so one model's changes are seen by the
     * others and by playlistIds().
     */
    private final MyRadioPlaylist mPlaylist = new MyRadioPlaylist();

    /**
     * Records the thread that ran setUp, which the scheduler hooks compare against.
     */
    private Thread mTestThread;

    @Before
    public void setUp() {
        // Streams that other tests left running ask for the schedulers from their own threads: they keep the
        // real ones, so that none of their timers (a timer set in the past turns the test clock back) lands here.
        mTestThread = Thread.currentThread();
        // Both io and computation map to the same TestScheduler, so one advanceTimeBy moves every
        // timer at once.
        RxJavaHooks.setOnIOScheduler(scheduler -> Thread.currentThread() == mTestThread ? mScheduler : scheduler);
        RxJavaHooks.setOnComputationScheduler(scheduler -> Thread.currentThread() == mTestThread ? mScheduler : scheduler);
    }

    @After
    public void tearDown() {
        // Restores the default hooks so that later tests, and any streams still running, get the
        // real schedulers.
        RxJavaHooks.reset();
    }

    @Test
    public void authenticatesAnonymouslyOnceThenByTheStoredHash() {
        // With no hash stored, the first model authenticates anonymously, and the hash in its
        // answer is saved.
        mApi.answers(auth(0, "s1", "h1"));
        assertEquals(Arrays.asList("s1"), sessionIds(authentication()));
        assertEquals("h1", mPreferences.getMyRadioHash().get());

        // The stored h1 makes the second model authenticate by hash, as the call log confirms.
        mApi.answers(auth(0, "s2", null));
        assertEquals(Arrays.asList("s2"), sessionIds(authentication()));
        assertEquals(Arrays.asList("anonymous", "hash h1"), mApi.calls);
    }

    @Test
    public void responseCodesResetTheSessionOrTheHash() {
        // The seeded hash and two tracks give the 1003 answer something to drop and clear.
        mPreferences.getMyRadioHash().set("h1");
        mPlaylist.addAll(tracks(1, 2));
        final MyRadioAuthenticationModel authentication = authentication();
        // 1003: the hash is dropped and the playlist cleared, then an anonymous session begins
        mApi.answers(auth(1003, null, null), auth(0, "s2", "h2"));
        final TestSubscriber<String> sessions = TestSubscriber.create();
        authentication.getSessionIdObservable().subscribe(sessions);
        // The hash call is answered 1003, then the anonymous call is answered s2, so s2 is the
        // only session emitted.
        mScheduler.triggerActions();
        sessions.assertValues("s2");
        assertEquals(Arrays.asList("hash h1", "anonymous"), mApi.calls);
        assertEquals(0, playlistIds().size());

        // 100: the session is dropped, the hash kept; the response itself is swallowed
        mApi.answers(auth(0, "s3", null));
        // Code 100 starts a new authentication that the still-open subscriber sees as s3, so the
        // session observable outlives resets.
        authentication.validateResponse(auth(100, null, null)).subscribe();
        mScheduler.triggerActions();
        sessions.assertValues("s2", "s3");
        // The third call uses h2, the hash saved from the anonymous answer after 1003 had dropped
        // h1.
        assertEquals("hash h2", mApi.calls.get(2));

        final TestSubscriber<MyRadioResponseDTO> off = TestSubscriber.create();
        // Code 999 comes back as an error carrying the message asserted here, while code 0 passes
        // the response through.
        authentication.validateResponse(auth(999, null, null)).subscribe(off);
        assertEquals("0bit is turned on", off.getOnErrorEvents().get(0).getMessage());
        assertEquals(0, authentication.validateResponse(auth(0, null, null)).toBlocking().single().getCode());
    }

    @Test
    public void keepAlivePollsAfterFiveSecondsThenWhenTheServerSaysAndDeliversReports() {
        mPreferences.getMyRadioHash().set("h1");
        mPlaylist.addAll(tracks(1));
        final MyRadioKeepAliveService keepAlive = new MyRadioKeepAliveService();
        // Fields are assigned in place of injection, and the authentication model also serves as
        // the response validator.
        keepAlive.mApiObservable = Observable.just(mApi);
        keepAlive.mAuthenticationModel = authentication();
        keepAlive.mValidator = keepAlive.mAuthenticationModel;
        keepAlive.mPlaylist = mPlaylist;
        // This retry handler rethrows every error, so a failure ends the stream instead of being
        // retried.
        keepAlive.mRetryHandler = errors -> errors.flatMap(Observable::error);
        keepAlive.mMessageModel = messages();
        final MyRadioEventModel events = new MyRadioEventModel();
        events.mMessageModel = keepAlive.mMessageModel;
        // Reports a completed play of track 1 at 1500 ms, which is stored as a pending message for
        // the next poll.
        events.reportComplete(tracks(1).get(0), 1500);
        // reports outlive the model until delivered
        assertEquals("1", messages().get().get(0).getMessageId());
        // The event type is compared by its enum name.
        assertEquals("COMPLETED", messages().get().get(0).getData().getEventType().name());

        // The poll asks to be repeated after 2000 ms and carries two playlist messages: ADDITION
        // with id 3 and NEXTSLOT with id 2. With [1] queued, the asserted order 1, 2, 3 puts the
        // NEXTSLOT item next and appends the ADDITION item.
        final MyRadioPollDTO poll = mGson.fromJson("{code:0,pollAgainAfterMs:2000,messages:["
                + "{priority:ADDITION,data:{playlist:{items:[{id:3}]}}},"
                + "{priority:NEXTSLOT,data:{playlist:{items:[{id:2}]}}}]}", MyRadioPollDTO.class);
        // The answers are consumed in order: authentication first, then the two polls.
        mApi.answers(auth(0, "s1", null), poll, poll);
        keepAlive.getKeepAlive().subscribe();
        // Within the first 4999 ms only the hash call is made, and the first poll waits until 5000
        // ms.
        mScheduler.advanceTimeBy(4999, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("hash h1"), mApi.calls);
        mScheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        // The first poll carries one pending message, the completion report, and the message store
        // is empty afterwards.
        assertEquals("poll s1 1", mApi.calls.get(1));
        assertEquals(Arrays.asList(1, 2, 3), playlistIds());
        assertEquals(0, messages().get().size());

        // The next poll follows the server's pollAgainAfterMs of 2000, counted from the first
        // poll, and now carries no messages.
        mScheduler.advanceTimeBy(1999, TimeUnit.MILLISECONDS);
        assertEquals(2, mApi.calls.size());
        mScheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        assertEquals("poll s1 0", mApi.calls.get(2));
    }

    @Test
    public void playlistIsToppedUpBelowTwelveTracksAfterTheSizeLessEightSeconds() {
        // Eleven tracks are queued, and with that size the first request falls due at 3000 ms.
        mPlaylist.addAll(tracks(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11));
        final MyRadioKeepPlaylistReplenishedService replenish = new MyRadioKeepPlaylistReplenishedService();
        replenish.mPlaylist = mPlaylist;
        replenish.mApiObservable = Observable.just(mApi);
        replenish.mValidator = authentication();
        replenish.mRetryHandler = errors -> errors.flatMap(Observable::error);
        // The session and station are overridden to fixed values, s1 and 7, so the request
        // parameters are known.
        replenish.mSessionModel = new MyRadioSessionModel() {
            @Override
            public Observable<String> getSessionObservable() {
                return Observable.just("s1");
            }
        };
        replenish.mStationModel = new MyRadioStationModel() {
            @Override
            public Observable<Integer> getStationIdObservable() {
                return Observable.just(7);
            }
        };
        final MyRadioPlaylistDTO items = new MyRadioPlaylistDTO();
        // The answer holds tracks 11 and 12, and track 11 is already in the playlist.
        items.setItems(tracks(11, 12));
        mApi.answers(items);
        replenish.getKeepPlaylistReplenished().subscribe();

        // No request is made during the first 2999 ms.
        mScheduler.advanceTimeBy(2999, TimeUnit.MILLISECONDS);
        assertTrue(mApi.calls.isEmpty());
        mScheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        // asks for 12 tracks after the last one queued; a track already queued is not added twice
        assertEquals(Arrays.asList("playlist 7 11 12 s1"), mApi.calls);
        // Only track 12 is added, bringing the playlist to twelve.
        assertEquals(12, playlistIds().size());
        // A further minute brings no second request once the playlist holds twelve tracks.
        mScheduler.advanceTimeBy(1, TimeUnit.MINUTES);
        assertEquals(1, mApi.calls.size());
    }

    @Test
    public void theBrandsStationIsFetchedOnceWithItsFirstTracks() {
        final MyRadioStationModel station = new MyRadioStationModel();
        station.mPlaylist = mPlaylist;
        station.mApiObservable = Observable.just(mApi);
        station.mValidator = authentication();
        station.mSessionModel = new MyRadioSessionModel() {
            @Override
            public Observable<String> getSessionObservable() {
                return Observable.just("s1");
            }
        };
        // The localization names the station "capital" under features.my_radio.station, and the
        // proxy answers every ILocalizationModel method with these details.
        final LocalizationDetailsDTO details = mGson.fromJson("{features:{my_radio:{station:capital}}}", LocalizationDetailsDTO.class);
        station.mLocalizationModel = (ILocalizationModel) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ILocalizationModel.class}, (proxy, method, args) -> Observable.just(details));
        // Station 7 comes with two playlist items and station 8 with none; the asserted results
        // are id 7 and its items seeding the playlist.
        mApi.answers(mGson.fromJson("{code:0,stations:[{id:7,playlist:{items:[{id:31},{id:32}]}},{id:8}]}", MyRadioStationsDTO.class));

        final TestSubscriber<Integer> ids = TestSubscriber.create();
        station.getStationIdObservable().subscribe(ids);
        mScheduler.triggerActions();
        // A second subscription after the first has resolved still gets 7, while the log holds one
        // stations call, so the result is reused rather than fetched again.
        station.getStationIdObservable().subscribe(ids);
        ids.assertValues(7, 7);
        assertEquals(Arrays.asList("stations capital"), mApi.calls);
        assertEquals(Arrays.asList(31, 32), playlistIds());
    }

    @Test
    public void playsThePlaylistCrossfadingAtEachTrackEndAndReportsPlays() {
        // track ids start above 1, the id the model holds while nothing plays
        mPlaylist.addAll(Arrays.asList(track(21, 200000), track(22, 100000), track(23, 100000), track(24, 100000)));
        // Holds the position the proxy player reports from getCurrentPositionMs; it is reset to 0
        // whenever a track is handed over.
        final long[] position = {0};
        final List<String> played = new ArrayList<>();
        // The proxy player logs each call whose first argument is a PlayerTrack as the method name
        // plus the track's URI; every other method returns null.
        final IStreamPlayer player = (IStreamPlayer) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{IStreamPlayer.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getCurrentPositionMs")) {
                        return position[0];
                    }
                    if (args != null && args[0] instanceof PlayerTrack) {
                        played.add(method.getName() + " " + ((PlayerTrack) args[0]).getUri());
                        position[0] = 0;
                    }
                    return null;
                });
        // The multiplexer logs every call with its first argument, which makes the switch to the
        // brand's live stream visible.
        final IStreamMultiplexer multiplexer = (IStreamMultiplexer) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{IStreamMultiplexer.class}, (proxy, method, args) -> {
                    played.add(method.getName() + " " + args[0]);
                    return null;
                });
        final MyRadioPlaylistModel playlist = new MyRadioPlaylistModel();
        playlist.mPlaylist = mPlaylist;
        // Keep-alive and replenishment never complete here, so no server traffic occurs and the
        // playlist changes only through playback.
        playlist.mKeepAliveService = new MyRadioKeepAliveService() {
            @Override
            public Completable getKeepAlive() {
                return Completable.never();
            }
        };
        playlist.mKeepPlaylistReplenishedService = new MyRadioKeepPlaylistReplenishedService() {
            @Override
            public Completable getKeepPlaylistReplenished() {
                return Completable.never();
            }
        };
        final MyRadioEventModel events = new MyRadioEventModel();
        events.mMessageModel = messages();
        final VariableUrlsProvider urls = VariableUrlsProvider_Factory.create().get();
        // The model is built through its factory and members injector, with a retry handler that
        // rethrows every error.
        final MyRadioPlayerModel model = MyRadioPlayerModel_Factory.create(MyRadioPlayerModel_MembersInjector.create(
                () -> playlist, () -> urls, () -> errors -> errors.flatMap(Observable::error),
                () -> multiplexer, () -> Brand.HEART, () -> events)).get();
        final TestScheduler main = new TestScheduler();
        // Main-thread work goes to a separate scheduler, which the test flushes with
        // main.triggerActions after each step.
        AndroidSchedulersProxy.sMainThreadProvider = () -> main;

        model.attach(player);
        model.play();
        main.triggerActions();
        // Track 21 plays under its global id g21, which the url provider resolves to its AAC url.
        assertEquals(Arrays.asList("play g21"), played);
        assertEquals("http://audio/21.aac", urls.fromUri(Uri.parse("g21")).get());
        // the next track fades in at the current one's duration less its crossfade
        mScheduler.advanceTimeBy(194999, TimeUnit.MILLISECONDS);
        // The position is set to 195000 so the completion report records that play time.
        position[0] = 195000;
        mScheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        main.triggerActions();
        assertEquals(Arrays.asList("play g21", "crossfade g22"), played);
        // Track 21 leaves the playlist once track 22 fades in, and its report holds 195000 ms.
        assertEquals(Arrays.asList(22, 23, 24), playlistIds());
        assertEquals(195000, events.mMessageModel.get().get(0).getData().getAudioPlayTimeMs());

        // a track that ends as its crossfade falls due moves the playlist on once
        position[0] = 95000;
        // Track 22 runs 100000 ms with a 5000 ms crossfade, so its crossfade falls due at the same
        // moment that complete(95000) reports its end. The playlist moves on only once, and track
        // 23 is played rather than crossfaded.
        mScheduler.advanceTimeBy(95000, TimeUnit.MILLISECONDS);
        model.complete(95000);
        main.triggerActions();
        assertEquals(Arrays.asList("play g21", "crossfade g22", "play g23"), played);
        assertEquals(Arrays.asList(23, 24), playlistIds());

        // The first skip plays track 24; the second, with the playlist exhausted, ends in playLive
        // for the brand.
        model.skip();
        main.triggerActions();
        model.skip();
        assertEquals(Arrays.asList("play g21", "crossfade g22", "play g23", "play g24", "playLive HEART"), played);
    }

    /**
     * Each call makes a new model, but all of them share the fake, the stored hash and the
     * playlist.
     */
    private MyRadioAuthenticationModel authentication() {
        final MyRadioAuthenticationModel authentication = new MyRadioAuthenticationModel();
        authentication.mApiObservable = Observable.just(mApi);
        authentication.mHashModel = new MyRadioHashModel(mPreferences);
        authentication.mPlaylist = mPlaylist;
        return authentication;
    }

    /**
     * Message models share the preferences, so messages one model stores are read by another; this
     * is how reports outlive the event model.
     */
    private MyRadioMessageModel messages() {
        final MyRadioMessageModel messages = new MyRadioMessageModel();
        messages.mBrandPreferences = mPreferences;
        messages.mGson = mGson;
        return messages;
    }

    /**
     * Subscribes, runs the queued work once, and returns the session ids emitted so far.
     */
    private List<String> sessionIds(final MyRadioAuthenticationModel authentication) {
        final TestSubscriber<String> sessions = TestSubscriber.create();
        authentication.getSessionIdObservable().subscribe(sessions);
        mScheduler.triggerActions();
        return sessions.getOnNextEvents();
    }

    private List<Integer> playlistIds() {
        // Reads the playlist's current value by blocking for the first emission, then maps each
        // track to its id.
        return StreamSupport.stream(mPlaylist.getPlaylistObservable().toBlocking().first())
                .map(MyRadioTrackDTO::getId).collect(Collectors.toList());
    }

    private static List<MyRadioTrackDTO> tracks(final int... ids) {
        final List<MyRadioTrackDTO> tracks = new ArrayList<>();
        for (final int id : ids) {
            // trackId is set to ten times the id, and the tests compare only ids.
            tracks.add(MyRadioTrackDTO.builder().id(id).trackId(id * 10).build());
        }
        return tracks;
    }

    private static MyRadioTrackDTO track(final int id, final long durationMs) {
        // The global id "g" plus id is the URI the player receives, and every crossfade is 5000
        // ms.
        return MyRadioTrackDTO.builder().id(id).globalTrackID("g" + id).AACUrl("http://audio/" + id + ".aac")
                .durationMs(durationMs).crossfadeMs(5000).build();
    }

    private static MyRadioAuthenticationDTO auth(final int code, final String sessionId, final String hash) {
        final MyRadioAuthenticationDTO auth = new MyRadioAuthenticationDTO();
        auth.setCode(code);
        auth.setSessionId(sessionId);
        auth.setHash(hash);
        return auth;
    }

    /**
     * The My Radio server: each call is noted and answered with the next queued response.
     */
    static class Api implements MyRadioApi {
        /**
         * Holds the calls in the order they were made, and tests read it directly.
         */
        final List<String> calls = new ArrayList<>();
        private final Deque<Object> mAnswers = new ArrayDeque<>();

        /**
         * Appends to the queue, so answers for several calls can be given in advance.
         */
        void answers(final Object... answers) {
            mAnswers.addAll(Arrays.asList(answers));
        }

        @SuppressWarnings("unchecked")
        private <T> Observable<T> answer(final String call) {
            calls.add(call);
            // The answer is popped when the method is invoked, not on subscription. pop throws on
            // an empty queue, so an unexpected extra call fails the test. The cast is unchecked,
            // so an answer of the wrong type fails only where it is used.
            return Observable.just((T) mAnswers.pop());
        }

        @Override
        public Observable<MyRadioAuthenticationDTO> authenticateAnonymously() {
            return answer("anonymous");
        }

        @Override
        public Observable<MyRadioAuthenticationDTO> authenticateByHash(final MyRadioHashAuthenticationRequestDTO request) {
            return answer("hash " + request.getHash());
        }

        @Override
        public Observable<MyRadioPollDTO> poll(final MyRadioPollRequestDTO request) {
            // Logs the session and the number of messages the poll carries.
            return answer("poll " + request.getSessionId() + " " + request.getMessages().size());
        }

        @Override
        public Observable<MyRadioStationsDTO> stations(final String stationName, final MyRadioStationRequestDTO request) {
            return answer("stations " + stationName);
        }

        @Override
        public Observable<MyRadioPlaylistDTO> playlist(final int stationId, final int lastId, final int count,
                                                       final String sessionId, final MyRadioBasicRequestDTO request) {
            // Logs the station, the last queued id, the count and the session, in that order.
            return answer("playlist " + stationId + " " + lastId + " " + count + " " + sessionId);
        }
    }
}
