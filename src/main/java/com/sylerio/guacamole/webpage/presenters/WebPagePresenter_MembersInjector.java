/*
 * Fills the five injectable fields of a WebPagePresenter from Dagger providers. The constructor
 * keeps one Provider per field, and create only wraps that constructor. injectMembers calls get on
 * each provider in turn and assigns the result to the matching field. The static inject methods
 * each set a single field from a provider the caller passes in. Every call asks the provider
 * again, so whether presenters share instances depends on how each provider is scoped.
 */
package com.sylerio.guacamole.webpage.presenters;

import android.content.Context;

import com.global.guacamole.models.localization.ILocalizationModel;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.error.rx.RetryHandler;
import com.sylerio.guacamole.news.models.NewsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WebPagePresenter_MembersInjector implements MembersInjector<WebPagePresenter> {
  private final Provider<NewsModel> mNewsProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<ILocalizationModel> mLocalizationModelProvider;
  private final Provider<RetryHandler> mRetryHandlerProvider;
  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public WebPagePresenter_MembersInjector(
      Provider<NewsModel> mNewsProvider,
      Provider<Context> mContextProvider,
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<RetryHandler> mRetryHandlerProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later with a NullPointerException when get is called.
    assert mNewsProvider != null;
    this.mNewsProvider = mNewsProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mLocalizationModelProvider != null;
    this.mLocalizationModelProvider = mLocalizationModelProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
    assert mErrorHandlerProvider != null;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<WebPagePresenter> create(
      Provider<NewsModel> mNewsProvider,
      Provider<Context> mContextProvider,
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<RetryHandler> mRetryHandlerProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new WebPagePresenter_MembersInjector(
        mNewsProvider,
        mContextProvider,
        mLocalizationModelProvider,
        mRetryHandlerProvider,
        mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(WebPagePresenter instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order; if one provider's get throws, the fields before it stay
    // set and those after it are left untouched.
    instance.mNews = mNewsProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mLocalizationModel = mLocalizationModelProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  /**
   * Sets only mNews and calls get on the given provider every time, so one field can be filled
   * without building a full injector.
   */
  public static void injectMNews(WebPagePresenter instance, Provider<NewsModel> mNewsProvider) {
    instance.mNews = mNewsProvider.get();
  }

  public static void injectMContext(WebPagePresenter instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMLocalizationModel(WebPagePresenter instance,
      Provider<ILocalizationModel> mLocalizationModelProvider) {
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }

  public static void injectMRetryHandler(WebPagePresenter instance,
      Provider<RetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  public static void injectMErrorHandler(WebPagePresenter instance,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }
}
