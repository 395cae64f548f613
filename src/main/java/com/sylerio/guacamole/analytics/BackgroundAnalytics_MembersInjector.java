/*
 * Fills the seven injected fields of a BackgroundAnalytics: the stream observable, the stations
 * and moods models, the branded service observables provider, the retry handler, Krux and
 * Analytics. Each field has its own Provider, held from construction onward. injectMembers pulls a
 * value from every provider in turn and writes it straight into the instance. The static injectM
 * methods each set one field from a provider passed in. BackgroundAnalytics_Factory applies an
 * injector of this type to every object it builds.
 */
package com.sylerio.guacamole.analytics;

import com.global.guacamole.models.services.StationsModel;
import com.global.guacamole.playback.service.IStreamObservable;
import com.sylerio.guacamole.analytics.swrve.Analytics;
import com.sylerio.guacamole.error.rx.RetryHandler;
import com.sylerio.guacamole.mood.models.MoodsModel;
import com.sylerio.guacamole.playback.service.BrandedServiceObservablesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackgroundAnalytics_MembersInjector implements MembersInjector<BackgroundAnalytics> {
  private final Provider<IStreamObservable> mStreamObservableProvider;

  private final Provider<StationsModel> mStationsModelProvider;

  private final Provider<MoodsModel> mMoodsModelProvider;

  private final Provider<BrandedServiceObservablesProvider> mBrandedServiceObservablesProvider;

  private final Provider<RetryHandler> mRetryHandlerProvider;

  private final Provider<Krux> mKruxProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  /**
   * Providers are passed in field order. The asserts catch a null provider only when assertions
   * are enabled; otherwise the null shows up as a NullPointerException at injection time.
   */
  public BackgroundAnalytics_MembersInjector(Provider<IStreamObservable> mStreamObservableProvider, Provider<StationsModel> mStationsModelProvider, Provider<MoodsModel> mMoodsModelProvider, Provider<BrandedServiceObservablesProvider> mBrandedServiceObservablesProvider, Provider<RetryHandler> mRetryHandlerProvider, Provider<Krux> mKruxProvider, Provider<Analytics> mAnalyticsProvider) {
    assert mStreamObservableProvider != null;
    this.mStreamObservableProvider = mStreamObservableProvider;
    assert mStationsModelProvider != null;
    this.mStationsModelProvider = mStationsModelProvider;
    assert mMoodsModelProvider != null;
    this.mMoodsModelProvider = mMoodsModelProvider;
    assert mBrandedServiceObservablesProvider != null;
    this.mBrandedServiceObservablesProvider = mBrandedServiceObservablesProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
    assert mKruxProvider != null;
    this.mKruxProvider = mKruxProvider;
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it returns the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<BackgroundAnalytics> create(Provider<IStreamObservable> mStreamObservableProvider, Provider<StationsModel> mStationsModelProvider, Provider<MoodsModel> mMoodsModelProvider, Provider<BrandedServiceObservablesProvider> mBrandedServiceObservablesProvider, Provider<RetryHandler> mRetryHandlerProvider, Provider<Krux> mKruxProvider, Provider<Analytics> mAnalyticsProvider) {
    return new BackgroundAnalytics_MembersInjector(mStreamObservableProvider, mStationsModelProvider, mMoodsModelProvider, mBrandedServiceObservablesProvider, mRetryHandlerProvider, mKruxProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(BackgroundAnalytics instance) {
    // A null target is rejected before any provider is called, so no provider is used for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order. If a provider's get throws, the fields set before
    // it stay set and the later ones stay untouched.
    instance.mStreamObservable = mStreamObservableProvider.get();
    instance.mStationsModel = mStationsModelProvider.get();
    instance.mMoodsModel = mMoodsModelProvider.get();
    instance.mBrandedServiceObservablesProvider = mBrandedServiceObservablesProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
    instance.mKrux = mKruxProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  /**
   * Static single-field setters that, unlike injectMembers, do not check instance for null and
   * call only the one provider passed in.
   */
  public static void injectMStreamObservable(BackgroundAnalytics instance, Provider<IStreamObservable> mStreamObservableProvider) {
    instance.mStreamObservable = mStreamObservableProvider.get();
  }

  public static void injectMStationsModel(BackgroundAnalytics instance, Provider<StationsModel> mStationsModelProvider) {
    instance.mStationsModel = mStationsModelProvider.get();
  }

  public static void injectMMoodsModel(BackgroundAnalytics instance, Provider<MoodsModel> mMoodsModelProvider) {
    instance.mMoodsModel = mMoodsModelProvider.get();
  }

  public static void injectMBrandedServiceObservablesProvider(BackgroundAnalytics instance, Provider<BrandedServiceObservablesProvider> mBrandedServiceObservablesProvider) {
    instance.mBrandedServiceObservablesProvider = mBrandedServiceObservablesProvider.get();
  }

  public static void injectMRetryHandler(BackgroundAnalytics instance, Provider<RetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  public static void injectMKrux(BackgroundAnalytics instance, Provider<Krux> mKruxProvider) {
    instance.mKrux = mKruxProvider.get();
  }

  /**
   * As with the other static setters, each call asks the provider for a value, so repeated calls
   * may assign different objects depending on the provider.
   */
  public static void injectMAnalytics(BackgroundAnalytics instance, Provider<Analytics> mAnalyticsProvider) {
    instance.mAnalytics = mAnalyticsProvider.get();
  }
}
