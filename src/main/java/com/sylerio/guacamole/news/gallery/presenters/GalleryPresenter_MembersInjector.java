/*
 * Fills the five dependency fields of a GalleryPresenter from Dagger providers. The constructor or
 * the static create method stores one provider per field. injectMembers then calls get() on each
 * provider once and assigns the results straight into the presenter's fields, in a fixed order.
 * The static inject methods set a single field from a provider the caller passes in, without
 * building an injector.
 */
package com.sylerio.guacamole.news.gallery.presenters;

import com.global.guacamole.models.localization.ILocalizationModel;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.news.gallery.models.GalleryViewModel;
import com.sylerio.guacamole.news.models.NewsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryPresenter_MembersInjector
    implements MembersInjector<GalleryPresenter> {
  private final Provider<ILocalizationModel> mLocalizationModelProvider;

  private final Provider<GalleryViewModel> mGalleryViewModelProvider;

  private final Provider<IForegroundAnalytics> mAnalyticsProvider;

  private final Provider<NewsModel> mNewsModelProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public GalleryPresenter_MembersInjector(
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<GalleryViewModel> mGalleryViewModelProvider,
      Provider<IForegroundAnalytics> mAnalyticsProvider,
      Provider<NewsModel> mNewsModelProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    // These asserts only check when Java assertions are enabled; with them off, a null provider is
    // stored and surfaces as a NullPointerException only when injectMembers calls get().
    assert mLocalizationModelProvider != null;
    this.mLocalizationModelProvider = mLocalizationModelProvider;
    assert mGalleryViewModelProvider != null;
    this.mGalleryViewModelProvider = mGalleryViewModelProvider;
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
    assert mNewsModelProvider != null;
    this.mNewsModelProvider = mNewsModelProvider;
    assert mErrorHandlerProvider != null;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Returns the same object as the constructor, typed as the MembersInjector interface that
   * callers depend on.
   */
  public static MembersInjector<GalleryPresenter> create(
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<GalleryViewModel> mGalleryViewModelProvider,
      Provider<IForegroundAnalytics> mAnalyticsProvider,
      Provider<NewsModel> mNewsModelProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new GalleryPresenter_MembersInjector(
        mLocalizationModelProvider,
        mGalleryViewModelProvider,
        mAnalyticsProvider,
        mNewsModelProvider,
        mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(GalleryPresenter instance) {
    // A null target is rejected before any provider is consulted, so no get() call happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must be visible from this package. Whether each
    // get() yields a shared or a new object depends on the provider's binding, not on this class.
    instance.mLocalizationModel = mLocalizationModelProvider.get();
    instance.mGalleryViewModel = mGalleryViewModelProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mNewsModel = mNewsModelProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  /**
   * These static setters let other code set one field alone. GalleryActivity_MembersInjector uses
   * the same pattern through BrandActivity_MembersInjector.injectMPresenter for its parent class's
   * field.
   */
  public static void injectMLocalizationModel(
      GalleryPresenter instance, Provider<ILocalizationModel> mLocalizationModelProvider) {
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }

  public static void injectMGalleryViewModel(
      GalleryPresenter instance, Provider<GalleryViewModel> mGalleryViewModelProvider) {
    instance.mGalleryViewModel = mGalleryViewModelProvider.get();
  }

  public static void injectMAnalytics(
      GalleryPresenter instance, Provider<IForegroundAnalytics> mAnalyticsProvider) {
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  public static void injectMNewsModel(
      GalleryPresenter instance, Provider<NewsModel> mNewsModelProvider) {
    instance.mNewsModel = mNewsModelProvider.get();
  }

  public static void injectMErrorHandler(
      GalleryPresenter instance, Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }
}
