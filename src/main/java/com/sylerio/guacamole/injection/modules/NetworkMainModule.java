/*
 * Provides the app-wide network objects, one of each per singleton component. ApiFactory is built
 * from the Context and the endpoint string, and that single ApiFactory makes the Herald,
 * featured-episodes and schedule APIs. Connectivity and the two retry handlers are bound to app
 * classes unchanged.
 */
package com.sylerio.guacamole.injection.modules;

import android.content.Context;

import com.global.guacamole.api.ApiFactory;
import com.global.guacamole.data.HeraldApi;
import com.global.guacamole.data.mydownloads.FeaturedEpisodesApi;
import com.global.guacamole.data.schedule.ScheduleApi;
import com.global.guacamole.network.IConnectivityObservable;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.error.rx.RetryHandler;
import com.sylerio.guacamole.network.ConnectivityObservable;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The app's network clients. The content APIs are reached at the Herald endpoint that the
 * resources give (R.string.herald_endpoint_url).
 */
@Module
public class NetworkMainModule {

    @Provides
    @Singleton
    ApiFactory provideApiFactory(Context context) {
        return new ApiFactory(context, context.getString(R.string.herald_endpoint_url));
    }

    @Provides
    @Singleton
    HeraldApi provideHeraldApi(Context context, ApiFactory apiFactory) {
        return apiFactory.createHeraldApi();
    }

    @Provides
    @Singleton
    IConnectivityObservable provideConnectivityObservable(ConnectivityObservable connectivityObservable) {
        return connectivityObservable;
    }

    /**
     * Two retry handler interfaces exist side by side, one in an rx2 package and one in rx, and
     * each is bound to the RetryHandler of the matching package. The fully qualified names here
     * avoid a clash with the imported rx types.
     */
    @Provides
    @Singleton
    com.global.guacamole.utils.rx2.IRetryHandler provideRetryHandler(
            com.sylerio.guacamole.error.rx2.RetryHandler retryHandler) {
        return retryHandler;
    }

    @Provides
    @Singleton
    IRetryHandler provideRetryHandlerOld(RetryHandler retryHandler) {
        return retryHandler;
    }

    @Provides
    @Singleton
    FeaturedEpisodesApi provideTrendingApi(ApiFactory apiFactory) {
        return apiFactory.createFeaturedEpisodesApi();
    }

    @Provides
    @Singleton
    ScheduleApi provideScheduleApi(ApiFactory apiFactory) {
        return apiFactory.createScheduleApi();
    }
}
