/*
 * Sets BrandSettingsPresenter's mAnalytics and mBrand fields from two providers. injectMembers
 * sets both and rejects a null instance, while the static helpers set a single field each without
 * that check.
 */
package com.sylerio.guacamole.settings.presenters;

import com.global.guacamole.models.brand.Brand;
import com.sylerio.guacamole.analytics.ForegroundAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandSettingsPresenter_MembersInjector implements MembersInjector<BrandSettingsPresenter> {
  private final Provider<ForegroundAnalytics> mAnalyticsProvider;
  private final Provider<Brand> mBrandProvider;

  public BrandSettingsPresenter_MembersInjector(
      Provider<ForegroundAnalytics> mAnalyticsProvider, Provider<Brand> mBrandProvider) {
    // Null providers are caught here only when JVM assertions are enabled.
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
  }

  public static MembersInjector<BrandSettingsPresenter> create(
      Provider<ForegroundAnalytics> mAnalyticsProvider, Provider<Brand> mBrandProvider) {
    return new BrandSettingsPresenter_MembersInjector(mAnalyticsProvider, mBrandProvider);
  }

  @Override
  public void injectMembers(BrandSettingsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Analytics is set before the brand, and each call asks both providers again.
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mBrand = mBrandProvider.get();
  }

  /**
   * The static helpers take the provider as an argument instead of using the injector's own
   * fields.
   */
  public static void injectMAnalytics(
      BrandSettingsPresenter instance, Provider<ForegroundAnalytics> mAnalyticsProvider) {
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  public static void injectMBrand(BrandSettingsPresenter instance, Provider<Brand> mBrandProvider) {
    instance.mBrand = mBrandProvider.get();
  }
}
