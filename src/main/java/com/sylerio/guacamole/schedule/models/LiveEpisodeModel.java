package com.sylerio.guacamole.schedule.models;

import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.global.guacamole.schedule.models.ScheduleEpisode;
import com.global.guacamole.schedule.utils.EpisodeUtils;
import com.global.guacamole.utils.DateUtils;
import com.sylerio.guacamole.playback.live.models.IScheduleObservable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import java8.util.Optional;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import rx.Observable;

/**
 * Follows the brand's schedule to tell which episode is on air now.
 */
public class LiveEpisodeModel implements ILiveEpisodeObservable {

    /**
     * The schedule of today and tomorrow is fetched again this often, so it follows the days.
     */
    static final long SCHEDULE_REFRESH_HOURS = 1;
    /**
     * The on-air episode is looked up in the schedule this often.
     */
    static final long ON_AIR_CHECK_SECONDS = 30;

    @Inject IScheduleObservable mScheduleObservable;

    private Observable<Optional<ScheduleEpisode>> mOnAirEpisode;

    @Inject
    LiveEpisodeModel() {
    }

    /**
     * Emits the episode on air, or empty between episodes, each time it changes. Built once and
     * shared; the latest value goes to late subscribers.
     */
    @Override
    public synchronized Observable<Optional<ScheduleEpisode>> getOnAirEpisode() {
        if (mOnAirEpisode == null) {
            mOnAirEpisode = Observable.interval(0, SCHEDULE_REFRESH_HOURS, TimeUnit.HOURS)
                    .switchMap(tick -> mScheduleObservable.getSchedule(
                            () -> DateUtils.truncateDate(DateUtils.getNowAdded(0, TimeUnit.DAYS)),
                            () -> DateUtils.truncateDate(DateUtils.getNowAdded(2, TimeUnit.DAYS))))
                    .switchMap(episodes -> Observable.interval(0, ON_AIR_CHECK_SECONDS, TimeUnit.SECONDS)
                            .map(tick -> findOnAirEpisode(episodes)))
                    .distinctUntilChanged()
                    .replay(1)
                    .refCount();
        }
        return mOnAirEpisode;
    }

    static Optional<ScheduleEpisode> findOnAirEpisode(List<ScheduleEpisode> episodes) {
        return StreamSupport.stream(episodes)
                .filter(EpisodeUtils::isShowOnAirNow)
                .findFirst();
    }
}
