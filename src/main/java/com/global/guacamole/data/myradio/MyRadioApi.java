/*
 * Retrofit interface for My Radio. An authenticate call yields a session whose id the request
 * bodies of poll, stations and playlist carry. Every call is a POST returning an RxJava 1
 * Observable.
 */
package com.global.guacamole.data.myradio;

import com.global.guacamole.data.myradio.request.MyRadioBasicRequestDTO;
import com.global.guacamole.data.myradio.request.MyRadioHashAuthenticationRequestDTO;
import com.global.guacamole.data.myradio.request.MyRadioPollRequestDTO;
import com.global.guacamole.data.myradio.request.MyRadioStationRequestDTO;
import com.global.guacamole.data.myradio.response.MyRadioAuthenticationDTO;
import com.global.guacamole.data.myradio.response.MyRadioPlaylistDTO;
import com.global.guacamole.data.myradio.response.MyRadioPollDTO;
import com.global.guacamole.data.myradio.response.MyRadioStationsDTO;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The My Radio API. Paths are relative, so the base URL (the brand's My Radio apiUrl) must end
 * with a slash.
 */
public interface MyRadioApi {

    @POST("authenticate")
    Observable<MyRadioAuthenticationDTO> authenticateAnonymously();

    /**
     * Authenticates with a hash instead of anonymously; the reply carries a sessionId and a hash,
     * as the anonymous call's does.
     */
    @POST("authenticate/hash")
    Observable<MyRadioAuthenticationDTO> authenticateByHash(@Body MyRadioHashAuthenticationRequestDTO request);

    @POST("poll")
    Observable<MyRadioPollDTO> poll(@Body MyRadioPollRequestDTO request);

    /**
     * The station name fills the path segment, and Retrofit URL-encodes it by default: a name "x
     * y" gives stations/x%20y.
     */
    @POST("stations/{name}")
    Observable<MyRadioStationsDTO> stations(@Path("name") String stationName, @Body MyRadioStationRequestDTO request);

    /**
     * Pages the playlist: lastId and count go in the query string, and the session id is sent both
     * there and in the body.
     */
    @POST("stations/{stationId}/playlist")
    Observable<MyRadioPlaylistDTO> playlist(@Path("stationId") int stationId,
                                            @Query("lastId") int lastId,
                                            @Query("count") int count,
                                            @Query("sessionId") String sessionId,
                                            @Body MyRadioBasicRequestDTO request);
}
