/*
 * Every create method builds a new Retrofit instance over the same OkHttp client and Gson, so the
 * clients differ only in base URL and interface. Herald, schedule and featured-episode clients
 * resolve against the URL given to the constructor. Track, listen-again, My Radio and news clients
 * take their base URL on each call. RxJava 1 and RxJava 2 call adapters are both registered, so an
 * interface may return either kind of Observable.
 */
package com.global.guacamole.api;

import android.content.Context;

import com.global.guacamole.data.HeraldApi;
import com.global.guacamole.data.listenagain.ListenAgainApi;
import com.global.guacamole.data.mydownloads.FeaturedEpisodesApi;
import com.global.guacamole.data.myradio.MyRadioApi;
import com.global.guacamole.data.news.MoreNewsListApi;
import com.global.guacamole.data.news.NewsApi;
import com.global.guacamole.data.news.NewsListApi;
import com.global.guacamole.data.schedule.ScheduleApi;
import com.global.guacamole.data.tracks.TrackApi;
import com.global.guacamole.utils.okhttp.CacheInterceptor;
import com.google.gson.Gson;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the clients of the app's APIs at the addresses the configuration gives. They share one
 * HTTP client with a disk cache; a request with the CacheInterceptor.NOCACHE_HEADER skips it.
 */
public class ApiFactory {

    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes; once the cache is full, OkHttp evicts the least
     * recently used entries.
     */
    private static final long CACHE_SIZE_BYTES = 10 * 1024 * 1024;

    private final OkHttpClient mOkHttpClient;
    /**
     * One Gson instance is shared by every converter, so all clients parse JSON the same way.
     */
    private final Gson mGson = new Gson();
    /** The content server's address, against which the relative URLs of the APIs below resolve. */
    private final String mContentBaseUrl;

    public ApiFactory(final Context context, final String contentBaseUrl) {
        mContentBaseUrl = contentBaseUrl;
        // The cache is kept in an "api" folder of the app's cache directory. The interceptor is an
        // application interceptor, so it sees each request before the cache does.
        mOkHttpClient = new OkHttpClient.Builder()
                .cache(new Cache(new File(context.getCacheDir(), "api"), CACHE_SIZE_BYTES))
                .addInterceptor(new CacheInterceptor())
                .build();
    }

    public HeraldApi createHeraldApi() {
        return create(mContentBaseUrl, HeraldApi.class);
    }

    public ScheduleApi createScheduleApi() {
        return create(mContentBaseUrl, ScheduleApi.class);
    }

    public FeaturedEpisodesApi createFeaturedEpisodesApi() {
        return create(mContentBaseUrl, FeaturedEpisodesApi.class);
    }

    /**
     * Unlike the three methods above, this takes its base URL from the caller rather than from the
     * constructor.
     */
    public TrackApi createTrackApi(final String baseUrl) {
        return create(baseUrl, TrackApi.class);
    }

    public ListenAgainApi createListenAgainApi(final String baseUrl) {
        return create(baseUrl, ListenAgainApi.class);
    }

    public MyRadioApi createMyRadioApi(final String baseUrl) {
        return create(baseUrl, MyRadioApi.class);
    }

    public NewsListApi createNewsListApi(final String baseUrl) {
        return create(baseUrl, NewsListApi.class);
    }

    public NewsApi createNewsApi(final String baseUrl) {
        return create(baseUrl, NewsApi.class);
    }

    public MoreNewsListApi createMoreNewsListApi(final String baseUrl) {
        return create(baseUrl, MoreNewsListApi.class);
    }

    private <T> T create(final String baseUrl, final Class<T> api) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(mOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(api);
    }
}
