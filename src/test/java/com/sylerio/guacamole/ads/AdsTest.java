/*
 * Tests the ad model's choice of ad and the two ad presenters, each built through its generated
 * factory with test collaborators. The model reads the last background time from real shared
 * preferences, ad settings from CONFIG through a constant localization model, and playback from a
 * BehaviorSubject the tests push to. IO work runs immediately and computation time is a
 * TestScheduler, so timeouts and countdowns move only when mTime advances.
 * ShadowLooper.idleMainLooper runs work posted to the main thread. The last test opens the real
 * interstitial activity against the content server instead.
 */
package com.sylerio.guacamole.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.streams.StreamIdentifier;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.storage.Preferences;
import com.global.guacamole.storage.Preferences_Factory;
import com.global.guacamole.storage.Preferences_MembersInjector;
import com.global.guacamole.utils.time.TimeProxy;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.sylerio.guacamole.AppHost;
import com.sylerio.guacamole.ApplicationStateModel;
import com.sylerio.guacamole.ads.interstitial.presenters.InterstitialAdPresenter_Factory;
import com.sylerio.guacamole.ads.interstitial.presenters.InterstitialAdPresenter_MembersInjector;
import com.sylerio.guacamole.ads.interstitial.views.IInterstitialAdView;
import com.sylerio.guacamole.ads.interstitial.views.InterstitialAdActivity;
import com.sylerio.guacamole.ads.interstitial.views.InterstitialAdViewListener;
import com.sylerio.guacamole.ads.startup.presenters.AdVideoPresenter;
import com.sylerio.guacamole.ads.startup.presenters.AdVideoPresenter_Factory;
import com.sylerio.guacamole.ads.startup.presenters.AdVideoPresenter_MembersInjector;
import com.sylerio.guacamole.ads.startup.views.AdVideoViewListener;
import com.sylerio.guacamole.ads.startup.views.IAdVideoView;
import com.sylerio.guacamole.analytics.AdvertisingInfo;
import com.sylerio.guacamole.analytics.AnalyticsInfoProvider;
import com.sylerio.guacamole.error.rx.RetryHandler;
import com.sylerio.guacamole.storage.PersistentStorage;
import com.sylerio.guacamole.utils.FileUtils;
import com.sylerio.guacamole.utils.FileUtils_Factory;
import com.sylerio.guacamole.utils.FileUtils_MembersInjector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;
import rx.subjects.BehaviorSubject;

