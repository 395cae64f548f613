/*
 * Tests SchedulePresenter and ScheduleDayPresenter wired by hand through their generated factories
 * and members injectors, with every dependency given as a lambda or a dynamic Proxy. The
 * IScheduleObservable built here returns a fixed episode list and records each requested start
 * date in mRequestedStarts, so a test can check how far back ScheduleModel asked. Localization
 * comes from JSON that Gson parses into LocalizationDetailsDTO, with the listen_again feature
 * switched on or off. The presenters deliver to their views through the main looper, so
 * awaitOnMainThread idles the Robolectric main looper until the view has received data.
 */
package com.sylerio.guacamole.schedule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.global.guacamole.data.listenagain.ListenAgainApi;
import com.global.guacamole.data.listenagain.ListenAgainAssetFileDTO;
import com.global.guacamole.data.listenagain.ListenAgainAudioAssetDTO;
import com.global.guacamole.data.listenagain.ListenAgainEpisodeDTO;
import com.global.guacamole.data.listenagain.ListenAgainEpisodesDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.schedule.models.ScheduleEpisode;
import com.global.guacamole.utils.DateUtils;
import com.google.gson.Gson;
import com.sylerio.guacamole.error.ErrorHandler_Factory;
import com.sylerio.guacamole.error.ErrorHandler_MembersInjector;
import com.sylerio.guacamole.listenagain.models.ListenAgainModel_Factory;
import com.sylerio.guacamole.listenagain.models.ListenAgainModel_MembersInjector;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;
import com.sylerio.guacamole.playback.live.models.IScheduleObservable;
import com.sylerio.guacamole.schedule.models.ScheduleModel;
import com.sylerio.guacamole.schedule.models.ScheduleModel_Factory;
import com.sylerio.guacamole.schedule.models.ScheduleModel_MembersInjector;
import com.sylerio.guacamole.schedule.presenters.ScheduleDayPresenter;
import com.sylerio.guacamole.schedule.presenters.ScheduleDayPresenter_Factory;
import com.sylerio.guacamole.schedule.presenters.ScheduleDayPresenter_MembersInjector;
import com.sylerio.guacamole.schedule.presenters.SchedulePresenter;
import com.sylerio.guacamole.schedule.presenters.SchedulePresenter_Factory;
import com.sylerio.guacamole.schedule.presenters.SchedulePresenter_MembersInjector;
import com.sylerio.guacamole.schedule.views.IScheduleDayView;
import com.sylerio.guacamole.schedule.views.IScheduleView;
import com.sylerio.guacamole.schedule.views.ListenAgainState;
import com.sylerio.guacamole.schedule.views.ScheduleDayViewListener;
import com.sylerio.guacamole.schedule.views.ScheduleEpisodeItem;
import com.sylerio.guacamole.schedule.views.ScheduleViewListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import java8.util.Optional;

import rx.Observable;

