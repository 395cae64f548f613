package com.global.guacamole.data.schedule;

import com.global.guacamole.schedule.models.ScheduleEpisode;
import com.global.guacamole.utils.time.TimeUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface ScheduleApi {

    /**
     * Formats the window bounds as UTC strings matching the pattern below.
     */
    DateFormat DATE_FORMATTER = TimeUtils.utcFormatter(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.UK));

    /**
     * The path and its own query come from the brand's schedule URL; the window is added to them.
     */
    @GET
    Observable<List<ScheduleEpisode>> getSchedule(
            @Url String path,
            @QueryMap Map<String, String> query,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate
    );
}
