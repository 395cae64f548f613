/*
 * Checks the mood presenter and the mood station presenter against one canned service list, built
 * with their _Factory and _MembersInjector classes the way the app would wire them. A HeraldApi
 * proxy answers every call with the parsed SERVICES, and one MoodsModel over it feeds both
 * presenters. Fake views record what they are given. Analytics calls and view navigation go into
 * the shared mEvents list, so each assertion checks their relative order. The IO scheduler is made
 * immediate and the main looper is idled after onAttach, so results arrive before the assertions
 * run.
 */
package com.sylerio.guacamole.mood.presenters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.global.guacamole.data.HeraldApi;
import com.global.guacamole.data.mood.MoodServiceWithIdDTO;
import com.global.guacamole.data.mood.MoodsDTO;
import com.global.guacamole.models.brand.Brand;
import com.google.gson.Gson;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.error.ErrorHandler_Factory;
import com.sylerio.guacamole.error.ErrorHandler_MembersInjector;
import com.sylerio.guacamole.mood.models.MoodsModel;
import com.sylerio.guacamole.mood.models.MoodsModel_Factory;
import com.sylerio.guacamole.mood.models.MoodsModel_MembersInjector;
import com.sylerio.guacamole.mood.views.IMoodSelectionView;
import com.sylerio.guacamole.mood.views.IMoodStationSelectionView;
import com.sylerio.guacamole.mood.views.MoodSelectionViewListener;
import com.sylerio.guacamole.mood.views.MoodStationSelectionViewListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import rx.Observable;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * Picking a mood, then one of its stations, from the services the Herald API lists.
 */
@RunWith(RobolectricTestRunner.class)
public class MoodSelectionTest {
    /**
     * Moods are the "group" services that have a mood feature and at least one station ("service")
     * naming them as parent.
     */
    private static final String SERVICES = "{services:["
            + "{id:1,type:GROUP,features:{mood:{}},station:{display_name:Chill}},"
            + "{id:2,type:group,features:{mood:{}},station:{display_name:Empty}},"
            + "{id:3,type:group,features:{},station:{display_name:Plain}},"
            + "{id:10,type:service,parent:1,theme:smooth,station:{name:smooth-chill}},"
            + "{id:11,type:service,parent:3,theme:heart,station:{name:heart-plain}},"
            + "{id:12,type:Service,parent:1,station:{name:chill-too}}]}";

