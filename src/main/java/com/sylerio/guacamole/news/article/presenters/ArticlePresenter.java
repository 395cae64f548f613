/*
 * Loads and shows news articles for any number of attached article views, and reports their share,
 * view and video events to analytics. A caller first registers an article address with setArticle,
 * then calls onAttach. onAttach registers a listener for user actions and combines the news base
 * address with the fetched article to fill the view. The per-view state lives in maps keyed by the
 * view. onDetach cancels that view's loading and removes its listener.
 */
package com.sylerio.guacamole.news.article.presenters;

import com.global.guacamole.data.news.ArticleDTO;
import com.global.guacamole.data.news.NewsContentItemDTO;
import com.global.guacamole.data.news.NewsType;
import com.global.guacamole.data.services.FeatureListDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.data.services.NewsFeatureDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.analytics.data.StartStopEvents;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.injection.scope.BrandScope;
import com.sylerio.guacamole.news.article.views.ArticleViewListener;
import com.sylerio.guacamole.news.article.views.IArticleView;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;
import com.sylerio.guacamole.news.models.NewsModel;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

@BrandScope
public class ArticlePresenter implements IPresenter<IArticleView> {
    private final static Logger LOG = Logger.FACTORY.create(ArticlePresenter.class);

    /**
     * Listeners and subscriptions are held strongly per view, so onDetach must remove them or the
     * view stays reachable through these maps.
     */
    private final Map<IArticleView, ArticleViewListener> mViewListeners = new HashMap<>();
    private Map<IArticleView, Subscription> mSubscriptions = new HashMap<>();

    /**
     * These fields are package-private so the members injector in this package can assign them
     * after the no-argument constructor runs.
     */
    @Inject NewsModel mNewsModel;
    @Inject ILocalizationModel mLocalizationModel;
    @Inject ErrorHandler mErrorHandler;
    @Inject IRetryHandler mRetryHandler;
    @Inject IForegroundAnalytics mAnalytics;
    @Inject Brand mBrand;

    /**
     * Weak keys let an entry vanish once its view is no longer strongly referenced elsewhere;
     * setArticle fills mNewsItems and the article load fills mArticles.
     */
    private final Map<IArticleView, ArticleUrlType> mNewsItems = new WeakHashMap<>();
    private final Map<IArticleView, ArticleDTO> mArticles = new WeakHashMap<>();

    @Inject
    ArticlePresenter() {
    }

    @Override
    public void onAttach(final IArticleView view) {
        final ArticleViewListener viewListener = new ArticleViewListener() {

            // Holds the analytics event for the video now playing in this view, or null when none
            // is running.
            private StartStopEvents.IVideoStartStop videoEvent;

            @Override
            public void onRelatedArticleClicked(NewsContentItemDTO relatedArticle, ISharedAnimationProvider image) {
                view.openRelatedArticle(relatedArticle, image);
            }

            @Override
            public void onArticleShared() {
                // Assumes setArticle was already called for this view, otherwise the lookup yields
                // null.
                ArticleUrlType articleUrlType = mNewsItems.get(view);
                mAnalytics.logArticleShare(articleUrlType.url, articleUrlType.newsType, mBrand);
            }

            @Override
            public void onVideoPlaying() {
                // Reads the article stored by the loading pipeline, so it needs that load to have
                // emitted at least once.
                videoEvent = mAnalytics.logVideoEvents(mNewsItems.get(view).url,
                        mArticles.get(view).getVideo(), mBrand);
                videoEvent.start();
            }

            @Override
            public void onVideoStopped(final String eventLabel, boolean hasCompleted) {
                // The null check makes a stop without a start, or a repeated stop, do nothing.
                if(videoEvent != null) {
                    videoEvent.stop(eventLabel, hasCompleted);
                    videoEvent = null;
                }
            }
        };

        view.addListener(viewListener);
        mViewListeners.put(view, viewListener);

        // combineLatest emits only after both the base address and the article have arrived, then
        // again whenever either emits. Wrapping the subscription in a CompositeSubscription lets
        // onDetach cancel both sources. The article address is read here at attach time, so
        // setArticle must come first.
        mSubscriptions.put(view , new CompositeSubscription(Observable.combineLatest(mLocalizationModel
                        .getDetailsObservable()
                        .map(LocalizationDetailsDTO::getFeatures)
                        .map(FeatureListDTO::getNews)
                        .map(NewsFeatureDTO::getBaseUrl)
                        .retryWhen(mRetryHandler),
                mNewsModel.getArticle(mNewsItems.get(view).url)
                        .doOnNext(article -> mArticles.put(view, article)),
                ArticleDomainPair::new)
                .compose(mErrorHandler.handleErrors(
                        error -> view.onNetworkError(),
                        error -> view.onDataError()))
                .subscribe(pair -> {
                    // For example, base "news/" and url "story-1" give the share address
                    // "news/story-1".
                    view.setShareUrl(pair.baseUrl + mNewsItems.get(view).url);
                    view.setRelatedArticles(pair.articleDTO.getRelatedArticles());
                    view.setArticle(pair.articleDTO, pair.baseUrl);
                })));
    }

    @Override
    public void onDetach(IArticleView view) {
        // Only valid for a view that was attached; for any other view remove returns null.
        mSubscriptions.remove(view).unsubscribe();
        view.removeListener(mViewListeners.remove(view));
    }

    /**
     * Logs a view event on every call, so calling it twice for one view logs twice.
     */
    public void setArticle(IArticleView articleView, String url, NewsType newsType) {
        mNewsItems.put(articleView, new ArticleUrlType(url, newsType));

        // Log view to analytics
        mAnalytics.logArticleView(url, newsType, mBrand);
    }

    private static class ArticleUrlType {
        private final String url;
        private final NewsType newsType;

        public ArticleUrlType(String url, NewsType newsType) {
            this.url = url;
            this.newsType = newsType;
        }
    }

    /**
     * Carries one base address with one article so a single combineLatest result can feed the
     * subscriber.
     */
    static class ArticleDomainPair {
        final String baseUrl;
        final ArticleDTO articleDTO;

        private ArticleDomainPair(String baseUrl, ArticleDTO articleDTO) {
            this.baseUrl = baseUrl;
            this.articleDTO = articleDTO;
        }
    }
}
