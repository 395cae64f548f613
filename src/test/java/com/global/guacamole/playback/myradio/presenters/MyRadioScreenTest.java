/*
 * Robolectric tests for the My Radio presenters and the tracklist view. Views and services are
 * dynamic proxies from proxy(), which log each call into mEvents and keep each added listener in
 * mListeners, so assertions compare lists of calls; without() drops the calls a test does not
 * check. setUp fills the presenters' fields directly with fixed observables: a tracklist with one
 * current song, a live episode, a PLAYING My Radio stream and localization details naming My
 * Radio. It also makes main-thread work run at once. The last two tests put a real TracklistView
 * into a Robolectric activity and read the rows of its RecyclerView.
 */
package com.global.guacamole.playback.myradio.presenters;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.global.android.AndroidSchedulersProxy;
import com.global.guacamole.data.myradio.types.MyRadioTrackType;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.myradio.models.MyRadioStreamIdentifier;
import com.global.guacamole.playback.myradio.models.MyRadioTrackInfo;
import com.global.guacamole.playback.myradio.views.IMyRadioView;
import com.global.guacamole.playback.myradio.views.MyRadioViewListener;
import com.global.guacamole.playback.playbar.views.IPlaybarContainer;
import com.global.guacamole.playback.playbar.views.IPlaybarView;
import com.global.guacamole.playback.playbar.views.PlaybarViewListener;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.guacamole.playback.tracks.data.TrackInfo;
import com.global.guacamole.playback.tracks.models.Tracklist;
import com.global.guacamole.schedule.models.ScheduleEpisode;
import com.global.guacamole.schedule.utils.EpisodeTrackInfoFactory;
import com.global.guacamole.schedule.utils.EpisodeUtils;
import com.google.gson.Gson;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.playback.tracks.presenters.UpcomingTracksPresenter;
import com.sylerio.guacamole.playback.tracks.views.TracklistView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import java8.util.Optional;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * The My Radio screen and its playbar: play starts My Radio, and while the screen shows the tracks
 * the playbar shows the show on air instead; the screen's tracklist takes a track put next.
 */
@RunWith(RobolectricTestRunner.class)
public class MyRadioScreenTest {
    /**
     * Each entry is the method name, a space, then Arrays.toString of the args, or "null" when
     * there were none.
     */
    private final List<String> mEvents = new ArrayList<>();
    /**
     * Listeners in the order they were added; in the first test, index 0 is the playbar's listener
     * and index 1 the screen's.
     */
    private final List<Object> mListeners = new ArrayList<>();
    /**
     * One container shared by every proxy view and returned from both container getters; its own
     * calls are logged like any other proxy's.
     */
    private final IPlaybarContainer mContainer = proxy(IPlaybarContainer.class);
    /**
     * The episode runs from epoch 0 to 3,600,000 ms, which is one hour; its two text fields become
     * the playbar's title while the screen is attached.
     */
    private final ScheduleEpisode mEpisode = new ScheduleEpisode(1, "Breakfast", "With Jo",
            new Date(0), new Date(3600000), "", "", "", "");
    private final MyRadioPlaybarPresenter mPlaybarPresenter = new MyRadioPlaybarPresenter();
    private final MyRadioPresenter mPresenter = new MyRadioPresenter();

