/*
 * Presenter that loads web page content for each attached view. On attach, it registers a listener
 * with the view. When the view calls onCreate, a body stream is built, either from a bundled asset
 * file or from the localized news base URL combined with an article body. Results arrive on the
 * main thread as setBody calls, and failures go to onNetworkError or onDataError. Per-view maps
 * hold the listener and the subscription so that onDetach can undo both.
 */
package com.sylerio.guacamole.webpage.presenters;

import android.content.Context;

import com.global.guacamole.data.news.ArticleDTO;
import com.global.guacamole.data.services.FeatureListDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.data.services.NewsFeatureDTO;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.error.rx.RetryHandler;
import com.sylerio.guacamole.news.models.NewsModel;
import com.sylerio.guacamole.utils.FileUtils;
import com.sylerio.guacamole.webpage.views.IWebPageView;
import com.sylerio.guacamole.webpage.views.WebPageViewListener;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class WebPagePresenter implements IPresenter<IWebPageView> {

  private static final Logger LOG = Logger.FACTORY.create(WebPagePresenter.class);

  @Inject Context mContext;
  @Inject ErrorHandler mErrorHandler;
  @Inject RetryHandler mRetryHandler;
  @Inject ILocalizationModel mLocalizationModel;
  @Inject NewsModel mNews;

  /**
   * Remembers each view's listener so that onDetach removes the same instance it added.
   */
  private final Map<IWebPageView, WebPageViewListener> mViewListeners = new HashMap<>();
  /**
   * Filled only when a view calls onCreate, and emptied for that view in onDetach.
   */
  final Map<IWebPageView, Subscription> mViewSubscriptions = new HashMap<>();

  @Inject WebPagePresenter() {
  }

  @Override
  public void onAttach(final IWebPageView view) {
    final WebPageViewListener viewListener = new WebPageViewListener() {
      @Override
      public void onCreate(final String urlPath, final boolean isLocal) {
        // Error handling is composed before observeOn. The two lambdas let ErrorHandler send
        // network failures and data failures to separate view callbacks.
        mViewSubscriptions.put(view, new CompositeSubscription(createContentObservable(urlPath, isLocal)
            .compose(mErrorHandler.handleErrors(throwable -> view.onNetworkError(),
                throwable -> view.onDataError()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(articleDomainPair -> view.setBody(articleDomainPair.domain, articleDomainPair.body))));
      }
    };
    view.addListener(viewListener);
    mViewListeners.put(view, viewListener);
  }

  final Observable<DomainBodyPair> createContentObservable(String urlPath, boolean isLocal) {
    // If isLocal is true, the asset file is read on the io scheduler and wrapped with an empty
    // domain. Otherwise, combineLatest pairs the news base URL from the localization details,
    // which is resubscribed through mRetryHandler, with the article body. It emits a new pair each
    // time either source emits once both have produced a value.
    return isLocal ? Observable.fromCallable(() -> FileUtils.readAssetFile(mContext, urlPath))
        .subscribeOn(Schedulers.io())
        .map(body -> new DomainBodyPair("", body)) : Observable.combineLatest(mLocalizationModel.getDetailsObservable()
        .map(LocalizationDetailsDTO::getFeatures)
        .map(FeatureListDTO::getNews)
        .map(NewsFeatureDTO::getBaseUrl)
        .retryWhen(mRetryHandler), mNews.getArticle(urlPath).map(ArticleDTO::getBody), (domain, body) -> new DomainBodyPair(domain, body));
  }

  @Override
  public void onDetach(IWebPageView view) {
    // Both remove calls return what was stored for this view. The unsubscribe step relies on
    // onCreate having stored a subscription before detach.
    view.removeListener(mViewListeners.remove(view));
    mViewSubscriptions.remove(view).unsubscribe();
  }

  /**
   * Pairs a base domain with a page body so that both reach view.setBody in one emission.
   */
  static class DomainBodyPair {
    final String domain;
    final String body;

    public DomainBodyPair(String domain, String body) {
      this.domain = domain;
      this.body = body;
    }
  }
}
