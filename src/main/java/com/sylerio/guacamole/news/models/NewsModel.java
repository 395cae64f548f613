/*
 * Exposes the news API as RxJava streams: a headline stream built in the constructor from the news
 * list API, three views derived from it by display type, and per-call streams for more news,
 * articles and galleries. The constructor can use only its argument, because the injected fields
 * are set after it returns. getMoreNews, getArticle and getGallery read those fields when called,
 * so they need a fully injected instance. Each network call is moved to the io scheduler, and
 * switchMap drops an in-flight request whenever the upstream API observable emits a new API
 * object.
 */
package com.sylerio.guacamole.news.models;

import com.global.guacamole.data.news.ArticleDTO;
import com.global.guacamole.data.news.GalleryDTO;
import com.global.guacamole.data.news.MoreNewsListApi;
import com.global.guacamole.data.news.NewsApi;
import com.global.guacamole.data.news.NewsDisplayType;
import com.global.guacamole.data.news.NewsItemDTO;
import com.global.guacamole.data.news.NewsListApi;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.global.guacamole.utils.stream.StreamUtils;
import com.sylerio.guacamole.injection.scope.BrandScope;
import com.sylerio.guacamole.utils.uri.UrlParameterizer;
import com.sylerio.guacamole.utils.uri.UrlParameters;

import java.util.List;

import java8.util.Optional;
import java8.util.stream.Collectors;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

@BrandScope
public class NewsModel {

    private static final Logger LOG = Logger.FACTORY.create(NewsModel.class);

    /**
     * None of the derived streams is shared, so each subscriber to the promo, list or filmstrip
     * stream subscribes through to mNewsObservable on its own.
     */
    private final Observable<List<NewsItemDTO>> mNewsObservable;
    /**
     * Holds the first PROMO item of each headline list, or an empty Optional when the list has
     * none.
     */
    private final Observable<Optional<NewsItemDTO>> mPromoObservable;
    private final Observable<Optional<NewsItemDTO>> mListObservable;
    /**
     * Unlike promo and list, this stream keeps every FILMSTRIP item in list order, giving an empty
     * list when none match.
     */
    private final Observable<List<NewsItemDTO>> mFilmstripObservable;

    @Inject
    IRetryHandler mRetryHandler;
    @Inject
    Observable<NewsApi> mNewsApiObservable;
    @Inject
    UrlParameterizer mUrlParameterizer;
    @Inject
    Observable<MoreNewsListApi> mMoreNewsListApiObservable;

    @Inject
    public NewsModel(Observable<NewsListApi> newsListApiObservable) {

        // Root Observable that wraps entire news feed structure.
        mNewsObservable = newsListApiObservable
                .switchMap(api -> api.news()
                        .subscribeOn(Schedulers.io()));

        // Live Observable that streams new Promo as it arrives from the API
        this.mPromoObservable =
                mNewsObservable.map(newsItemDTOs -> StreamUtils.stream(newsItemDTOs)
                        .filter(newsItem -> newsItem.getDisplayType().equals(NewsDisplayType.PROMO))
                        .findFirst());

        // Live Observable that streams new Filmstrips as it arrives from the API
        this.mFilmstripObservable =
                mNewsObservable.map(newsItemDTOs -> StreamUtils.stream(newsItemDTOs)
                        .filter(newsItem -> newsItem.getDisplayType().equals(NewsDisplayType.FILMSTRIP))
                        .collect(Collectors.toList()));
        
        // Live Observable that streams new list item as it arrives from the API
        this.mListObservable =
                mNewsObservable.map(newsItemDTOs -> StreamUtils.stream(newsItemDTOs)
                        .filter(newsItem -> newsItem.getDisplayType().equals(NewsDisplayType.LIST))
                        .findFirst());

    }

    public Observable<List<NewsItemDTO>>   getHeadlines() {
        return mNewsObservable;
    }

    public Observable<NewsItemDTO> getMoreNews(String path) {

        // The path is parsed once, when getMoreNews is called rather than on each subscription,
        // and the same path and query map are reused for every API object emitted.
        final UrlParameters urlParameters = mUrlParameterizer.fromPath(path);

        // retryWhen sits inside switchMap, so mRetryHandler decides whether to resubscribe to one
        // failed moreNews request without resubscribing to the API observable.
        return mMoreNewsListApiObservable.switchMap(api -> api.moreNews(urlParameters.getPath(),
                urlParameters.getQueryMap()).subscribeOn(Schedulers.io()).retryWhen(mRetryHandler));
    }

    public Observable<Optional<NewsItemDTO>> getPromo() {
        return mPromoObservable;
    }

    public Observable<Optional<NewsItemDTO>> getList() {
        return mListObservable;
    }

    public Observable<List<NewsItemDTO>> getFilmstrips() {
        return mFilmstripObservable;
    }

    public Observable<ArticleDTO> getArticle(String articleUrl) {

        return mNewsApiObservable
                .switchMap(api -> api.article(articleUrl)
                        .subscribeOn(Schedulers.io()));

    }

    public Observable<GalleryDTO> getGallery(String galleryUrl) {

        return mNewsApiObservable
                .switchMap(api -> api.getGallery(galleryUrl)
                        .subscribeOn(Schedulers.io()));

    }

}
