/*
 * Retrofit endpoint that fetches featured episodes from a full URL given per call.
 */
package com.global.guacamole.data.mydownloads;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FeaturedEpisodesApi {

    @GET
    Observable<FeaturedEpisodesHolderDTO> getFeaturedEpisodes(@Url String url);
}
