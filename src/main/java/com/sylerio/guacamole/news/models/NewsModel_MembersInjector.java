/*
 * Sets the four field-injected dependencies of NewsModel from providers: the news API stream, the
 * more-news API stream, the URL parameterizer and the retry handler. injectMembers fills all of
 * them on an instance, while the static helpers set one field each. These fields must be in place
 * before getMoreNews, getArticle or getGallery is called, because those methods read them at call
 * time rather than in the constructor.
 */
package com.sylerio.guacamole.news.models;

import com.global.guacamole.data.news.MoreNewsListApi;
import com.global.guacamole.data.news.NewsApi;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.utils.uri.UrlParameterizer;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;

public final class NewsModel_MembersInjector implements MembersInjector<NewsModel> {
  private final Provider<Observable<NewsApi>> mNewsApiObservableProvider;
  private final Provider<Observable<MoreNewsListApi>> mMoreNewsListApiObservableProvider;
  private final Provider<UrlParameterizer> mUrlParameterizerProvider;
  private final Provider<IRetryHandler> mRetryHandlerProvider;

  public NewsModel_MembersInjector(Provider<Observable<NewsApi>> mNewsApiObservableProvider, Provider<Observable<MoreNewsListApi>> mMoreNewsListApiObservableProvider, Provider<UrlParameterizer> mUrlParameterizerProvider, Provider<IRetryHandler> mRetryHandlerProvider) {  
    // The four providers are stored as given; each is asserted non-null only when assertions are
    // enabled.
    assert mNewsApiObservableProvider != null;
    this.mNewsApiObservableProvider = mNewsApiObservableProvider;
    assert mMoreNewsListApiObservableProvider != null;
    this.mMoreNewsListApiObservableProvider = mMoreNewsListApiObservableProvider;
    assert mUrlParameterizerProvider != null;
    this.mUrlParameterizerProvider = mUrlParameterizerProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
  }

  public static MembersInjector<NewsModel> create(Provider<Observable<NewsApi>> mNewsApiObservableProvider, Provider<Observable<MoreNewsListApi>> mMoreNewsListApiObservableProvider, Provider<UrlParameterizer> mUrlParameterizerProvider, Provider<IRetryHandler> mRetryHandlerProvider) {    
    return new NewsModel_MembersInjector(mNewsApiObservableProvider, mMoreNewsListApiObservableProvider, mUrlParameterizerProvider, mRetryHandlerProvider);
  }

  @Override
  public void injectMembers(NewsModel instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, and the fields are independent, so the order of
    // these assignments carries no dependency between them.
    instance.mNewsApiObservable = mNewsApiObservableProvider.get();
    instance.mMoreNewsListApiObservable = mMoreNewsListApiObservableProvider.get();
    instance.mUrlParameterizer = mUrlParameterizerProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check the instance for null, so a null instance
   * fails with a NullPointerException on the field write.
   */
  public static void injectMNewsApiObservable(NewsModel instance, Provider<Observable<NewsApi>> mNewsApiObservableProvider) {  
    instance.mNewsApiObservable = mNewsApiObservableProvider.get();
  }

  public static void injectMMoreNewsListApiObservable(NewsModel instance, Provider<Observable<MoreNewsListApi>> mMoreNewsListApiObservableProvider) {  
    instance.mMoreNewsListApiObservable = mMoreNewsListApiObservableProvider.get();
  }

  public static void injectMUrlParameterizer(NewsModel instance, Provider<UrlParameterizer> mUrlParameterizerProvider) {  
    instance.mUrlParameterizer = mUrlParameterizerProvider.get();
  }

  public static void injectMRetryHandler(NewsModel instance, Provider<IRetryHandler> mRetryHandlerProvider) {  
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }
}
