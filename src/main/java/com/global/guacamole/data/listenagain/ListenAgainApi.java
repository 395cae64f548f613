/*
 * Retrofit endpoint fetching listen-again episodes for one station over a date range, plus a
 * shared formatter with an ISO-8601 pattern for the date strings.
 */
package com.global.guacamole.data.listenagain;

import com.global.guacamole.utils.time.TimeUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ListenAgainApi {

    DateFormat DATE_FORMATTER = TimeUtils.utcFormatter(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.UK));

    /**
     * The "." path resolves to the Retrofit base URL itself, so the base URL alone picks the
     * endpoint.
     */
    @GET(".")
    Observable<ListenAgainEpisodesDTO> getListenAgain(
            @Query("stationId") String showStationId,
            @Query("startDate") String dateStart,
            @Query("endDate") String dateEnd
    );

}
