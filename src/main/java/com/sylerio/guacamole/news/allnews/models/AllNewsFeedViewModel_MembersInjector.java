/*
 * Injects the NewsModel that AllNewsFeedViewModel inherits from NewsFeedViewModel, handing the
 * field write to NewsFeedViewModel_MembersInjector.injectMNewsModel so the parent's field is set
 * through the parent's own injector.
 */
package com.sylerio.guacamole.news.allnews.models;

import com.sylerio.guacamole.news.models.NewsFeedViewModel_MembersInjector;
import com.sylerio.guacamole.news.models.NewsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllNewsFeedViewModel_MembersInjector implements MembersInjector<AllNewsFeedViewModel> {
  private final Provider<NewsModel> mNewsModelProvider;

  public AllNewsFeedViewModel_MembersInjector(Provider<NewsModel> mNewsModelProvider) {  
    assert mNewsModelProvider != null;
    this.mNewsModelProvider = mNewsModelProvider;
  }

  public static MembersInjector<AllNewsFeedViewModel> create(Provider<NewsModel> mNewsModelProvider) {  
    return new AllNewsFeedViewModel_MembersInjector(mNewsModelProvider);
  }

  @Override
  public void injectMembers(AllNewsFeedViewModel instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed on rather than a NewsModel, so obtaining the value is left to the
    // parent's helper.
    NewsFeedViewModel_MembersInjector.injectMNewsModel(instance, mNewsModelProvider);
  }
}
