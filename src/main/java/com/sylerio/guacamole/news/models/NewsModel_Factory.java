/*
 * Builds NewsModel instances. Each is first constructed with an Observable<NewsListApi> taken from
 * a provider, then handed to the members injector, which sets the remaining four fields.
 */
package com.sylerio.guacamole.news.models;

import com.global.guacamole.data.news.NewsListApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Observable;

public final class NewsModel_Factory implements Factory<NewsModel> {
  private final MembersInjector<NewsModel> newsModelMembersInjector;
  private final Provider<Observable<NewsListApi>> newsListApiObservableProvider;

  public NewsModel_Factory(MembersInjector<NewsModel> newsModelMembersInjector, Provider<Observable<NewsListApi>> newsListApiObservableProvider) {  
    // These asserts reject null arguments only when the JVM runs with assertions enabled;
    // otherwise a null would surface later as a NullPointerException in get().
    assert newsModelMembersInjector != null;
    this.newsModelMembersInjector = newsModelMembersInjector;
    assert newsListApiObservableProvider != null;
    this.newsListApiObservableProvider = newsListApiObservableProvider;
  }

  @Override
  public NewsModel get() {  
    return MembersInjectors.injectMembers(newsModelMembersInjector, new NewsModel(newsListApiObservableProvider.get()));
  }

  public static Factory<NewsModel> create(MembersInjector<NewsModel> newsModelMembersInjector, Provider<Observable<NewsListApi>> newsListApiObservableProvider) {    
    return new NewsModel_Factory(newsModelMembersInjector, newsListApiObservableProvider);
  }
}
