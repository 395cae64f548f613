package com.global.guacamole.data.news;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The next page of a news block, at a path (with its query) relative to the brand's news base URL.
 */
public interface MoreNewsListApi {

    @Headers("X-GUSTO-MODE: avocado")
    @GET("{path}")
    Observable<NewsItemDTO> moreNews(@Path(value = "path", encoded = true) String path,
                                     @QueryMap(encoded = true) Map<String, String> queryMap);
}
