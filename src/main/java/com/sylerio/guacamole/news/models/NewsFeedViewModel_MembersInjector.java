/*
 * Fills the NewsModel field of a NewsFeedViewModel from a provider, either for a whole instance
 * through injectMembers or through the static helper.
 */
package com.sylerio.guacamole.news.models;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFeedViewModel_MembersInjector implements MembersInjector<NewsFeedViewModel> {
  private final Provider<NewsModel> mNewsModelProvider;

  public NewsFeedViewModel_MembersInjector(Provider<NewsModel> mNewsModelProvider) {  
    assert mNewsModelProvider != null;
    this.mNewsModelProvider = mNewsModelProvider;
  }

  public static MembersInjector<NewsFeedViewModel> create(Provider<NewsModel> mNewsModelProvider) {    
    return new NewsFeedViewModel_MembersInjector(mNewsModelProvider);
  }

  @Override
  public void injectMembers(NewsFeedViewModel instance) {  
    // A null instance is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection, so whether instances share one NewsModel depends
    // on that provider.
    instance.mNewsModel = mNewsModelProvider.get();
  }

  public static void injectMNewsModel(NewsFeedViewModel instance, Provider<NewsModel> mNewsModelProvider) {  
    instance.mNewsModel = mNewsModelProvider.get();
  }
}
