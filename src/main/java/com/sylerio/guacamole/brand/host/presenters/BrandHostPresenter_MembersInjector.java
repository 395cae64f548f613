/*
 * Fills the six injected fields of a BrandHostPresenter from six providers. The constructor and
 * the static create method store one provider per field; injectMembers then calls every provider
 * once and writes each result to its field, so each injection asks the providers again rather than
 * reusing earlier values. The static injectM methods set a single field from a given provider,
 * independent of any stored providers. The presenter needs injectMembers to run before onAttach,
 * since onAttach reads these fields.
 */
package com.sylerio.guacamole.brand.host.presenters;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.brand.host.menu.models.NavigationModel;
import com.sylerio.guacamole.deeplink.DeepLinkModel;
import com.sylerio.guacamole.startup.AutoPlayModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandHostPresenter_MembersInjector
    implements MembersInjector<BrandHostPresenter> {
  private final Provider<NavigationModel> mNavigationModelProvider;

  private final Provider<Brand> mBrandProvider;

  private final Provider<IForegroundAnalytics> mAnalyticsProvider;

  private final Provider<AutoPlayModel> mAutoPlayModelProvider;

  private final Provider<DeepLinkModel> mDeepLinkModelProvider;

  private final Provider<IRetryHandler> mRetryHandlerProvider;

  public BrandHostPresenter_MembersInjector(
      Provider<NavigationModel> mNavigationModelProvider,
      Provider<Brand> mBrandProvider,
      Provider<IForegroundAnalytics> mAnalyticsProvider,
      Provider<AutoPlayModel> mAutoPlayModelProvider,
      Provider<DeepLinkModel> mDeepLinkModelProvider,
      Provider<IRetryHandler> mRetryHandlerProvider) {
    // These null checks only take effect when Java assertions are enabled; otherwise a null
    // provider is stored and fails later at injection time.
    assert mNavigationModelProvider != null;
    this.mNavigationModelProvider = mNavigationModelProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
    assert mAutoPlayModelProvider != null;
    this.mAutoPlayModelProvider = mAutoPlayModelProvider;
    assert mDeepLinkModelProvider != null;
    this.mDeepLinkModelProvider = mDeepLinkModelProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
  }

  /**
   * Same as calling the constructor; the argument order must match the constructor's.
   */
  public static MembersInjector<BrandHostPresenter> create(
      Provider<NavigationModel> mNavigationModelProvider,
      Provider<Brand> mBrandProvider,
      Provider<IForegroundAnalytics> mAnalyticsProvider,
      Provider<AutoPlayModel> mAutoPlayModelProvider,
      Provider<DeepLinkModel> mDeepLinkModelProvider,
      Provider<IRetryHandler> mRetryHandlerProvider) {
    return new BrandHostPresenter_MembersInjector(
        mNavigationModelProvider,
        mBrandProvider,
        mAnalyticsProvider,
        mAutoPlayModelProvider,
        mDeepLinkModelProvider,
        mRetryHandlerProvider);
  }

  @Override
  public void injectMembers(BrandHostPresenter instance) {
    // A null presenter is rejected before any provider is called, so no provider runs on that
    // input.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, each from its own provider's get call.
    instance.mNavigationModel = mNavigationModelProvider.get();
    instance.mBrand = mBrandProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mAutoPlayModel = mAutoPlayModelProvider.get();
    instance.mDeepLinkModel = mDeepLinkModelProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  /**
   * Uses the provider passed in, not the one stored in an injector; a null instance fails on the
   * field write.
   */
  public static void injectMNavigationModel(
      BrandHostPresenter instance, Provider<NavigationModel> mNavigationModelProvider) {
    instance.mNavigationModel = mNavigationModelProvider.get();
  }

  public static void injectMBrand(BrandHostPresenter instance, Provider<Brand> mBrandProvider) {
    instance.mBrand = mBrandProvider.get();
  }

  public static void injectMAnalytics(
      BrandHostPresenter instance, Provider<IForegroundAnalytics> mAnalyticsProvider) {
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  public static void injectMAutoPlayModel(
      BrandHostPresenter instance, Provider<AutoPlayModel> mAutoPlayModelProvider) {
    instance.mAutoPlayModel = mAutoPlayModelProvider.get();
  }

  public static void injectMDeepLinkModel(
      BrandHostPresenter instance, Provider<DeepLinkModel> mDeepLinkModelProvider) {
    instance.mDeepLinkModel = mDeepLinkModelProvider.get();
  }

  public static void injectMRetryHandler(
      BrandHostPresenter instance, Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }
}
