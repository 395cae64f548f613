/*
 * Fills the five injected fields of the presenter from providers, one provider per field.
 * injectMembers sets them all in declaration order. The static inject methods each set one field
 * from a provider passed in by the caller. Either way, the presenter's fields are set only after
 * it has been constructed, so they are null until injection runs.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.news.models.NewsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRadioFilmstripListPresenter_MembersInjector
    implements MembersInjector<LiveRadioFilmstripListPresenter> {
  private final Provider<NewsModel> mNewsModelProvider;

  private final Provider<IRetryHandler> mRetryHandlerProvider;

  private final Provider<ILocalizationModel> mLocalizationModelProvider;

  private final Provider<IForegroundAnalytics> mAnalyticsProvider;

  private final Provider<Brand> mBrandProvider;

  public LiveRadioFilmstripListPresenter_MembersInjector(
      Provider<NewsModel> mNewsModelProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<IForegroundAnalytics> mAnalyticsProvider,
      Provider<Brand> mBrandProvider) {
    // These asserts run only when Java assertions are enabled. With assertions off, a null
    // provider is stored and fails only when injectMembers calls get on it.
    assert mNewsModelProvider != null;
    this.mNewsModelProvider = mNewsModelProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
    assert mLocalizationModelProvider != null;
    this.mLocalizationModelProvider = mLocalizationModelProvider;
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
  }

  public static MembersInjector<LiveRadioFilmstripListPresenter> create(
      Provider<NewsModel> mNewsModelProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<IForegroundAnalytics> mAnalyticsProvider,
      Provider<Brand> mBrandProvider) {
    return new LiveRadioFilmstripListPresenter_MembersInjector(
        mNewsModelProvider,
        mRetryHandlerProvider,
        mLocalizationModelProvider,
        mAnalyticsProvider,
        mBrandProvider);
  }

  @Override
  public void injectMembers(LiveRadioFilmstripListPresenter instance) {
    // The null check comes before any provider is used, so no provider is called for a null
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked for a value on every call. Whether presenters share the same model or
    // analytics object depends on how that provider is bound.
    instance.mNewsModel = mNewsModelProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
    instance.mLocalizationModel = mLocalizationModelProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mBrand = mBrandProvider.get();
  }

  /**
   * The static setters let a caller inject a single field without an injector instance. They use
   * the given provider, not the stored one.
   */
  public static void injectMNewsModel(
      LiveRadioFilmstripListPresenter instance, Provider<NewsModel> mNewsModelProvider) {
    instance.mNewsModel = mNewsModelProvider.get();
  }

  public static void injectMRetryHandler(
      LiveRadioFilmstripListPresenter instance,
      Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  public static void injectMLocalizationModel(
      LiveRadioFilmstripListPresenter instance,
      Provider<ILocalizationModel> mLocalizationModelProvider) {
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }

  public static void injectMAnalytics(
      LiveRadioFilmstripListPresenter instance,
      Provider<IForegroundAnalytics> mAnalyticsProvider) {
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  public static void injectMBrand(
      LiveRadioFilmstripListPresenter instance, Provider<Brand> mBrandProvider) {
    instance.mBrand = mBrandProvider.get();
  }
}
