/*
 * Fills the three dependency fields of an AllNewsFeedFragment from providers and then calls its
 * init method, so init runs after the fields are set. The providers are fixed at construction and
 * reused for every fragment this injector handles. injectMembers calls get on each provider once
 * per fragment. The static helpers each set one field or run init on its own, for callers that
 * inject step by step and so must keep that same order themselves.
 */
package com.sylerio.guacamole.news.allnews.views;

import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.news.allnews.models.AllNewsFeedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllNewsFeedFragment_MembersInjector implements MembersInjector<AllNewsFeedFragment> {
  private final Provider<AllNewsFeedViewModel> mAllNewsFeedViewModelProvider;

  private final Provider<IRetryHandler> mRetryHandlerProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public AllNewsFeedFragment_MembersInjector(
      Provider<AllNewsFeedViewModel> mAllNewsFeedViewModelProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert mAllNewsFeedViewModelProvider != null;
    this.mAllNewsFeedViewModelProvider = mAllNewsFeedViewModelProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
    assert mErrorHandlerProvider != null;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AllNewsFeedFragment> create(
      Provider<AllNewsFeedViewModel> mAllNewsFeedViewModelProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new AllNewsFeedFragment_MembersInjector(
        mAllNewsFeedViewModelProvider, mRetryHandlerProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AllNewsFeedFragment instance) {
    // The null check comes before any field is written, so a null instance fails with a clear
    // message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAllNewsFeedViewModel = mAllNewsFeedViewModelProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
    // init is called last so that it sees all three injected fields; calling it earlier would run
    // it before the fields are assigned.
    instance.init();
  }

  public static void injectMAllNewsFeedViewModel(
      AllNewsFeedFragment instance,
      Provider<AllNewsFeedViewModel> mAllNewsFeedViewModelProvider) {
    instance.mAllNewsFeedViewModel = mAllNewsFeedViewModelProvider.get();
  }

  public static void injectMRetryHandler(
      AllNewsFeedFragment instance, Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  public static void injectMErrorHandler(
      AllNewsFeedFragment instance, Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  /**
   * This only calls init, so a caller using the static helpers must set the fields first.
   */
  public static void injectInit(AllNewsFeedFragment instance) {
    instance.init();
  }
}
