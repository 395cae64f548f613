/*
 * Fills the three @Inject fields of a NewsPresenter, drawing one value from each provider per
 * injection. injectMembers sets all three from the providers stored at construction. Each static
 * inject helper sets a single field from a provider given at call time and ignores the stored
 * providers. The fields are package-private, so this class in the same package can assign them
 * directly.
 */
package com.sylerio.guacamole.news.presenters;

import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.news.models.NewsFeedViewModel;
import com.sylerio.guacamole.news.models.NewsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsPresenter_MembersInjector implements MembersInjector<NewsPresenter> {
  private final Provider<NewsModel> mNewsModelProvider;
  private final Provider<NewsFeedViewModel> mNewsFeedViewModelProvider;
  private final Provider<ErrorHandler> mErrorHandlerProvider;

  /**
   * These asserts only check when assertions are enabled. With them off, a null provider shows up
   * as a NullPointerException inside injectMembers.
   */
  public NewsPresenter_MembersInjector(Provider<NewsModel> mNewsModelProvider, Provider<NewsFeedViewModel> mNewsFeedViewModelProvider, Provider<ErrorHandler> mErrorHandlerProvider) {  
    assert mNewsModelProvider != null;
    this.mNewsModelProvider = mNewsModelProvider;
    assert mNewsFeedViewModelProvider != null;
    this.mNewsFeedViewModelProvider = mNewsFeedViewModelProvider;
    assert mErrorHandlerProvider != null;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<NewsPresenter> create(Provider<NewsModel> mNewsModelProvider, Provider<NewsFeedViewModel> mNewsFeedViewModelProvider, Provider<ErrorHandler> mErrorHandlerProvider) {  
      return new NewsPresenter_MembersInjector(mNewsModelProvider, mNewsFeedViewModelProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(NewsPresenter instance) {  
    // Fails fast with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether two presenters share one model depends on how
    // each provider is scoped.
    instance.mNewsModel = mNewsModelProvider.get();
    instance.mNewsFeedViewModel = mNewsFeedViewModelProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }



  /**
   * Neither the instance nor the provider is null-checked here, unlike injectMembers.
   */
  public static void injectMNewsModel(NewsPresenter instance, Provider<NewsModel> mNewsModelProvider) {  
     instance.mNewsModel = mNewsModelProvider.get();
  }

  public static void injectMNewsFeedViewModel(NewsPresenter instance, Provider<NewsFeedViewModel> mNewsFeedViewModelProvider) {  
     instance.mNewsFeedViewModel = mNewsFeedViewModelProvider.get();
  }

  public static void injectMErrorHandler(NewsPresenter instance, Provider<ErrorHandler> mErrorHandlerProvider) {  
     instance.mErrorHandler = mErrorHandlerProvider.get();
  }
}
