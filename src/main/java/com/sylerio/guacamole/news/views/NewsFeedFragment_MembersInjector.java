/*
 * Fills NewsFeedFragment's three @Inject fields from providers and then calls its @Inject method
 * init. This order lets init build the presenter from fields that are already set. The static
 * helpers set a single field, or call init alone, from arguments passed at call time, and they do
 * not give the ordering that injectMembers guarantees.
 */
package com.sylerio.guacamole.news.views;

import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.news.models.NewsFeedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFeedFragment_MembersInjector implements MembersInjector<NewsFeedFragment> {
  private final Provider<NewsFeedViewModel> mNewsFeedViewModelProvider;
  private final Provider<IRetryHandler> mRetryHandlerProvider;
  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public NewsFeedFragment_MembersInjector(Provider<NewsFeedViewModel> mNewsFeedViewModelProvider, Provider<IRetryHandler> mRetryHandlerProvider, Provider<ErrorHandler> mErrorHandlerProvider) {  
    // These asserts only check when assertions are enabled. Otherwise a null provider fails later,
    // inside injectMembers.
    assert mNewsFeedViewModelProvider != null;
    this.mNewsFeedViewModelProvider = mNewsFeedViewModelProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
    assert mErrorHandlerProvider != null;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<NewsFeedFragment> create(Provider<NewsFeedViewModel> mNewsFeedViewModelProvider, Provider<IRetryHandler> mRetryHandlerProvider, Provider<ErrorHandler> mErrorHandlerProvider) {  
      return new NewsFeedFragment_MembersInjector(mNewsFeedViewModelProvider, mRetryHandlerProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(NewsFeedFragment instance) {  
    // Fails fast with a clear message before any provider is asked for a value or init runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNewsFeedViewModel = mNewsFeedViewModelProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
    // Must come after the three assignments above. Calling init earlier would build the
    // FeedPresenter with null dependencies.
    instance.init();
  }



  public static void injectMNewsFeedViewModel(NewsFeedFragment instance, Provider<NewsFeedViewModel> mNewsFeedViewModelProvider) {  
     instance.mNewsFeedViewModel = mNewsFeedViewModelProvider.get();
  }

  public static void injectMRetryHandler(NewsFeedFragment instance, Provider<IRetryHandler> mRetryHandlerProvider) {  
     instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  public static void injectMErrorHandler(NewsFeedFragment instance, Provider<ErrorHandler> mErrorHandlerProvider) {  
     instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  /**
   * Builds the presenter from whatever the fields hold at the moment of the call, so the fields
   * must already be set.
   */
  public static void injectInit(NewsFeedFragment instance) {  
     instance.init();
  }
}
