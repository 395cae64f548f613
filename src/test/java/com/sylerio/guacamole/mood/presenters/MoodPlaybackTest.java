/*
 * Tests what the mood playback screen does when it is created, by setting the presenter's injected
 * fields by hand. The moods model's API proxy parses mStationDetails, and the stream and current
 * track subjects feed the presenter. The multiplexer proxy and the analytics subclass log into
 * mEvents, and the view proxy records listeners and turns each other call into a string there.
 * Each test pushes a status and a track, attaches, calls onCreate on the registered listener and
 * idles the main looper before asserting.
 */
package com.sylerio.guacamole.mood.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.global.guacamole.data.HeraldApi;
import com.global.guacamole.data.mood.MoodServiceDTO;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.StreamIdentifier;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.guacamole.playback.tracks.data.TrackInfo;
import com.global.guacamole.playback.tracks.models.Tracklist;
import com.google.gson.Gson;
import com.sylerio.guacamole.analytics.ForegroundAnalytics;
import com.sylerio.guacamole.analytics.ForegroundAnalytics_MembersInjector;
import com.sylerio.guacamole.analytics.swrve.Analytics;
import com.sylerio.guacamole.mood.models.MoodLocalizationModel;
import com.sylerio.guacamole.mood.models.MoodTrackInfoModel_Factory;
import com.sylerio.guacamole.mood.models.MoodTrackInfoModel_MembersInjector;
import com.sylerio.guacamole.mood.models.MoodsModel;
import com.sylerio.guacamole.mood.models.MoodsModel_Factory;
import com.sylerio.guacamole.mood.models.MoodsModel_MembersInjector;
import com.sylerio.guacamole.mood.views.IMoodPlaybackView;
import com.sylerio.guacamole.mood.views.MoodPlaybackViewListener;
import com.sylerio.guacamole.playback.mood.models.MoodStreamIdentifier;
import com.sylerio.guacamole.utils.ResourceProvider_Factory;
import com.sylerio.guacamole.utils.ResourceProvider_MembersInjector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * The playback screen of a mood station: it starts the station, shows what plays and links to
 * the station's social networks.
 */
@RunWith(RobolectricTestRunner.class)
public class MoodPlaybackTest {
    /**
     * The presenter's mood station id; it shows up in events as "playMood 10" and in analytics as
     * the mood_id 10.
     */
    private static final int STATION = 10;
    /**
     * Gson reads it leniently, so unquoted names and single-quoted strings parse. The tag line
     * becomes the shown track "Mood: Calm down".
     */
    private static final String STATION_DETAILS = "{station:{tag_line:'Calm down'},"
            + "features:{social:{title:'Follow us',twitter:{id:chill}}}}";

