/*
 * Fills the six @Inject fields of an ArticlePresenter from Dagger providers. The factory calls
 * injectMembers right after constructing the presenter. Each field is set by one provider's get().
 * The static inject methods set one field each from a provider passed in by the caller.
 */
package com.sylerio.guacamole.news.article.presenters;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.news.models.NewsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticlePresenter_MembersInjector implements MembersInjector<ArticlePresenter> {
  private final Provider<NewsModel> mNewsModelProvider;
  private final Provider<ILocalizationModel> mLocalizationModelProvider;
  private final Provider<ErrorHandler> mErrorHandlerProvider;
  private final Provider<IRetryHandler> mRetryHandlerProvider;
  private final Provider<IForegroundAnalytics> mAnalyticsProvider;
  private final Provider<Brand> mBrandProvider;

  /**
   * Keeps one provider per injected field. The asserts reject null providers only when assertions
   * are enabled.
   */
  public ArticlePresenter_MembersInjector(Provider<NewsModel> mNewsModelProvider,
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<IForegroundAnalytics> mAnalyticsProvider,
      Provider<Brand> mBrandProvider) {
    assert mNewsModelProvider != null;
    this.mNewsModelProvider = mNewsModelProvider;
    assert mLocalizationModelProvider != null;
    this.mLocalizationModelProvider = mLocalizationModelProvider;
    assert mErrorHandlerProvider != null;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
  }

  public static MembersInjector<ArticlePresenter> create(Provider<NewsModel> mNewsModelProvider,
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<IForegroundAnalytics> mAnalyticsProvider,
      Provider<Brand> mBrandProvider) {
    return new ArticlePresenter_MembersInjector(mNewsModelProvider, mLocalizationModelProvider, mErrorHandlerProvider, mRetryHandlerProvider, mAnalyticsProvider, mBrandProvider);
  }

  /**
   * Reads every provider again on each call. Whether two presenters share an instance depends on
   * how each provider is scoped.
   */
  @Override
  public void injectMembers(ArticlePresenter instance) {
    // Fails fast with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNewsModel = mNewsModelProvider.get();
    instance.mLocalizationModel = mLocalizationModelProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mBrand = mBrandProvider.get();
  }

  /**
   * These single-field setters do no null check, so a null instance fails on the field write
   * itself.
   */
  public static void injectMNewsModel(ArticlePresenter instance, Provider<NewsModel> mNewsModelProvider) {
    instance.mNewsModel = mNewsModelProvider.get();
  }

  public static void injectMLocalizationModel(ArticlePresenter instance, Provider<ILocalizationModel> mLocalizationModelProvider) {
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }

  public static void injectMErrorHandler(ArticlePresenter instance, Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMRetryHandler(ArticlePresenter instance, Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  public static void injectMAnalytics(ArticlePresenter instance, Provider<IForegroundAnalytics> mAnalyticsProvider) {
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  public static void injectMBrand(ArticlePresenter instance, Provider<Brand> mBrandProvider) {
    instance.mBrand = mBrandProvider.get();
  }
}
