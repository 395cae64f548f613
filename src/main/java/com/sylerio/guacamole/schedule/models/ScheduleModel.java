/*
 * Provides the schedule as an observable of episode lists. It picks a window starting seven days
 * back or one starting today, depending on whether the listen-again feature is enabled in the
 * localization details. Both windows end eight days ahead. The combined observable is built on the
 * first call and cached, and the injected fields must be set before that first call.
 */
package com.sylerio.guacamole.schedule.models;

import com.global.guacamole.data.services.FeatureListDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.schedule.models.ScheduleEpisode;
import com.global.guacamole.schedule.utils.EpisodeUtils;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.DateUtils;
import com.global.guacamole.utils.stream.UnmodifiableCollectorsKt;
import com.sylerio.guacamole.injection.scope.BrandScope;
import com.sylerio.guacamole.playback.live.models.IScheduleObservable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import rx.Observable;

@BrandScope
public class ScheduleModel {
    /**
     * Package-private, unlike the future count, so other classes in this package can read it.
     */
    static final int SCHEDULE_PAST_DAYS = 7;
    private static final int SCHEDULE_FUTURE_DAYS = 7;

    private static final Logger LOG = Logger.FACTORY.create(ScheduleModel.class);

    @Inject ILocalizationModel mLocalizationModel;
    @Inject IScheduleObservable mScheduleObservable;
    private Observable<List<ScheduleEpisode>> mFullSchedule;

    @Inject
    ScheduleModel() {
    }

    public Observable<List<ScheduleEpisode>> getFullSchedule() {
        // Both window observables are built up front so the switch below only chooses between
        // them.
        if (mFullSchedule == null) {
            Observable<List<ScheduleEpisode>> observable = getFullSchedule(true);
            Observable<List<ScheduleEpisode>> nonPastObservable = getFullSchedule(false);

            mFullSchedule = mLocalizationModel.getDetailsObservable()
                    .map(LocalizationDetailsDTO::getFeatures)
                    .map(FeatureListDTO::getListenAgain)
                    .map(listenAgainDTO -> listenAgainDTO != null && listenAgainDTO.isEnabled())
                    .switchMap(isEnabled -> {
                        if (isEnabled) {
                            return observable;
                        } else {
                            return nonPastObservable;
                        }
                    });
        }
        return mFullSchedule;
    }

    private Observable<List<ScheduleEpisode>> getFullSchedule(boolean includePast) {
        // The start offset is -7 days with past included, otherwise 0; the end offset is always 7
        // + 1 = 8 days.
        final int range = includePast ? -SCHEDULE_PAST_DAYS : 0;
        // The bounds are passed as suppliers, so they are computed from the current time when
        // getSchedule calls them, not when this method runs.
        return mScheduleObservable.getSchedule(
                () -> DateUtils.truncateDate(DateUtils.getNowAdded(range, TimeUnit.DAYS)),
                () -> DateUtils.truncateDate(DateUtils.getNowAdded(SCHEDULE_FUTURE_DAYS + 1L, TimeUnit.DAYS)))
                .map(scheduleEpisodes -> StreamSupport.stream(scheduleEpisodes)
                        .filter(scheduleEpisode -> {
                            // Episodes before the range start only stay while they are still on air
                            if (DateUtils.isBeforeDay(scheduleEpisode.getFrom(), DateUtils.getNowAdded(range, TimeUnit.DAYS))) {
                                // For example, with range 0 an episode that started yesterday at
                                // 23:00 and runs past midnight stays in the list only while it is
                                // on air.
                                return EpisodeUtils.isShowOnAirNow(scheduleEpisode);
                            }
                            // Episodes from the range start onward are all kept; the result is
                            // collected into an unmodifiable list.
                            return true;
                        })
                        .collect(UnmodifiableCollectorsKt.toList()));
    }
}
