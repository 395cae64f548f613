package com.sylerio.guacamole.live.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;

import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.streams.StreamStatus.State;
import com.global.guacamole.schedule.models.ScheduleEpisode;
import com.google.gson.Gson;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.live.views.ILiveRadioView;
import com.sylerio.guacamole.live.views.LiveRadioViewListener;
import com.sylerio.guacamole.playback.live.models.LiveStreamIdentifier;
import com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter_Factory;
import com.sylerio.guacamole.utils.DeviceUtils;
import com.sylerio.guacamole.utils.DeviceUtils_Factory;
import com.sylerio.guacamole.utils.DeviceUtils_MembersInjector;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.Optional;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * What the live screen shows for the stream's status and for the station's details, and what its
 * buttons do.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRadioPresenterTest {
    private static final String DETAILS = "{\"social_networks\": [{\"title\": \"Join in\","
            + " \"twitter\": {\"id\": \"lbc\"}, \"facebook\": {\"id\": \"\"}, \"instagram\": {}, \"snapchat\": {},"
            + " \"text\": {\"enabled\": true}, \"phone\": {\"enabled\": false}}],"
            + " \"donate_now\": {\"enabled\": true, \"donate_number\": \"70000\", \"donate_terms_url\": \"http://terms\","
            + " \"donate_5_shortcode\": \"GIVE5\", \"donate_10_shortcode\": \"GIVE10\", \"donate_20_shortcode\": \"\"}}";

    private final BehaviorSubject<StreamStatus> mStreamStatus = BehaviorSubject.create();
    private final List<String> mMultiplexerCalls = new ArrayList<>();
    private final Map<String, List<Object>> mShown = new HashMap<>();
    private LiveRadioViewListener mListener;

    @Before
    public void deviceSendsTexts() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
    }

    @Test
    public void playButtonFollowsWhichStreamPlays() {
        attach("{}");

        mStreamStatus.onNext(new StreamStatus(new LiveStreamIdentifier(Brand.HEART), State.PLAYING));
        idle();
        assertEquals(Arrays.asList(), args("showPlaybackButton"));
        assertEquals(false, shown("setLiveLabelState"));

        mStreamStatus.onNext(new StreamStatus(new LiveStreamIdentifier(Brand.LBC), State.BUFFERING));
        idle();
        assertEquals(Arrays.asList(), args("hidePlaybackButton"));
        assertEquals(false, shown("setLiveLabelState"));

        mStreamStatus.onNext(new StreamStatus(new LiveStreamIdentifier(Brand.LBC), State.PLAYING));
        idle();
        assertEquals(true, shown("setLiveLabelState"));

        mListener.onPlayClicked();
        mListener.onStopClicked();
        assertEquals(Arrays.asList("playLive [LBC]", "stop null"), mMultiplexerCalls);
    }

    @Test
    public void socialAndDonateButtonsFollowTheStationDetails() {
        attach(DETAILS);

        assertEquals(true, shown("setSocialVisibility"));
        assertEquals("Join in", shown("setSocialHeader"));
        assertEquals(true, shown("setTwitterButtonVisibility"));
        assertEquals(false, shown("setFacebookButtonVisibility"));
        assertEquals(false, shown("setInstagramButtonVisibility"));
        assertEquals(true, shown("setTextMessageButtonVisibility"));
        assertEquals(false, shown("setCallButtonVisibility"));
        assertEquals(true, shown("setDonateVisibility"));
        assertEquals(true, shown("setDonate10ButtonVisibility"));
        assertEquals(false, shown("setDonate20ButtonVisibility"));

        mListener.onTextMessageButtonClicked();
        mListener.onDonate10ButtonClicked();
        mListener.onTwitterButtonClicked();
        idle();
        assertEquals(Arrays.asList("83122"), mShown.get("sendTextMessage").get(0));
        assertEquals(Arrays.asList("70000", "GIVE10"), mShown.get("sendTextMessage").get(1));
        assertEquals(Arrays.asList("twitter://user?screen_name=lbc", "https://twitter.com/lbc"), args("openAppOrUrl"));
    }

    @Test
    public void stationWithoutSocialOrDonateHidesTheirButtons() {
        attach("{\"donate_now\": {\"enabled\": false}}");

        assertFalse(mShown.containsKey("setSocialVisibility"));
        assertEquals(false, shown("setDonateVisibility"));
        assertEquals(false, shown("setDonate5ButtonVisibility"));
    }

    private void attach(final String details) {
        final LocalizationDetailsDTO detailsDTO = new Gson().fromJson(details, LocalizationDetailsDTO.class);
        final ILocalizationModel localizationModel = new ILocalizationModel() {
            @Override public Observable<LocalizationDetailsDTO> getDetailsObservable() { return Observable.just(detailsDTO); }
            @Override public void setLocalizationId(final int id) { }
            @Override public Observable<Integer> getCurrentLocalizationIdObservable() { return Observable.empty(); }
            @Override public Observable<Integer> getBrandId() { return Observable.empty(); }
        };
        final ScheduleEpisode onAir = ScheduleEpisode.builder().title("Breakfast").textShortCode("83122").telephone("0345").build();
        final DeviceUtils deviceUtils = DeviceUtils_Factory.create(DeviceUtils_MembersInjector.create(RuntimeEnvironment::getApplication)).get();

        LiveRadioPresenter_Factory.create(LiveRadioPresenter_MembersInjector.create(
                () -> Brand.LBC,
                () -> fake(IStreamMultiplexer.class, (name, args) -> mMultiplexerCalls.add(name + " " + Arrays.toString(args))),
                () -> () -> mStreamStatus,
                () -> localizationModel,
                () -> fake(IForegroundAnalytics.class, (name, args) -> { }),
                () -> LivePlaybarPresenter_Factory.create(presenter -> { }).get(),
                () -> Observable::never,
                () -> errors -> Observable.never(),
                () -> () -> Observable.just(Optional.of(onAir)),
                () -> deviceUtils)).get()
                .onAttach(fake(ILiveRadioView.class, (name, args) -> {
                    if (name.equals("addListener")) {
                        mListener = (LiveRadioViewListener) args[0];
                    } else {
                        mShown.computeIfAbsent(name, key -> new ArrayList<>()).add(args == null ? Arrays.asList() : Arrays.asList(args));
                    }
                }));
        idle();
    }

    private Object shown(final String method) {
        final List<Object> calls = mShown.get(method);
        return ((List<?>) calls.get(calls.size() - 1)).get(0);
    }

    private List<?> args(final String method) {
        final List<Object> calls = mShown.get(method);
        return (List<?>) calls.get(calls.size() - 1);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    interface Call {
        void on(String method, Object[] args);
    }

    /**
     * An implementation of the interface that reports each call and returns nothing; it is equal
     * only to itself.
     */
    @SuppressWarnings("unchecked")
    private static <T> T fake(final Class<T> type, final Call call) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("hashCode")) {
                return System.identityHashCode(proxy);
            } else if (method.getName().equals("equals")) {
                return proxy == args[0];
            }
            call.on(method.getName(), args);
            return null;
        });
    }
}
