/*
 * Retrofit endpoints for the Herald service catalogue, each returning an RxJava 1 Observable and
 * sending the GUSTO_HEADER line. Paths start with a slash, so Retrofit resolves them against the
 * host of the base URL and drops any path the base URL has.
 */
package com.global.guacamole.data;

import com.global.guacamole.data.menu.GlobalConfigHolderDTO;
import com.global.guacamole.data.mood.MoodServiceDTO;
import com.global.guacamole.data.mood.MoodsDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.data.services.ServicesDTO;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Interface for the "Herald" API
 */
public interface HeraldApi {

    @GET("/api/guacamole/services/global")
    @Headers(Constants.GUSTO_HEADER)
    Observable<GlobalConfigHolderDTO> globalConfig();

    /**
     * The parent filter is fixed in the path here, unlike services(int) below, which sends the
     * parent as a query parameter.
     */
    @GET("/api/guacamole/services/?parent=139")
    @Headers(Constants.GUSTO_HEADER)
    Observable<MoodsDTO> moods();


    @GET("/api/guacamole/services/{id}/")
    @Headers(Constants.GUSTO_HEADER)
    Observable<MoodServiceDTO> moodStation(@Path("id") int stationId);


    /**
     * Takes a String id that goes after the media-manager: prefix in the path; Retrofit
     * URL-encodes path values by default.
     */
    @GET("/api/guacamoleng/services/media-manager:{id}/")
    @Headers(Constants.GUSTO_HEADER)
    Observable<LocalizationDetailsDTO> localizationDetailsFromMediaManager(@Path("id") String id);

    @GET("/api/guacamole/services/{id}/")
    @Headers(Constants.GUSTO_HEADER)
    Observable<LocalizationDetailsDTO> localization(@Path("id") int localizationId);

    @GET("/api/guacamole/services/?depth=0")
    @Headers(Constants.GUSTO_HEADER)
    Observable<ServicesDTO> services();

    @GET("/api/guacamole/services/")
    @Headers(Constants.GUSTO_HEADER)
    Observable<ServicesDTO> services(@Query("parent") int parentId);

}