    /**
     * Read by the API proxy on each call, so a test can change it before attaching.
     */
    private String mStationDetails = STATION_DETAILS;
    private final List<String> mEvents = new ArrayList<>();
    private final List<MoodPlaybackViewListener> mListeners = new ArrayList<>();
    private final BehaviorSubject<StreamStatus> mStatus = BehaviorSubject.create();
    private final BehaviorSubject<ITrackInfo> mCurrentTrack = BehaviorSubject.create();
    private final MoodPlaybackPresenter mPresenter = new MoodPlaybackPresenter();
    /**
     * hashCode and equals work by identity, so the proxy can be stored or compared as a view.
     * setCurrentTrack is logged by its title only, and other calls by name and Arrays.toString of
     * the args, e.g. "setIsPlaying [true]".
     */
    private final IMoodPlaybackView mView = (IMoodPlaybackView) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[]{IMoodPlaybackView.class}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    case "equals":
                        return proxy == args[0];
                    case "addListener":
                        mListeners.add((MoodPlaybackViewListener) args[0]);
                        return null;
                    case "setCurrentTrack":
                        mEvents.add("track " + ((ITrackInfo) args[0]).getTitle());
                        return null;
                    default:
                        mEvents.add(method.getName() + " " + Arrays.toString(args));
                        return null;
                }
            });

    @Before
    public void setUp() {
        // rx io work runs immediately on the calling thread, so station details arrive
        // synchronously; tearDown resets the hooks.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        final HeraldApi heraldApi = (HeraldApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{HeraldApi.class},
                (proxy, method, args) -> Observable.just(new Gson().fromJson(mStationDetails, MoodServiceDTO.class)));
        final MoodsModel moods = MoodsModel_Factory.create(MoodsModel_MembersInjector.create(() -> heraldApi)).get();
        final Analytics analytics = new Analytics(RuntimeEnvironment.getApplication()) {
            @Override
            public void logEvent(final String event, final Bundle parameters) {
                // Each analytics event is logged with its mood_id parameter, e.g.
                // "twitter_social_button_tapped 10".
                mEvents.add(event + " " + parameters.getInt("mood_id"));
            }
        };
        mPresenter.mMoodStationId = STATION;
        mPresenter.mMoodsModel = moods;
        // The first error is turned into a failure, so the presenter's requests are not retried.
        mPresenter.mRetryHandler = errors -> errors.flatMap(Observable::error);
        mPresenter.mStreamObservable = () -> mStatus;
        // Each current track becomes a track list with no earlier tracks.
        mPresenter.mTracklistObservable = () -> mCurrentTrack.map(track -> new Tracklist(track, Collections.emptyList()));
        mPresenter.mPlaybarPresenter = new MoodPlaybarPresenter();
        mPresenter.mStreamMultiplexer = (IStreamMultiplexer) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{IStreamMultiplexer.class}, (proxy, method, args) -> {
                    // Logs the method name and its first argument only, so each multiplexer method
                    // used here must take an argument.
                    mEvents.add(method.getName() + " " + args[0]);
                    return null;
                });
        mPresenter.mAnalytics = new ForegroundAnalytics();
        // Only the analytics dependency is given; the other two are null.
        ForegroundAnalytics_MembersInjector.create(() -> null, () -> null, () -> analytics).injectMembers(mPresenter.mAnalytics);
        mPresenter.mTrackInfoModel = MoodTrackInfoModel_Factory.create(MoodTrackInfoModel_MembersInjector.create(
                () -> new MoodLocalizationModel(moods, STATION), () -> STATION,
                ResourceProvider_Factory.create(ResourceProvider_MembersInjector.create(RuntimeEnvironment::getApplication)))).get();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    @Test
    public void aNewScreenStartsTheStationShowsItAndLinksToItsNetworks() {
        // Mood station 3 is playing, not 10, so onCreate(false) on a new screen must start station
        // 10. containsAll allows other events and any order.
        mStatus.onNext(new StreamStatus(new MoodStreamIdentifier(3), StreamStatus.State.PLAYING));
        // The track's title is empty, yet the shown track is built from the station's tag line.
        mCurrentTrack.onNext(new TrackInfo(null, "", "", "", "", false));
        mPresenter.onAttach(mView);
        mListeners.get(0).onCreate(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mEvents.toString(), mEvents.containsAll(Arrays.asList("playMood 10", "setIsPlaying [true]",
                "track Mood: Calm down", "setSocialHeader [Follow us]", "setSocialVisibility [true]",
                "setTwitterButtonVisibility [true]", "setFacebookButtonVisibility [false]")));

        mEvents.clear();
        // After clearing, the twitter click must produce exactly these two events, in this order:
        // the analytics event, then opening the app URI with the web URL.
        mListeners.get(0).onTwitterButtonClicked();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("twitter_social_button_tapped 10",
                "openAppOrUrl [twitter://user?screen_name=chill, https://twitter.com/chill]"), mEvents);
        mPresenter.onDetach(mView);
    }

    @Test
    public void aStationWithoutSocialNetworksPlaysAndShowsItsTrack() {
        // The features block has no social entry.
        mStationDetails = "{station:{tag_line:'Calm down'},features:{}}";
        // a crash on the main looper reaches the thread's handler, as on a device
        final List<Throwable> crashes = new ArrayList<>();
        // A crash on the main looper during idle goes to the thread's handler. The previous
        // handler is restored in finally, so a failing step cannot leave the collecting one in
        // place.
        final Thread.UncaughtExceptionHandler host = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        try {
            mStatus.onNext(new StreamStatus(StreamIdentifier.NONE, StreamStatus.State.STOPPED));
            mCurrentTrack.onNext(new TrackInfo(null, "", "", "", "", false));
            mPresenter.onAttach(mView);
            mListeners.get(0).onCreate(false);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(host);
        }
        // No crash may reach the handler, and the station must still play and show its track.
        assertEquals(Collections.emptyList(), crashes);
        assertTrue(mEvents.toString(), mEvents.containsAll(Arrays.asList("playMood 10", "track Mood: Calm down")));
        mPresenter.onDetach(mView);
    }

    @Test
    public void aRecreatedScreenOrTheStationAlreadyPlayingIsNotRestarted() {
        // First round: nothing plays, but onCreate(true), as for a recreated screen, must not
        // start the station.
        mStatus.onNext(new StreamStatus(StreamIdentifier.NONE, StreamStatus.State.STOPPED));
        mPresenter.onAttach(mView);
        mListeners.get(0).onCreate(true);
        mPresenter.onDetach(mView);

        // Second round: station 10 is already playing, and onCreate(false) is called on the
        // listener the second attach registered (index 1).
        mStatus.onNext(new StreamStatus(new MoodStreamIdentifier(STATION), StreamStatus.State.PLAYING));
        mPresenter.onAttach(mView);
        mListeners.get(1).onCreate(false);
        shadowOf(Looper.getMainLooper()).idle();
        // The check covers the event log of both rounds.
        assertTrue(mEvents.toString(), !mEvents.toString().contains("playMood"));
    }
}
