package com.sylerio.guacamole.schedule.models;

import com.global.guacamole.data.schedule.ScheduleApi;
import com.global.guacamole.schedule.models.ScheduleEpisode;
import com.sylerio.guacamole.utils.uri.UrlParameterizer;
import com.sylerio.guacamole.utils.uri.UrlParameters;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Asks the schedule API for the episodes between two dates at a brand's schedule URL.
 */
@Singleton
public class ScheduleApiAdapter {

    @Inject UrlParameterizer mUrlParameterizer;
    @Inject ScheduleApi mScheduleApi;

    @Inject
    ScheduleApiAdapter() {
    }

    /**
     * Each URL the observable emits starts a new request, dropping the one before; the dates are
     * read from their providers when the request is made.
     */
    public Observable<List<ScheduleEpisode>> getSchedule(Observable<String> urlObservable,
                                                         Provider<Date> startDateProvider,
                                                         Provider<Date> endDateProvider) {
        return urlObservable.switchMap(url -> {
            final UrlParameters urlParameters = mUrlParameterizer.fromPath(url);
            return mScheduleApi.getSchedule(urlParameters.getPath(), urlParameters.getQueryMap(),
                    ScheduleApi.DATE_FORMATTER.format(startDateProvider.get()),
                    ScheduleApi.DATE_FORMATTER.format(endDateProvider.get()))
                    .subscribeOn(Schedulers.io());
        });
    }
}
