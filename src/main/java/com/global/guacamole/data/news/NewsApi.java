/*
 * Retrofit endpoints that fetch a news article or gallery as an Rx Observable from a relative path
 * the caller supplies.
 */
package com.global.guacamole.data.news;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import rx.Observable;

public interface NewsApi {

    @Headers("X-GUSTO-MODE: avocado")
    @GET("{path}")
    Observable<ArticleDTO> article(@Path(value = "path", encoded = true) String path);

    @Headers("X-GUSTO-MODE: avocado")
    @GET("{path}")
    Observable<GalleryDTO> getGallery(@Path(value = "path", encoded = true) String path);
}
