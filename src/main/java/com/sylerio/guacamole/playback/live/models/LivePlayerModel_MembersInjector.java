/*
 * Assigns LivePlayerModel's seven injected fields from Dagger providers. The constructor or create
 * captures one provider per dependency, and injectMembers asks each provider for a value and
 * writes it straight into the matching field of an instance that already exists. The static inject
 * methods set a single field from a given provider, for callers that inject fields one at a time.
 * Providers are read at injection time, not when this object is built, so each injection may
 * receive a new or a shared value depending on the provider's scope.
 */
package com.sylerio.guacamole.playback.live.models;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.analytics.IAnalyticsInfoProvider;
import com.sylerio.guacamole.hdaudio.models.HdModel;
import com.sylerio.guacamole.playback.players.models.VariableUrlsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePlayerModel_MembersInjector implements MembersInjector<LivePlayerModel> {
  /**
   * One provider per injected field, in the same order as the constructor parameters and the
   * assignments in injectMembers.
   */
  private final Provider<ILocalizationModel> mLocalizationModelProvider;

  private final Provider<HdModel> mHdModelProvider;

  private final Provider<VariableUrlsProvider> mVariableUrlsProvider;

  private final Provider<IAnalyticsInfoProvider> mAnalyticsInfoProvider;

  private final Provider<IRetryHandler> mRetryHandlerProvider;

  private final Provider<IStreamMultiplexer> mStreamMultiplexerProvider;

  private final Provider<Brand> mBrandProvider;

  public LivePlayerModel_MembersInjector(
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<HdModel> mHdModelProvider,
      Provider<VariableUrlsProvider> mVariableUrlsProvider,
      Provider<IAnalyticsInfoProvider> mAnalyticsInfoProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<Brand> mBrandProvider) {
    // Assertions run only with the JVM's -ea flag; without it a null provider is stored and throws
    // NullPointerException on its first get.
    assert mLocalizationModelProvider != null;
    this.mLocalizationModelProvider = mLocalizationModelProvider;
    assert mHdModelProvider != null;
    this.mHdModelProvider = mHdModelProvider;
    assert mVariableUrlsProvider != null;
    this.mVariableUrlsProvider = mVariableUrlsProvider;
    assert mAnalyticsInfoProvider != null;
    this.mAnalyticsInfoProvider = mAnalyticsInfoProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
    assert mStreamMultiplexerProvider != null;
    this.mStreamMultiplexerProvider = mStreamMultiplexerProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
  }

  /**
   * Static alternative to the constructor with the same parameter order; all seven provider types
   * differ, so a misordered call fails to compile instead of miswiring a field.
   */
  public static MembersInjector<LivePlayerModel> create(
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<HdModel> mHdModelProvider,
      Provider<VariableUrlsProvider> mVariableUrlsProvider,
      Provider<IAnalyticsInfoProvider> mAnalyticsInfoProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<Brand> mBrandProvider) {
    return new LivePlayerModel_MembersInjector(
        mLocalizationModelProvider,
        mHdModelProvider,
        mVariableUrlsProvider,
        mAnalyticsInfoProvider,
        mRetryHandlerProvider,
        mStreamMultiplexerProvider,
        mBrandProvider);
  }

  @Override
  public void injectMembers(LivePlayerModel instance) {
    // A null instance is rejected before any provider is called, so a failed call invokes no
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written top to bottom; if a provider throws, the fields before it are already set
    // and those after it keep their previous values.
    instance.mLocalizationModel = mLocalizationModelProvider.get();
    instance.mHdModel = mHdModelProvider.get();
    instance.mVariableUrlsProvider = mVariableUrlsProvider.get();
    instance.mAnalyticsInfoProvider = mAnalyticsInfoProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
    instance.mBrand = mBrandProvider.get();
  }

  /**
   * Unlike injectMembers, these per-field methods do not check the instance for null; the
   * provider's get still runs before the assignment throws NullPointerException.
   */
  public static void injectMLocalizationModel(
      LivePlayerModel instance, Provider<ILocalizationModel> mLocalizationModelProvider) {
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }

  public static void injectMHdModel(
      LivePlayerModel instance, Provider<HdModel> mHdModelProvider) {
    instance.mHdModel = mHdModelProvider.get();
  }

  public static void injectMVariableUrlsProvider(
      LivePlayerModel instance, Provider<VariableUrlsProvider> mVariableUrlsProvider) {
    instance.mVariableUrlsProvider = mVariableUrlsProvider.get();
  }

  public static void injectMAnalyticsInfoProvider(
      LivePlayerModel instance, Provider<IAnalyticsInfoProvider> mAnalyticsInfoProvider) {
    instance.mAnalyticsInfoProvider = mAnalyticsInfoProvider.get();
  }

  public static void injectMRetryHandler(
      LivePlayerModel instance, Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  public static void injectMStreamMultiplexer(
      LivePlayerModel instance, Provider<IStreamMultiplexer> mStreamMultiplexerProvider) {
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
  }

  public static void injectMBrand(LivePlayerModel instance, Provider<Brand> mBrandProvider) {
    instance.mBrand = mBrandProvider.get();
  }
}