/**
 * When the app asks for a startup or a resume ad, how the startup ad closes when it fails, and how
 * the interstitial ad is set up, and closes when no ad comes.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Gson accepts the single quotes. The tests' numbers sit on these values: 299 and 301 seconds
     * around background_period 300, and 5 and 6 seconds around the startup timeout of 6. The alias
     * and max_redirects 2 reappear in the expected startup calls.
     */
    private static final String CONFIG = "{'features':{'adverts':{'background_period':300,'skip_button_delay':5,"
            + "'adtech':{'localisation_slug':'london'},'startup':{'adtech':{'alias':'startup-ad','max_redirects':2,'timeout':6}}}}}";

    private final Context mContext = RuntimeEnvironment.getApplication();
    private final TestScheduler mTime = new TestScheduler();
    /**
     * Starts as STOPPED so the model sees no playback until a test pushes PLAYING. A
     * BehaviorSubject replays its latest value to each subscriber, so models built later see the
     * current state.
     */
    private final BehaviorSubject<StreamStatus> mStreamStatus =
            BehaviorSubject.create(new StreamStatus(StreamIdentifier.NONE, StreamStatus.State.STOPPED));
    /**
     * Built through the generated factory with a Gson provider and a storage factory that opens a
     * private SharedPreferences file per name, so backgroundedSecondsAgo writes where every model
     * reads.
     */
    private final Preferences mPreferences = Preferences_Factory.create(Preferences_MembersInjector.create(Gson::new),
            () -> name -> new PersistentStorage(mContext.getSharedPreferences(name, Context.MODE_PRIVATE))).get();
    private final LocalizationDetailsDTO mDetails = new Gson().fromJson(CONFIG, LocalizationDetailsDTO.class);
    /**
     * Each observable emits one value and completes, so the model gets CONFIG's details and id 1
     * without waiting; setLocalizationId does nothing.
     */
    private final ILocalizationModel mLocalizationModel = new ILocalizationModel() {
        @Override
        public Observable<LocalizationDetailsDTO> getDetailsObservable() {
            return Observable.just(mDetails);
        }

        @Override
        public void setLocalizationId(int id) {
        }

        @Override
        public Observable<Integer> getCurrentLocalizationIdObservable() {
            return Observable.just(1);
        }

        @Override
        public Observable<Integer> getBrandId() {
            return Observable.just(1);
        }
    };

    @Before
    public void setUp() {
        // The hooks must be set before any model or presenter subscribes: IO work then runs on the
        // calling thread, and anything on the computation scheduler waits on mTime.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        RxJavaHooks.setOnComputationScheduler(scheduler -> mTime);
    }

    @After
    public void tearDown() {
        // RxJavaHooks is static, so resetting keeps these schedulers from reaching other test
        // classes.
        RxJavaHooks.reset();
    }

    @Test
    public void startupAdAfterALongBackgroundResumeAdWhilePlaying() {
        // 301 seconds is past the 300-second period, so the first emission is STARTUP.
        backgroundedSecondsAgo(301);
        assertEquals(AdModel.AdType.STARTUP, adModel().getDisplayAdObservable().toBlocking().first());

        // With the stream now PLAYING, a freshly built model asks for a resume ad instead; the
        // subject hands it the new state on subscription.
        mStreamStatus.onNext(new StreamStatus(StreamIdentifier.NONE, StreamStatus.State.PLAYING));
        assertEquals(AdModel.AdType.RESUME, adModel().getDisplayAdObservable().toBlocking().first());
    }

    @Test
    public void noAdWithinTheBackgroundPeriodNorWhileAnAdShows() {
        // 299 seconds is still inside the 300-second period, so no ad is chosen.
        backgroundedSecondsAgo(299);
        assertEquals(AdModel.AdType.NONE, adModel().getDisplayAdObservable().toBlocking().first());

        // An hour ago is well past the period, so only the reportAdDisplaying call explains the
        // NONE that follows.
        backgroundedSecondsAgo(3600);
        AdModel adModel = adModel();
        adModel.reportAdDisplaying();
        assertEquals(AdModel.AdType.NONE, adModel.getDisplayAdObservable().toBlocking().first());
    }

    @Test
    public void startupAdIsSetUpAndPlayedAndClosesWhenItFails() {
        backgroundedSecondsAgo(3600);
        AdModel adModel = adModel();
        FakeAdView view = new FakeAdView();
        presenter(adModel).onAttach(view);
        // Presenter work posted to the main looper runs only when the looper is idled.
        ShadowLooper.idleMainLooper();

        // The first entry is the local video path, checked on the next line. After it come the
        // alias, the max redirects, then the key-value strings in the order the presenter passes
        // them, and finally play.
        assertEquals(Arrays.asList("startup-ad", "2", "krx", "a:b", "listenerid", "ad-id", "local", "london",
                "dnt1", "0", "Brand", "Heart", "play"), view.mCalls.subList(1, view.mCalls.size()));
        assertTrue(view.mCalls.get(0).endsWith("linearad_video.mp4"));
        // Once the presenter has set up and played the ad, the same model answers NONE, as it does
        // after reportAdDisplaying.
        assertEquals(AdModel.AdType.NONE, adModel.getDisplayAdObservable().toBlocking().first());

        // The listener the fake view captured is the presenter's, and an ad error makes the
        // presenter dismiss the view.
        view.mListener.onAdError();
        assertEquals("dismiss", view.mCalls.get(view.mCalls.size() - 1));
    }

    @Test
    public void startupAdThatNeverShowsClosesAfterItsTimeout() {
        FakeAdView view = new FakeAdView();
        presenter(adModel()).onAttach(view);
        // Five seconds of scheduler time is short of the 6-second timeout, so no dismiss yet; the
        // sixth second below brings it.
        mTime.advanceTimeBy(5, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertFalse(view.mCalls.contains("dismiss"));

        mTime.advanceTimeBy(1, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertTrue(view.mCalls.contains("dismiss"));
    }

    @Test
    public void interstitialAdIsSetUpAndCountsDownToSkipOnceShown() {
        List<String> calls = new ArrayList<>();
        List<InterstitialAdViewListener> listeners = new ArrayList<>();
        // The interstitial presenter gets the same localization model and analytics info. Its view
        // records setup arguments and skip seconds as strings, and keeps listeners so the test can
        // fire onAdShown.
        InterstitialAdPresenter_Factory.create(InterstitialAdPresenter_MembersInjector.create(() -> mLocalizationModel,
                this::analyticsInfo)).get().onAttach(new IInterstitialAdView() {
            @Override
            public void setupAd(String alias, int timeoutMs, String... keyValues) {
                calls.add(alias + " " + timeoutMs + " " + String.join(",", keyValues));
            }

            @Override
            public void setSkipTimeoutSeconds(int timeoutSeconds) {
                calls.add(String.valueOf(timeoutSeconds));
            }

            @Override
            public void dismiss() {
            }

            @Override
            public void addListener(InterstitialAdViewListener listener) {
                listeners.add(listener);
            }

            @Override
            public void removeListener(InterstitialAdViewListener listener) {
            }
        });
        // The alias arrives empty, which gives the leading space; 30 is the timeoutMs argument,
        // followed by the key-values joined with commas.
        assertEquals(Arrays.asList(" 30 listenerid,ad-id,local,london,dnt1,0,krx,a:b"), calls);

        listeners.get(0).onAdShown();
        mTime.advanceTimeBy(5, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        // Five seconds after onAdShown the view has received 5 down to 0: six values, the first at
        // once and one per second after.
        assertEquals(Arrays.asList("5", "4", "3", "2", "1", "0"), calls.subList(1, calls.size()));

        // the countdown stops at zero
        mTime.advanceTimeBy(5, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        // Seven entries: the setup line plus the six countdown values, so five more seconds added
        // nothing.
        assertEquals(7, calls.size());
    }

    @Test
    public void theInterstitialOpensWithNoAdvertisingIdAndClosesWhenNoAdComes() throws Exception {
        // This test needs real schedulers, so the hooks from setUp are cleared before the activity
        // subscribes.
        RxJavaHooks.reset();
        AppHost.startContentServer();
        Intent intent = new Intent(mContext, InterstitialAdActivity.class).putExtra("brand", Brand.CAPITAL);
        Activity ad = Robolectric.buildActivity(InterstitialAdActivity.class, intent).setup().get();
        AppHost.settle();
        // After settling, the activity has closed itself, since no ad was loaded.
        assertTrue(ad.isFinishing());
    }

    private void backgroundedSecondsAgo(int seconds) {
        // The long literal keeps seconds times 1000 in long arithmetic; the stored time lies that
        // many seconds before now.
        mPreferences.getLastBackgroundTimestamp().set(TimeProxy.currentTimeMillis() - seconds * 1000L);
    }

    private AdModel adModel() {
        // Each call builds a new model, but every one shares mPreferences and mStreamStatus, which
        // the tests change between calls.
        return AdModel_Factory.create(AdModel_MembersInjector.create(() -> mPreferences, () -> mLocalizationModel,
                ApplicationStateModel::new, () -> () -> mStreamStatus, RetryHandler::new)).get();
    }

    private AnalyticsInfoProvider analyticsInfo() {
        return new AnalyticsInfoProvider(mContext) {
            @Override
            public Observable<AdvertisingInfo> getAdInfoObservable() {
                // A constant id "ad-id" with limit-ad-tracking off, which is why "ad-id" appears
                // among the expected key-values.
                return Observable.just(new AdvertisingInfo(new AdvertisingIdClient.Info("ad-id", false)));
            }

            @Override
            public String[] getKruxSegments() {
                // These two segments appear as "a:b" after "krx" in the expected calls.
                return new String[]{"a", "b"};
            }
        };
    }

    private AdVideoPresenter presenter(AdModel adModel) {
        FileUtils fileUtils = FileUtils_Factory.create(FileUtils_MembersInjector.create(() -> mContext)).get();
        // The error transformer returns the errors unchanged, and Brand.HEART is the brand the
        // startup key-values end with.
        return AdVideoPresenter_Factory.create(AdVideoPresenter_MembersInjector.create(() -> fileUtils,
                () -> mLocalizationModel, this::analyticsInfo, () -> Brand.HEART, () -> errors -> errors, () -> adModel)).get();
    }

    /**
     * Records the setup arguments, play and dismiss in call order into mCalls, and keeps the last
     * listener added so a test can fire its callbacks.
     */
    private static class FakeAdView implements IAdVideoView {
        final List<String> mCalls = new ArrayList<>();
        AdVideoViewListener mListener;

        @Override
        public void setupVideoAd(String alias, String videoUri, int maxRedirects, String... keyValues) {
            mCalls.add(videoUri);
            mCalls.add(alias);
            mCalls.add(String.valueOf(maxRedirects));
            mCalls.addAll(Arrays.asList(keyValues));
        }

        @Override
        public void play() {
            mCalls.add("play");
        }

        @Override
        public void dismiss() {
            mCalls.add("dismiss");
        }

        @Override
        public void setSkipTimeoutSeconds(int timeoutSeconds) {
        }

        @Override
        public void addListener(AdVideoViewListener listener) {
            mListener = listener;
        }

        @Override
        public void removeListener(AdVideoViewListener listener) {
        }
    }
}
