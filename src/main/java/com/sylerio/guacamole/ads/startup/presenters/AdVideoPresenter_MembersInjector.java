/*
 * Fills the six injected fields of an AdVideoPresenter from javax.inject Providers. The providers
 * are stored once at construction. injectMembers then calls get() on each of them every time it
 * runs, so whether a presenter shares an object with others or receives a fresh one depends on how
 * each provider is bound. The static injectM helpers each set a single field from a provider
 * passed in with that call, not from the stored ones.
 */
package com.sylerio.guacamole.ads.startup.presenters;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.ads.AdModel;
import com.sylerio.guacamole.analytics.AnalyticsInfoProvider;
import com.sylerio.guacamole.utils.FileUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdVideoPresenter_MembersInjector implements MembersInjector<AdVideoPresenter> {
  private final Provider<FileUtils> mFileUtilsProvider;
  private final Provider<ILocalizationModel> mLocalizationModelProvider;
  private final Provider<AnalyticsInfoProvider> mAnalyticsInfoProvider;
  private final Provider<Brand> mBrandProvider;
  private final Provider<IRetryHandler> mRetryHandlerProvider;
  private final Provider<AdModel> mAdModelProvider;

  /**
   * The non-null checks are assert statements, which run only when the JVM has assertions enabled.
   * Otherwise a null provider is stored here and throws NullPointerException later, when
   * injectMembers calls get() on it.
   */
  public AdVideoPresenter_MembersInjector(
      Provider<FileUtils> mFileUtilsProvider,
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<AnalyticsInfoProvider> mAnalyticsInfoProvider,
      Provider<Brand> mBrandProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<AdModel> mAdModelProvider) {  
    assert mFileUtilsProvider != null;
    this.mFileUtilsProvider = mFileUtilsProvider;
    assert mLocalizationModelProvider != null;
    this.mLocalizationModelProvider = mLocalizationModelProvider;
    assert mAnalyticsInfoProvider != null;
    this.mAnalyticsInfoProvider = mAnalyticsInfoProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
    assert mAdModelProvider != null;
    this.mAdModelProvider = mAdModelProvider;
  }

  @Override
  public void injectMembers(AdVideoPresenter instance) {  
    // A null target fails at once with an explicit message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order with one get() per field. If a provider throws, the
    // fields after it stay unset.
    instance.mFileUtils = mFileUtilsProvider.get();
    instance.mLocalizationModel = mLocalizationModelProvider.get();
    instance.mAnalyticsInfoProvider = mAnalyticsInfoProvider.get();
    instance.mBrand = mBrandProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
    instance.mAdModel = mAdModelProvider.get();
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<AdVideoPresenter> create(
      Provider<FileUtils> mFileUtilsProvider,
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<AnalyticsInfoProvider> mAnalyticsInfoProvider,
      Provider<Brand> mBrandProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<AdModel> mAdModelProvider) {  
    return new AdVideoPresenter_MembersInjector(mFileUtilsProvider, mLocalizationModelProvider, mAnalyticsInfoProvider, mBrandProvider, mRetryHandlerProvider, mAdModelProvider);
  }

  /**
   * Reads from the provider argument, not a stored one. Unlike injectMembers, this and the helpers
   * below do not check instance for null, so a null instance throws NullPointerException at the
   * assignment.
   */
  public static void injectMFileUtils(AdVideoPresenter instance, Provider<FileUtils> mFileUtilsProvider) {
    instance.mFileUtils = mFileUtilsProvider.get();
  }

  public static void injectMLocalizationModel(AdVideoPresenter instance, Provider<ILocalizationModel> mLocalizationModelProvider) {
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }

  public static void injectMAnalyticsInfoProvider(AdVideoPresenter instance, Provider<AnalyticsInfoProvider> mAnalyticsInfoProvider) {
    instance.mAnalyticsInfoProvider = mAnalyticsInfoProvider.get();
  }

  public static void injectMBrand(AdVideoPresenter instance, Provider<Brand> mBrandProvider) {
    instance.mBrand = mBrandProvider.get();
  }

  public static void injectMRetryHandler(AdVideoPresenter instance, Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  public static void injectMAdModel(AdVideoPresenter instance, Provider<AdModel> mAdModelProvider) {
    instance.mAdModel = mAdModelProvider.get();
  }
}