    /**
     * Shared by the analytics proxy and both fake views, so a single list shows whether an event
     * was logged before or after the view was told to navigate. JUnit creates a new test object
     * for each test, so the list starts empty every time.
     */
    private final List<String> mEvents = new ArrayList<>();
    /**
     * Records each analytics call as its method name plus Arrays.toString of its arguments. For
     * example, logSelectedMood called with "Chill" is recorded as "logSelectedMood [Chill]". The
     * handler returns null for every call.
     */
    private final IForegroundAnalytics mAnalytics = (IForegroundAnalytics) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class[]{IForegroundAnalytics.class},
            (proxy, method, args) -> {
                mEvents.add(method.getName() + " " + Arrays.toString(args));
                return null;
            });
    /**
     * The method and its arguments are ignored, so every call gets a new Observable of the freshly
     * parsed SERVICES. Gson's fromJson reads leniently, which is why the unquoted keys and values
     * parse.
     */
    private final HeraldApi mHeraldApi = (HeraldApi) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class[]{HeraldApi.class},
            (proxy, method, args) -> Observable.just(new Gson().fromJson(SERVICES, MoodsDTO.class)));
    /**
     * One model instance, injected with the proxy, is handed to whichever presenter the test
     * builds.
     */
    private final MoodsModel mMoodsModel = MoodsModel_Factory.create(MoodsModel_MembersInjector.create(() -> mHeraldApi)).get();

    @Before
    public void setUp() {
        // Work scheduled on the RxJava IO scheduler then runs on the calling thread. Without this
        // the data could still be loading when the looper is idled and the assertions run.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void tearDown() {
        // Clears the hook so the immediate scheduler does not carry over to other tests in the
        // same JVM.
        RxJavaHooks.reset();
    }

    @Test
    public void moodsWithStationsAreShownAndAClickOpensTheirStations() {
        // The error handler's function maps each incoming error to Observable.error, so a failure
        // surfaces as an error and is not swallowed.
        final MoodSelectionPresenter presenter = MoodSelectionPresenter_Factory.create(MoodSelectionPresenter_MembersInjector.create(
                () -> mMoodsModel, () -> mAnalytics,
                ErrorHandler_Factory.create(ErrorHandler_MembersInjector.create(() -> errors -> errors.flatMap(Observable::error))))).get();
        final List<MoodSelectionViewListener> listeners = new ArrayList<>();
        final List<MoodServiceWithIdDTO> shown = new ArrayList<>();
        // Shown moods are gathered into shown, while navigation and error callbacks are written to
        // mEvents next to the analytics calls.
        final IMoodSelectionView view = new IMoodSelectionView() {
            public void setData(final List<MoodServiceWithIdDTO> moods) { shown.addAll(moods); }
            public void openMoodStationsView(final int id, final String name) { mEvents.add("open " + id + " " + name); }
            public void addListener(final MoodSelectionViewListener listener) { listeners.add(listener); }
            public void removeListener(final MoodSelectionViewListener listener) { listeners.remove(listener); }
            public void onDataError() { mEvents.add("data error"); }
            public void onNetworkError() { mEvents.add("network error"); }
        };
        presenter.onAttach(view);
        // Runs whatever the presenter posted to the main thread, including the setData delivery.
        shadowOf(Looper.getMainLooper()).idle();
        // Only service 1 passes. Service 2 has the mood feature but no station names it as parent,
        // and service 3 has a station but no mood feature. Service 1's type is spelled GROUP while
        // 2 and 3 use group.
        assertEquals(Arrays.asList(1), ids(shown));

        listeners.get(0).moodClicked(shown.get(0));
        // The expected order needs the mood to be logged before the stations view opens with the
        // mood's id and display name.
        assertEquals(Arrays.asList("logSelectedMood [Chill]", "open 1 Chill"), mEvents);
        presenter.onDetach(view);
        // Detaching must remove the listener that onAttach added, leaving the list empty.
        assertEquals(0, listeners.size());
    }

    @Test
    public void stationsOfTheMoodAreShownAndAClickPlaysOneWithItsBrand() {
        // Built without an error handler, unlike the mood presenter.
        final MoodStationSelectionPresenter presenter = MoodStationSelectionPresenter_Factory.create(
                MoodStationSelectionPresenter_MembersInjector.create(() -> mMoodsModel, () -> mAnalytics)).get();
        final List<MoodStationSelectionViewListener> listeners = new ArrayList<>();
        final List<MoodServiceWithIdDTO> shown = new ArrayList<>();
        final IMoodStationSelectionView view = new IMoodStationSelectionView() {
            public void setData(final List<MoodServiceWithIdDTO> stations) { shown.addAll(stations); }
            public void openMoodPlaybackView(final Brand brand, final int id, final String name) { mEvents.add("play " + brand + " " + id + " " + name); }
            public CharSequence getTitle() { return "Chill"; }
            // the view tells a listener its mood as soon as it is added
            public void addListener(final MoodStationSelectionViewListener listener) {
                listeners.add(listener);
                // Mood id 1 is what selects stations 10 and 12, since station 11 names parent 3.
                listener.onCreate(1);
            }
            // Left empty because this test never detaches.
            public void removeListener(final MoodStationSelectionViewListener listener) { }
        };
        presenter.onAttach(view);
        shadowOf(Looper.getMainLooper()).idle();
        // Station 12's type is spelled Service, so the expected list requires the station type to
        // be matched without regard to case.
        assertEquals(Arrays.asList(10, 12), ids(shown));

        // Station 10 has theme smooth and is expected to play with the brand named by that theme.
        // Station 12 has no theme and falls back to GLOBAL. Each click opens playback before its
        // click is logged.
        listeners.get(0).moodStationClicked(shown.get(0));
        listeners.get(0).moodStationClicked(shown.get(1));
        assertEquals(Arrays.asList("play SMOOTH 10 smooth-chill", "logClick [MOOD_STATION, smooth-chill]",
                "play GLOBAL 12 chill-too", "logClick [MOOD_STATION, chill-too]"), mEvents);
    }

    /**
     * Reduces the shown services to their ids in order, using the java8 stream backport.
     */
    private static List<Integer> ids(final List<MoodServiceWithIdDTO> services) {
        return StreamSupport.stream(services).map(MoodServiceWithIdDTO::getId).collect(Collectors.toList());
    }
}
