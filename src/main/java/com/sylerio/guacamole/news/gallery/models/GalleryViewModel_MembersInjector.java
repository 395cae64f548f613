/*
 * Sets the three injected fields of a GalleryViewModel: the news model, analytics and brand, each
 * from a provider held since construction. injectMembers sets all three at once and rejects a null
 * target. The static inject methods each set a single field from a provider passed at the call.
 */
package com.sylerio.guacamole.news.gallery.models;

import com.global.guacamole.models.brand.Brand;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.news.models.NewsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryViewModel_MembersInjector
    implements MembersInjector<GalleryViewModel> {
  private final Provider<NewsModel> mNewsModelProvider;

  private final Provider<IForegroundAnalytics> mAnalyticsProvider;

  private final Provider<Brand> mBrandProvider;

  public GalleryViewModel_MembersInjector(
      Provider<NewsModel> mNewsModelProvider,
      Provider<IForegroundAnalytics> mAnalyticsProvider,
      Provider<Brand> mBrandProvider) {
    // These null checks are asserts, which only run when the JVM enables assertions. Without them,
    // a null provider is stored here and fails later at get().
    assert mNewsModelProvider != null;
    this.mNewsModelProvider = mNewsModelProvider;
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
  }

  public static MembersInjector<GalleryViewModel> create(
      Provider<NewsModel> mNewsModelProvider,
      Provider<IForegroundAnalytics> mAnalyticsProvider,
      Provider<Brand> mBrandProvider) {
    return new GalleryViewModel_MembersInjector(
        mNewsModelProvider, mAnalyticsProvider, mBrandProvider);
  }

  @Override
  public void injectMembers(GalleryViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNewsModel = mNewsModelProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mBrand = mBrandProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check of its own, so a null instance fails with a plain
   * NullPointerException on the field write.
   */
  public static void injectMNewsModel(
      GalleryViewModel instance, Provider<NewsModel> mNewsModelProvider) {
    instance.mNewsModel = mNewsModelProvider.get();
  }

  public static void injectMAnalytics(
      GalleryViewModel instance, Provider<IForegroundAnalytics> mAnalyticsProvider) {
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  public static void injectMBrand(
      GalleryViewModel instance, Provider<Brand> mBrandProvider) {
    instance.mBrand = mBrandProvider.get();
  }
}