/**
 * The schedule's days, one day's episodes and which of them can be listened to again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScheduleTest {
    /**
     * Filled in subscription order across every model built in one test. The first test relies on
     * index 0 coming from the presenter's model and index 1 from the second model it builds
     * afterwards.
     */
    private final List<Date> mRequestedStarts = new ArrayList<>();

    /**
     * The end is from plus the given hours: an episode from 09:00 lasting 3 hours ends at 12:00.
     * Its title is "Show " followed by the id.
     */
    private static ScheduleEpisode episode(int showId, Date from, long hours) {
        return new ScheduleEpisode(showId, "Show " + showId, "", from, new Date(from.getTime() + TimeUnit.HOURS.toMillis(hours)),
                "square", "wide", "", "");
    }

    private static Date hoursAfter(Date date, long hours) {
        return new Date(date.getTime() + TimeUnit.HOURS.toMillis(hours));
    }

    /**
     * The proxy answers only getDetailsObservable, with a one-item Observable of the parsed
     * details; every other ILocalizationModel method returns null.
     */
    private static ILocalizationModel localization(boolean listenAgainEnabled) {
        final LocalizationDetailsDTO details = new Gson().fromJson("{\"features\": {\"listen_again\": {\"enabled\": "
                + listenAgainEnabled + ", \"stationid\": \"lbc\", \"file_server_url\": \"https://files.example/\"}}}", LocalizationDetailsDTO.class);
        return (ILocalizationModel) Proxy.newProxyInstance(ILocalizationModel.class.getClassLoader(), new Class[]{ILocalizationModel.class},
                (proxy, method, args) -> method.getName().equals("getDetailsObservable") ? Observable.just(details) : null);
    }

    private ScheduleModel scheduleModel(ILocalizationModel localization, List<ScheduleEpisode> episodes) {
        // Observable.defer runs the body at each subscription, so a start date is recorded for
        // every request and not once when the model is built. The end argument is ignored and
        // every request receives the same list.
        final IScheduleObservable schedule = (start, end) -> Observable.defer(() -> {
            mRequestedStarts.add(start.get());
            return Observable.just(episodes);
        });
        // The localization and the schedule are handed over as providers to the members injector,
        // which the factory applies to the ScheduleModel it creates.
        return ScheduleModel_Factory.create(ScheduleModel_MembersInjector.create(() -> localization, () -> schedule)).get();
    }

    /**
     * Polls at most 500 times, idling the main looper and sleeping 10 ms each time, which makes
     * about 5 seconds in all. On timeout it returns quietly and leaves the following assertions to
     * fail.
     */
    private static void awaitOnMainThread(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void scheduleListsEachDayOfItsEpisodesOnceAndThePastWeekOnlyWithListenAgain() throws InterruptedException {
        // today is the start of the current day. tomorrow is today plus 30 hours, truncated, which
        // lands on the next day even when a day has 23 or 25 hours.
        final Date today = DateUtils.truncateDate(new Date());
        final Date tomorrow = DateUtils.truncateDate(hoursAfter(today, 30));
        // It started 25 hours ago and lasts 26 hours, so it stays on air for one more hour, and
        // its start falls on an earlier date than today.
        final ScheduleEpisode onAirSinceYesterday = episode(1, hoursAfter(new Date(), -25), 26);
        // It runs from today minus 30 hours, which is 18:00 two days back when the day has 24
        // hours, and lasts one hour, so it is wholly over.
        final ScheduleEpisode endedYesterday = episode(2, hoursAfter(today, -30), 1);
        final List<ScheduleEpisode> episodes = Arrays.asList(endedYesterday, onAirSinceYesterday,
                episode(3, hoursAfter(today, 9), 3), episode(4, hoursAfter(today, 14), 2), episode(5, hoursAfter(tomorrow, 9), 1));

        final List<List<Date>> shown = new ArrayList<>();
        // The error handler is given a function that turns each incoming error into an error
        // Observable, so a failure in the model reaches the presenter's error path.
        final SchedulePresenter presenter = SchedulePresenter_Factory.create(SchedulePresenter_MembersInjector.create(
                () -> scheduleModel(localization(false), episodes),
                () -> ErrorHandler_Factory.create(ErrorHandler_MembersInjector.create(() -> errors -> errors.flatMap(Observable::error))).get())).get();
        presenter.onAttach(new IScheduleView() {
            public void setData(List<Date> week) { shown.add(week); }
            // The assertion runs inside the callback, so the presenter's default day must be
            // today.
            public void setDefaultDate(Date defaultDate) { assertEquals(today, defaultDate); }
            public void openScheduleDay(Date date, ISharedAnimationProvider provider) { }
            public void addListener(ScheduleViewListener listener) { }
            public void removeListener(ScheduleViewListener listener) { }
            public void onNetworkError() { }
            public void onDataError() { }
        });
        awaitOnMainThread(() -> !shown.isEmpty());

        // without listen again the schedule starts today; an earlier episode stays only while on air
        assertEquals(today, mRequestedStarts.get(0));
        // Three days are expected: the start day of the episode still on air, today (episodes 3
        // and 4 share one entry), and tomorrow. The ended episode 2 adds no day.
        assertEquals(Arrays.asList(DateUtils.truncateDate(onAirSinceYesterday.getFrom()), today, tomorrow), shown.get(0));

        // A second model, with listen again switched on, is subscribed directly and blocked on its
        // first emission, which appends its start to mRequestedStarts.
        scheduleModel(localization(true), episodes).getFullSchedule().toBlocking().first();
        // With listen again on, the request starts at midnight seven days back instead of today.
        assertEquals(DateUtils.truncateDate(DateUtils.getNowAdded(-7, TimeUnit.DAYS)), mRequestedStarts.get(1));
    }

    @Test
    public void episodesOfTheDayCanBeListenedToAgainWhenTheListenAgainServiceHasThem() throws InterruptedException {
        // Two days back, truncated: kept runs 09:00–11:00, notKept runs 11:00–13:00, and otherDay
        // starts at day plus 30 hours, which is the next morning.
        final Date day = DateUtils.truncateDate(DateUtils.getNowAdded(-2, TimeUnit.DAYS));
        final ScheduleEpisode kept = episode(1, hoursAfter(day, 9), 2);
        final ScheduleEpisode notKept = episode(2, hoursAfter(day, 11), 2);
        final ScheduleEpisode otherDay = episode(3, hoursAfter(day, 30), 2);
        // The API ignores station, start and end and always returns one episode. Its
        // scheduleShowId 1 and aired start equal kept's, so kept is the episode it can be matched
        // to; notKept has no entry.
        final ListenAgainApi api = (stationId, start, end) -> Observable.just(new ListenAgainEpisodesDTO(Arrays.asList(
                ListenAgainEpisodeDTO.builder().id("e1").showId("s1").scheduleShowId(1).airedStartDate(kept.getFrom()).title("Show 1")
                        .audioAsset(new ListenAgainAudioAssetDTO(ListenAgainAssetFileDTO.builder().filename("e1.mp3").duration("02:00:00").build()))
                        .build())));

        final ILocalizationModel localization = localization(true);
        final List<ScheduleEpisode> episodes = Arrays.asList(kept, notKept, otherDay);
        // ScheduleDayPresenter takes the rx2 error handler, built with the same
        // error-to-error-Observable function on io.reactivex types.
        final com.sylerio.guacamole.error.rx2.ErrorHandler errorHandler = com.sylerio.guacamole.error.rx2.ErrorHandler_Factory.create(
                com.sylerio.guacamole.error.rx2.ErrorHandler_MembersInjector.create(() -> () -> errors -> errors.flatMap(io.reactivex.Observable::error))).get();
        // Besides the schedule model, the localization and Brand.LBC, the injector gets: a
        // supplier emitting StreamStatus.EMPTY, one emitting an empty Optional, a second rx2 error
        // function, a multiplexer proxy returning null for every call, and a ListenAgainModel over
        // the same localization and API.
        final ScheduleDayPresenter presenter = ScheduleDayPresenter_Factory.create(ScheduleDayPresenter_MembersInjector.create(
                () -> scheduleModel(localization, episodes),
                () -> () -> Observable.just(StreamStatus.EMPTY),
                () -> () -> Observable.just(Optional.empty()),
                () -> localization,
                () -> errorHandler,
                () -> () -> errors -> errors.flatMap(io.reactivex.Observable::error),
                () -> (IStreamMultiplexer) Proxy.newProxyInstance(IStreamMultiplexer.class.getClassLoader(), new Class[]{IStreamMultiplexer.class}, (p, m, a) -> null),
                () -> Brand.LBC,
                () -> ListenAgainModel_Factory.create(ListenAgainModel_MembersInjector.create(() -> localization,
                        () -> io.reactivex.Observable.just(api), () -> Brand.LBC)).get())).get();
        final List<ListenAgainState> states = new ArrayList<>();
        presenter.onAttach(new IScheduleDayView() {
            // Each setData replaces what was recorded, so states hold only the most recent list
            // the presenter sent.
            public void setData(List<ScheduleEpisodeItem> showList) {
                states.clear();
                for (ScheduleEpisodeItem item : showList) {
                    states.add(item.getListenAgainState());
                }
            }
            public void displayInfo(ScheduleEpisode show) { }
            public void setCurrentEpisode(ScheduleEpisode show) { }
            public void setOnAirNowState(boolean onAirNowState) { }
            // This is the day that kept and notKept fall in, while otherDay starts the morning
            // after.
            public Date getDay() { return day; }
            public void addListener(ScheduleDayViewListener listener) { }
            public void removeListener(ScheduleDayViewListener listener) { }
            public void onNetworkError() { }
            public void onDataError() { }
        });
        // The condition skips lists whose first state is still NOT_ENABLED, so the wait goes on
        // until a setData carries listen again states.
        awaitOnMainThread(() -> !states.isEmpty() && states.get(0) != ListenAgainState.NOT_ENABLED);

        // only the day's episodes, and only the one the listen again service holds is available
        assertEquals(Arrays.asList(ListenAgainState.AVAILABLE, ListenAgainState.NOT_AVAILABLE), states);
    }
}
