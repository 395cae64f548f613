/*
 * Fills the three injected fields of a LocalizationPresenter (its localization model, error
 * handler and analytics) from providers kept since construction. injectMembers sets all three
 * fields and is what the presenter factory's get uses. Each static inject method sets a single
 * field from a provider that the caller passes in.
 */
package com.sylerio.guacamole.localization.presenters;

import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.localization.models.ForegroundLocalizationModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalizationPresenter_MembersInjector
    implements MembersInjector<LocalizationPresenter> {
  private final Provider<ForegroundLocalizationModel> mLocalizationModelProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<IForegroundAnalytics> mAnalyticsProvider;

  public LocalizationPresenter_MembersInjector(
      Provider<ForegroundLocalizationModel> mLocalizationModelProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<IForegroundAnalytics> mAnalyticsProvider) {
    // These asserts catch a null provider only when Java assertions are enabled; otherwise the
    // null shows up later as a NullPointerException in injectMembers.
    assert mLocalizationModelProvider != null;
    this.mLocalizationModelProvider = mLocalizationModelProvider;
    assert mErrorHandlerProvider != null;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<LocalizationPresenter> create(
      Provider<ForegroundLocalizationModel> mLocalizationModelProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<IForegroundAnalytics> mAnalyticsProvider) {
    return new LocalizationPresenter_MembersInjector(
        mLocalizationModelProvider, mErrorHandlerProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(LocalizationPresenter instance) {
    // A null target is rejected before any provider is asked, so no provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is read from its provider at injection time, so whether presenters share a model,
    // handler or analytics object depends on how those providers are scoped.
    instance.mLocalizationModel = mLocalizationModelProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  /**
   * Sets only this field and does not check instance for null, unlike injectMembers.
   */
  public static void injectMLocalizationModel(
      LocalizationPresenter instance,
      Provider<ForegroundLocalizationModel> mLocalizationModelProvider) {
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }

  public static void injectMErrorHandler(
      LocalizationPresenter instance, Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMAnalytics(
      LocalizationPresenter instance, Provider<IForegroundAnalytics> mAnalyticsProvider) {
    instance.mAnalytics = mAnalyticsProvider.get();
  }
}