    @Before
    public void setUp() {
        // Main-thread scheduling runs work at once on the calling thread, so the events are logged
        // before each assertion.
        AndroidSchedulersProxy.sMainThreadProvider = Schedulers::immediate;
        final Observable<Tracklist> tracklist = Observable.just(new Tracklist(
                new MyRadioTrackInfo("Song", "Singer", "", "", MyRadioTrackType.SONG, true), Collections.<ITrackInfo>emptyList()));
        // Gson's fromJson parses leniently, so it accepts these unquoted keys and single quotes;
        // only the my_radio feature name is set.
        final LocalizationDetailsDTO details = new Gson().fromJson("{features:{my_radio:{name:'Heart My Radio'}}}",
                LocalizationDetailsDTO.class);
        mPlaybarPresenter.mBrand = Brand.HEART;
        mPlaybarPresenter.mEpisodeTrackInfoFactory = new EpisodeTrackInfoFactory();
        mPlaybarPresenter.mStreamMultiplexer = proxy(IStreamMultiplexer.class);
        mPlaybarPresenter.mTracklistObservable = () -> tracklist;
        mPlaybarPresenter.mLiveEpisodeObservable = () -> Observable.just(Optional.of(mEpisode));
        mPlaybarPresenter.mStreamObservable = () -> Observable.just(
                new StreamStatus(new MyRadioStreamIdentifier(Brand.HEART), StreamStatus.State.PLAYING));
        // Every ILocalizationModel method answers with the same details observable.
        mPlaybarPresenter.mLocalizationModel = (ILocalizationModel) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ILocalizationModel.class}, (proxy, method, args) -> Observable.just(details));
        // Each error is turned straight back into a failure, so a retryWhen using this handler
        // never retries.
        mPlaybarPresenter.mRetryHandler = errors -> errors.flatMap(Observable::error);
        mPresenter.mBrand = Brand.HEART;
        mPresenter.mTracklistProvider = () -> tracklist;
        // The screen presenter shares the multiplexer, the stream and the retry handler with the
        // playbar presenter, and holds a reference to it, so it can change what the playbar shows
        // while the screen is attached.
        mPresenter.mStreamMultiplexer = mPlaybarPresenter.mStreamMultiplexer;
        mPresenter.mStreamObservable = mPlaybarPresenter.mStreamObservable;
        mPresenter.mRetryHandler = mPlaybarPresenter.mRetryHandler;
        mPresenter.mPlaybarPresenter = mPlaybarPresenter;
    }

    @Test
    public void playStartsMyRadioAndThePlaybarShowsTheShowWhileTheScreenShowsTheTracks() {
        final IPlaybarView playbar = proxy(IPlaybarView.class);
        mPlaybarPresenter.onAttach(playbar);
        // On attach, the playbar's first six calls set skip, buffering and the play action from
        // the PLAYING stream, then show the song with the My Radio name from the localization
        // details as subtitle.
        assertEquals(Arrays.asList("setSkipVisibility [true]", "setBuffering [false]", "setPlaybackAction [PAUSED]",
                "setSkipEnabled [true]", "setTitle [Song, Singer]", "setSubtitle [Heart My Radio]"), mEvents.subList(0, 6));

        mEvents.clear();
        final IMyRadioView screen = proxy(IMyRadioView.class);
        // The screen's listener is added after the playbar's, so it sits at index 1.
        mPresenter.onAttach(screen);
        ((MyRadioViewListener) mListeners.get(1)).onPlayClicked();
        // While the screen is attached, the playbar shows the live episode and its from-to time.
        // Clicking play hides the playbar's button and asks the multiplexer to play My Radio for
        // the brand. Image and current-track calls are dropped because their arguments are not
        // checked.
        assertEquals(Arrays.asList("setTitle [Breakfast, With Jo]", "setSubtitle [" + EpisodeUtils.formatEpisodeFromTo(mEpisode) + "]",
                "setLabelBrand [HEART]", "hidePlaybackButton null", "playMyRadio [HEART]"), without("setImageUrl", "setCurrentTrack"));

        mEvents.clear();
        // After the screen detaches, the playbar goes back to the song and the My Radio name. The
        // playbar listener's skip then reaches the multiplexer.
        mPresenter.onDetach(screen);
        ((PlaybarViewListener) mListeners.get(0)).onSkipClicked();
        assertEquals(Arrays.asList("setTitle [Song, Singer]", "setSubtitle [Heart My Radio]", "skip null"),
                without("setImageUrl", "removeListener"));
    }

    @Test
    public void aTrackPutNextAheadOfNineUpcomingShowsNextInTheScreensTracklist() {
        // The activity is only created here, so the presenter can attach before the view is shown.
        final ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).create();
        screen.get().setContentView(R.layout.myradio_fragment);
        final TracklistView tracklistView = screen.get().findViewById(R.id.track_list);
        final List<ITrackInfo> upcoming = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            upcoming.add(new MyRadioTrackInfo("Song " + i, "Singer", "", "", MyRadioTrackType.SONG, true));
        }
        // The subject starts with nine upcoming songs and no current track, and it gives its
        // latest tracklist to each new subscriber.
        final BehaviorSubject<Tracklist> tracklist = BehaviorSubject.create(new Tracklist(TrackInfo.EMPTY_MYRADIO, upcoming));
        // the screen's tracklist presenter attaches as the screen starts, before it shows
        new UpcomingTracksPresenter(() -> tracklist, mPresenter.mRetryHandler).onAttach(tracklistView);
        // Runs the posted work so the presenter has handled the first tracklist before the
        // activity starts.
        ShadowLooper.idleMainLooper();
        screen.start().resume().visible();
        // Advances the main looper's clock by one second, running the work posted for that period.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // a My Radio message puts a presenter link next
        final List<ITrackInfo> withLink = new ArrayList<>(upcoming);
        // The presenter link goes in at index 0 of the upcoming list, ahead of the nine songs.
        withLink.add(0, new MyRadioTrackInfo("Capital", "", "", "", MyRadioTrackType.PRESENTER_LINK, false));
        tracklist.onNext(new Tracklist(TrackInfo.EMPTY_MYRADIO, withLink));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        final RecyclerView rows = tracklistView.findViewById(R.id.list);
        // The link, first of the upcoming tracks, is expected in the second row of the list.
        assertEquals("Capital", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aTracklistBuiltInCodeShowsItsTracks() {
        final ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).create();
        // The view is made with its Context constructor instead of from a layout, and its list is
        // still found by R.id.list.
        final TracklistView tracklistView = new TracklistView(screen.get());
        screen.get().setContentView(tracklistView);
        screen.start().resume().visible();
        // The current track is set on the visible view, and the looper time that follows lets the
        // row appear at position 0.
        tracklistView.setCurrentTrack(new MyRadioTrackInfo("Song", "Singer", "", "", MyRadioTrackType.SONG, true));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        final RecyclerView rows = tracklistView.findViewById(R.id.list);
        assertEquals("Song", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString());
    }

    /**
     * Keeps, in order, each event whose method name (the text before the first space) is not one
     * of the given names.
     */
    private List<String> without(final String... methods) {
        final List<String> events = new ArrayList<>();
        for (final String event : mEvents) {
            if (!Arrays.asList(methods).contains(event.split(" ")[0])) {
                events.add(event);
            }
        }
        return events;
    }

    /**
     * A view or service that notes each call; a view is in mContainer and keeps its listeners.
     */
    @SuppressWarnings("unchecked")
    private <T> T proxy(final Class<T> type) {
        // hashCode and equals use identity, so presenters can store the proxies and compare them.
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                // Both container getters return the shared mContainer.
                case "getContainer":
                case "getPlaybarContainer":
                    return mContainer;
                // Any call asking for the default station name gets this fixed text.
                case "getDefaultStationName":
                    return "My Radio";
                case "addListener":
                    // addListener keeps the listener instead of logging an event; removeListener
                    // is logged like other calls.
                    mListeners.add(args[0]);
                    return null;
                default:
                    mEvents.add(method.getName() + " " + (args == null ? null : Arrays.toString(args)));
                    // Other methods return null, so the proxied methods a test reaches must return
                    // void or an object type, because null can't be unboxed to a primitive.
                    return null;
            }
        });
    }
}
