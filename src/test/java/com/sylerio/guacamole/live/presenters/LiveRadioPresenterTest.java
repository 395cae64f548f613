/*
 * Drives the live radio presenter and the live playbar presenter, each built through its generated
 * factory and members injector. They share a BehaviorSubject of stream status, a recording stream
 * multiplexer and localization details parsed from JSON. Every call a view receives goes through
 * record: listener registrations are kept so tests can press buttons, and each other call is
 * stored under its method name for shown and args to read. Each status push or click is followed
 * by idle, so main-looper work runs before the assertions.
 */
package com.sylerio.guacamole.live.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.sylerio.guacamole.Fakes.fake;
import static com.sylerio.guacamole.Fakes.localizationModel;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;

import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.global.guacamole.playback.playbar.views.IPlaybarView;
import com.global.guacamole.playback.playbar.views.PlaybarViewListener;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.streams.StreamStatus.State;
import com.global.guacamole.playback.streams.StreamType;
import com.global.guacamole.playback.tracks.data.TrackInfo;
import com.global.guacamole.playback.tracks.models.Tracklist;
import com.global.guacamole.schedule.models.ScheduleEpisode;
import com.global.guacamole.schedule.utils.EpisodeTrackInfoFactory;
import com.google.gson.Gson;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.live.models.LiveTrackInfoModel;
import com.sylerio.guacamole.live.models.LiveTrackInfoModel_Factory;
import com.sylerio.guacamole.live.models.LiveTrackInfoModel_MembersInjector;
import com.sylerio.guacamole.live.views.ILiveRadioView;
import com.sylerio.guacamole.live.views.LiveRadioViewListener;
import com.sylerio.guacamole.playback.live.models.LiveStreamIdentifier;
import com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter;
import com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter_Factory;
import com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter_MembersInjector;
import com.sylerio.guacamole.utils.DeviceUtils;
import com.sylerio.guacamole.utils.DeviceUtils_Factory;
import com.sylerio.guacamole.utils.DeviceUtils_MembersInjector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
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
 * What the live screen and the live playbar show for the stream's status and for the station's
 * details, and what their buttons do.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRadioPresenterTest {
    /**
     * Details for the social and donate tests. The one social block has a twitter id, an empty
     * facebook id, and instagram and snapchat without ids; texting is enabled and calling is not.
     * Donating is enabled, with 5 and 10 shortcodes and an empty 20 one.
     */
    private static final String DETAILS = "{\"social_networks\": [{\"title\": \"Join in\","
            + " \"twitter\": {\"id\": \"lbc\"}, \"facebook\": {\"id\": \"\"}, \"instagram\": {}, \"snapchat\": {},"
            + " \"text\": {\"enabled\": true}, \"phone\": {\"enabled\": false}}],"
            + " \"donate_now\": {\"enabled\": true, \"donate_number\": \"70000\", \"donate_terms_url\": \"http://terms\","
            + " \"donate_5_shortcode\": \"GIVE5\", \"donate_10_shortcode\": \"GIVE10\", \"donate_20_shortcode\": \"\"}}";

    /**
     * Injected into both presenters as the stream observable. A BehaviorSubject replays its latest
     * status to each new subscriber, so a status pushed earlier is still seen.
     */
    private final BehaviorSubject<StreamStatus> mStreamStatus = BehaviorSubject.create();
    /**
     * The show on air: its text short code is what the text message button sends, and it runs from
     * time zero for 3600000 ms.
     */
    private final ScheduleEpisode mOnAir = ScheduleEpisode.builder().title("Breakfast").textShortCode("83122").telephone("0345")
            .from(new Date(0)).to(new Date(3600000)).build();
    /**
     * Each multiplexer call as its name, a space and Arrays.toString of its arguments. For
     * example, "playLive [LBC]", or "stop null" for a call with no arguments.
     */
    private final List<String> mMultiplexerCalls = new ArrayList<>();
    /**
     * Method name to the argument lists of its calls, in call order.
     */
    private final Map<String, List<Object>> mShown = new HashMap<>();
    private LiveRadioViewListener mListener;
    private PlaybarViewListener mPlaybarListener;

    @Before
    public void deviceSendsTexts() {
        // Turns on the telephony system feature on the Robolectric package manager before each
        // test, so code that asks the device about telephony finds it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
    }

    @Test
    public void playButtonFollowsWhichStreamPlays() {
        attach("{}");

        // Another brand's stream playing must show the play button and leave the live label off.
        // The screen's own brand is Brand.LBC, injected in attach.
        mStreamStatus.onNext(new StreamStatus(new LiveStreamIdentifier(Brand.HEART), State.PLAYING));
        idle();
        assertEquals(Arrays.asList(), args("showPlaybackButton"));
        assertEquals(false, shown("setLiveLabelState"));

        // The own brand buffering hides the play button, but the live label stays off until that
        // stream is playing.
        mStreamStatus.onNext(new StreamStatus(new LiveStreamIdentifier(Brand.LBC), State.BUFFERING));
        idle();
        assertEquals(Arrays.asList(), args("hidePlaybackButton"));
        assertEquals(false, shown("setLiveLabelState"));

        mStreamStatus.onNext(new StreamStatus(new LiveStreamIdentifier(Brand.LBC), State.PLAYING));
        idle();
        assertEquals(true, shown("setLiveLabelState"));

        // No idle runs before the check, so both clicks must reach the multiplexer on the calling
        // thread. playLive gets the injected brand, and stop gets no arguments.
        mListener.onPlayClicked();
        mListener.onStopClicked();
        assertEquals(Arrays.asList("playLive [LBC]", "stop null"), mMultiplexerCalls);
    }

    @Test
    public void socialAndDonateButtonsFollowTheStationDetails() {
        attach(DETAILS);

        // Expected from DETAILS: the social block shows with its title as header. Twitter shows
        // because it has an id, facebook (empty id) and instagram (no id) hide, and texting and
        // calling follow their enabled flags.
        assertEquals(true, shown("setSocialVisibility"));
        assertEquals("Join in", shown("setSocialHeader"));
        assertEquals(true, shown("setTwitterButtonVisibility"));
        assertEquals(false, shown("setFacebookButtonVisibility"));
        assertEquals(false, shown("setInstagramButtonVisibility"));
        assertEquals(true, shown("setTextMessageButtonVisibility"));
        assertEquals(false, shown("setCallButtonVisibility"));
        assertEquals(true, shown("setDonateVisibility"));
        // The 10 button has a shortcode and shows; the 20 button's shortcode is empty and it
        // hides.
        assertEquals(true, shown("setDonate10ButtonVisibility"));
        assertEquals(false, shown("setDonate20ButtonVisibility"));

        // Three clicks, then one idle. Texting sends the show's short code, donating sends the
        // donate number with the 10 shortcode, and twitter passes the app URI and the web URL to
        // openAppOrUrl.
        mListener.onTextMessageButtonClicked();
        mListener.onDonate10ButtonClicked();
        mListener.onTwitterButtonClicked();
        idle();
        // get(0) and get(1) read both sendTextMessage calls in click order, not only the latest
        // one.
        assertEquals(Arrays.asList("83122"), mShown.get("sendTextMessage").get(0));
        assertEquals(Arrays.asList("70000", "GIVE10"), mShown.get("sendTextMessage").get(1));
        assertEquals(Arrays.asList("twitter://user?screen_name=lbc", "https://twitter.com/lbc"), args("openAppOrUrl"));
    }

    @Test
    public void stationWithoutSocialOrDonateHidesTheirButtons() {
        // With no social_networks key, social visibility is never set at all. Donating disabled
        // hides both the donate block and the amount buttons.
        attach("{\"donate_now\": {\"enabled\": false}}");

        assertFalse(mShown.containsKey("setSocialVisibility"));
        assertEquals(false, shown("setDonateVisibility"));
        assertEquals(false, shown("setDonate5ButtonVisibility"));
    }

    @Test
    public void donateSendsTheDetailsThatTheStationHasNow() {
        // The localization model hands back this same subject for any call, starting with donating
        // disabled. Pushing DETAILS after attach checks that a click uses the latest details, not
        // the ones present at attach.
        final BehaviorSubject<LocalizationDetailsDTO> details = BehaviorSubject.create(
                new Gson().fromJson("{\"donate_now\": {\"enabled\": false}}", LocalizationDetailsDTO.class));
        attach(fake(ILocalizationModel.class, (name, args) -> details));
        details.onNext(new Gson().fromJson(DETAILS, LocalizationDetailsDTO.class));
        idle();

        mListener.onDonate10ButtonClicked();
        idle();
        assertEquals(Arrays.asList("70000", "GIVE10"), args("sendTextMessage"));
    }

    @Test
    public void playbarShowsTheTrackOrTheShowOnAirAndTheActionForEachStatus() {
        // Always emits the same present episode; it is shared by the track info model and the
        // playbar.
        final ILiveEpisodeObservable onAir = () -> Observable.just(Optional.of(mOnAir));
        final LiveTrackInfoModel trackInfoModel = LiveTrackInfoModel_Factory.create(LiveTrackInfoModel_MembersInjector.create(
                EpisodeTrackInfoFactory::new, () -> localizationModel("{}"), () -> onAir)).get();
        final LivePlaybarPresenter playbar = LivePlaybarPresenter_Factory.create(LivePlaybarPresenter_MembersInjector.create(
                EpisodeTrackInfoFactory::new,
                () -> () -> mStreamStatus,
                this::multiplexer,
                () -> () -> Observable.just(new Tracklist(new TrackInfo(StreamType.LIVE, "Song", "Singer", "", "", false), Arrays.asList())),
                () -> onAir,
                () -> localizationModel("{}"),
                () -> Brand.LBC,
                () -> null,
                () -> trackInfoModel,
                () -> errors -> Observable.never())).get();
        // Before setDisplayingHomeScreen is called, the playbar title carries the track's title
        // and artist from the track list.
        playbar.onAttach(fake(IPlaybarView.class, this::record));
        idle();
        assertEquals(Arrays.asList("Song", "Singer"), args("setTitle"));

        // Once the home screen is displayed, the title switches to the on-air show's title.
        playbar.setDisplayingHomeScreen(null, true);
        idle();
        assertEquals("Breakfast", shown("setTitle"));

        // The playback action is the state a press would lead to. While the own brand buffers it
        // is STOPPED, and once another brand plays it is PLAYING.
        mStreamStatus.onNext(new StreamStatus(new LiveStreamIdentifier(Brand.LBC), State.BUFFERING));
        idle();
        assertEquals(true, shown("setBuffering"));
        assertEquals(State.STOPPED, shown("setPlaybackAction"));

        // Both statuses arrive before one idle, and the action is checked against the last one.
        mStreamStatus.onNext(new StreamStatus(new LiveStreamIdentifier(Brand.LBC), State.STOPPED));
        mStreamStatus.onNext(new StreamStatus(new LiveStreamIdentifier(Brand.HEART), State.PLAYING));
        idle();
        assertEquals(State.PLAYING, shown("setPlaybackAction"));

        // The press plays the playbar's injected brand, not the brand that is currently playing.
        mPlaybarListener.onPlayClicked();
        assertEquals(Arrays.asList("playLive [LBC]"), mMultiplexerCalls);
    }

    private void attach(final String details) {
        attach(localizationModel(details));
    }

    private void attach(final ILocalizationModel localizationModel) {
        // DeviceUtils is built on the Robolectric application, so it sees the telephony feature
        // set before each test.
        final DeviceUtils deviceUtils = DeviceUtils_Factory.create(DeviceUtils_MembersInjector.create(RuntimeEnvironment::getApplication)).get();

        // The injected playbar presenter comes from a members injector that sets nothing. The
        // screen's view comes from fake with record as its handler, and attach idles afterwards so
        // work posted during onAttach is done before the test continues.
        LiveRadioPresenter_Factory.create(LiveRadioPresenter_MembersInjector.create(
                () -> Brand.LBC,
                this::multiplexer,
                () -> () -> mStreamStatus,
                () -> localizationModel,
                () -> fake(IForegroundAnalytics.class, (name, args) -> null),
                () -> LivePlaybarPresenter_Factory.create(presenter -> { }).get(),
                () -> Observable::never,
                () -> errors -> Observable.never(),
                () -> () -> Observable.just(Optional.of(mOnAir)),
                () -> deviceUtils)).get()
                .onAttach(fake(ILiveRadioView.class, this::record));
        idle();
    }

    private Object record(final String name, final Object[] args) {
        // addListener is routed by the argument's type. A LiveRadioViewListener is the screen's
        // listener; any other argument is cast unchecked to the playbar's listener.
        if (name.equals("addListener") && args[0] instanceof LiveRadioViewListener) {
            mListener = (LiveRadioViewListener) args[0];
        } else if (name.equals("addListener")) {
            mPlaybarListener = (PlaybarViewListener) args[0];
        } else {
            // A null args array, as for methods without parameters, is stored as an empty list.
            mShown.computeIfAbsent(name, key -> new ArrayList<>()).add(args == null ? Arrays.asList() : Arrays.asList(args));
        }
        // Every view call returns null, so only calls whose result the presenters ignore can be
        // recorded this way.
        return null;
    }

    /**
     * Each request gets a new recording multiplexer, but all of them append to the same list, so
     * calls from both presenters land in one place.
     */
    private IStreamMultiplexer multiplexer() {
        return fake(IStreamMultiplexer.class, (name, args) -> {
            mMultiplexerCalls.add(name + " " + Arrays.toString(args));
            return null;
        });
    }


    /**
     * Returns the first argument of the latest call. The method must have been called at least
     * once with an argument; otherwise the map lookup gives null or get(0) fails.
     */
    private Object shown(final String method) {
        final List<Object> calls = mShown.get(method);
        return ((List<?>) calls.get(calls.size() - 1)).get(0);
    }

    /**
     * The whole argument list of the latest call, which is empty for a call without arguments.
     */
    private List<?> args(final String method) {
        final List<Object> calls = mShown.get(method);
        return (List<?>) calls.get(calls.size() - 1);
    }

    private static void idle() {
        // Runs everything queued on the paused main looper, so posted work and main-thread
        // observers finish before assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
