/*
 * Sets the analytics and brand fields of a GalleryDescriptionPresenter from two providers.
 * injectMembers fills both fields and rejects a null target. The static methods each fill one
 * field from a provider given at the call.
 */
package com.sylerio.guacamole.news.gallery.presenters;

import com.global.guacamole.models.brand.Brand;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryDescriptionPresenter_MembersInjector
    implements MembersInjector<GalleryDescriptionPresenter> {
  private final Provider<IForegroundAnalytics> mAnalyticsProvider;

  private final Provider<Brand> mBrandProvider;

  public GalleryDescriptionPresenter_MembersInjector(
      Provider<IForegroundAnalytics> mAnalyticsProvider, Provider<Brand> mBrandProvider) {
    // The null checks are asserts, so they are active only when the JVM enables assertions.
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
  }

  public static MembersInjector<GalleryDescriptionPresenter> create(
      Provider<IForegroundAnalytics> mAnalyticsProvider, Provider<Brand> mBrandProvider) {
    return new GalleryDescriptionPresenter_MembersInjector(mAnalyticsProvider, mBrandProvider);
  }

  @Override
  public void injectMembers(GalleryDescriptionPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again for each injected presenter, so repeated injections can
    // receive different objects unless the providers return a shared one.
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mBrand = mBrandProvider.get();
  }

  public static void injectMAnalytics(
      GalleryDescriptionPresenter instance, Provider<IForegroundAnalytics> mAnalyticsProvider) {
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  public static void injectMBrand(
      GalleryDescriptionPresenter instance, Provider<Brand> mBrandProvider) {
    instance.mBrand = mBrandProvider.get();
  }
}
