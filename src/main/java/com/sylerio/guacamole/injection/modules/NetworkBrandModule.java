/*
 * Builds brand-scoped dependencies: the localization model, and Observables that turn each
 * localization details emission into a client for a news or listen-again endpoint. Each Observable
 * chain reads details from the injected ILocalizationModel, follows the features to one URL and
 * passes it to ApiFactory. The result is shared through replay(1).refCount(). Three providers
 * return RxJava 1 Observables, and the listen-again provider returns an RxJava 2 one.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.api.ApiFactory;
import com.global.guacamole.data.listenagain.ListenAgainApi;
import com.global.guacamole.data.news.MoreNewsListApi;
import com.global.guacamole.data.news.NewsApi;
import com.global.guacamole.data.news.NewsListApi;
import com.global.guacamole.data.services.FeatureListDTO;
import com.global.guacamole.data.services.ListenAgainFeatureDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.data.services.NewsFeatureDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.sylerio.guacamole.injection.scope.BrandScope;
import com.sylerio.guacamole.localization.models.ForegroundLocalizationModel;
import com.sylerio.guacamole.video.NativeVideoFactory;

import dagger.Provides;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import rx.Observable;

@dagger.Module
public class NetworkBrandModule {

    @Provides @BrandScope
    ILocalizationModel provideLocalizationModel(Brand brand, ForegroundLocalizationModel foregroundLocalizationModel) {

        // Every brand, GLOBAL included, currently uses the foreground model.
        if (brand == Brand.GLOBAL) {}
        return foregroundLocalizationModel;
    }

    /**
     * Each details emission yields a new NewsListApi built from the news feature's API URL.
     * replay(1).refCount() keeps one upstream subscription while any subscriber remains and
     * replays the latest client to late subscribers. After all subscribers leave, the next one
     * subscribes to the details source again.
     */
    @Provides @BrandScope
    Observable<NewsListApi> provideNewsListApiObservable(ILocalizationModel localizationModel, ApiFactory apiFactory) {
        return localizationModel.getDetailsObservable()
                .map(LocalizationDetailsDTO::getFeatures)
                .map(FeatureListDTO::getNews)
                .map(NewsFeatureDTO::getApiUrl)
                .map(apiFactory::createNewsListApi)
                .replay(1).refCount();
    }

    /**
     * Reads the same news API URL as the list Observable above but builds a NewsApi from it, over
     * its own subscription to the details source.
     */
    @Provides @BrandScope
    Observable<NewsApi> provideNewsApiObservable(ILocalizationModel localizationModel, ApiFactory apiFactory) {
        return localizationModel.getDetailsObservable()
                .map(LocalizationDetailsDTO::getFeatures)
                .map(FeatureListDTO::getNews)
                .map(NewsFeatureDTO::getApiUrl)
                .map(apiFactory::createNewsApi)
                .replay(1).refCount();
    }

    @Provides @BrandScope
    NativeVideoFactory provideVideoFactory() {
        return new NativeVideoFactory();
    }

    /**
     * Unlike the two news providers above, this chain uses the news feature's base URL, not its
     * API URL.
     */
    @Provides @BrandScope
    Observable<MoreNewsListApi> provideMoreNewsListApiObservable(ILocalizationModel localizationModel, ApiFactory apiFactory) {
        return localizationModel.getDetailsObservable()
                .map(LocalizationDetailsDTO::getFeatures)
                .map(FeatureListDTO::getNews)
                .map(NewsFeatureDTO::getBaseUrl)
                .map(apiFactory::createMoreNewsListApi)
                .replay(1).refCount();
    }

    /**
     * RxJavaInterop wraps the RxJava 1 details stream, so map, replay and refCount here are RxJava
     * 2 operators. RxJava 2 rejects null items, so a null from any step ends this stream with an
     * error.
     */
    @Provides
    @BrandScope
    io.reactivex.Observable<ListenAgainApi> provideListenAgainApiObservable(ILocalizationModel localizationModel, ApiFactory apiFactory) {
        return RxJavaInterop.toV2Observable(localizationModel.getDetailsObservable())
                .map(LocalizationDetailsDTO::getFeatures)
                .map(FeatureListDTO::getListenAgain)
                .map(ListenAgainFeatureDTO::getUrl)
                .map(apiFactory::createListenAgainApi)
                .replay(1).refCount();
    }
}
