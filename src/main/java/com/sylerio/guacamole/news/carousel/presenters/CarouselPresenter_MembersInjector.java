/*
 * Fills the NewsModel and RetryHandler fields of a CarouselPresenter from two providers.
 * injectMembers sets both fields at once, and the static helpers set one field at a time.
 */
package com.sylerio.guacamole.news.carousel.presenters;

import com.sylerio.guacamole.error.rx.RetryHandler;
import com.sylerio.guacamole.news.models.NewsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarouselPresenter_MembersInjector implements MembersInjector<CarouselPresenter> {
  private final Provider<NewsModel> mNewsModelProvider;
  private final Provider<RetryHandler> mRetryHandlerProvider;

  public CarouselPresenter_MembersInjector(Provider<NewsModel> mNewsModelProvider, Provider<RetryHandler> mRetryHandlerProvider) {  
    assert mNewsModelProvider != null;
    this.mNewsModelProvider = mNewsModelProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
  }

  public static MembersInjector<CarouselPresenter> create(Provider<NewsModel> mNewsModelProvider, Provider<RetryHandler> mRetryHandlerProvider) {  
    return new CarouselPresenter_MembersInjector(mNewsModelProvider, mRetryHandlerProvider);
  }

  @Override
  public void injectMembers(CarouselPresenter instance) {  
    // A null target is rejected with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection, so the presenter receives whatever that
    // provider returns at that moment.
    instance.mNewsModel = mNewsModelProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  /**
   * Sets a single field from a provider passed in with the call, without using the providers
   * stored in this instance.
   */
  public static void injectMNewsModel(CarouselPresenter instance, Provider<NewsModel> mNewsModelProvider) {
    instance.mNewsModel = mNewsModelProvider.get();
  }

  public static void injectMRetryHandler(CarouselPresenter instance, Provider<RetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }
}
