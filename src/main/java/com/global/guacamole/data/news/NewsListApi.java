package com.global.guacamole.data.news;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;

import rx.Observable;

/**
 * The news feed at the brand's news API URL.
 */
public interface NewsListApi {

    @Headers("X-GUSTO-MODE: avocado")
    @GET(".")
    Observable<List<NewsItemDTO>> news();
}
