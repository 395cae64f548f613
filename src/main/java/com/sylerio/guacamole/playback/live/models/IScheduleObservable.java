/*
 * Contract for a source that emits lists of schedule episodes for a date range, taking the range
 * bounds as providers rather than fixed dates.
 */
package com.sylerio.guacamole.playback.live.models;

import com.global.guacamole.schedule.models.ScheduleEpisode;

import java.util.Date;
import java.util.List;

import javax.inject.Provider;

import rx.Observable;

public interface IScheduleObservable {
    Observable<List<ScheduleEpisode>> getSchedule(Provider<Date> startDateProvider, Provider<Date> endDateProvider);
}
