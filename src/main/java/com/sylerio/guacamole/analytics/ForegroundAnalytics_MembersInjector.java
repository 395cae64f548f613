/*
 * Fills the three injected fields of a ForegroundAnalytics instance from providers, either all at
 * once through injectMembers or one at a time through the static helpers. Each injection calls
 * get() on the providers again, so whether instances are shared depends on those providers.
 */
package com.sylerio.guacamole.analytics;

import com.sylerio.guacamole.analytics.swrve.Analytics;
import com.sylerio.guacamole.analytics.swrve.Swrve;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForegroundAnalytics_MembersInjector implements MembersInjector<ForegroundAnalytics> {
  private final Provider<Krux> mKruxProvider;
  private final Provider<Swrve> mSwrveProvider;
  private final Provider<Analytics> mAnalyticsProvider;

  public ForegroundAnalytics_MembersInjector(Provider<Krux> mKruxProvider, Provider<Swrve> mSwrveProvider, Provider<Analytics> mAnalyticsProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null provider fails
    // later, at injection time.
    assert mKruxProvider != null;
    this.mKruxProvider = mKruxProvider;
    assert mSwrveProvider != null;
    this.mSwrveProvider = mSwrveProvider;
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<ForegroundAnalytics> create(Provider<Krux> mKruxProvider, Provider<Swrve> mSwrveProvider, Provider<Analytics> mAnalyticsProvider) {
    return new ForegroundAnalytics_MembersInjector(mKruxProvider, mSwrveProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(ForegroundAnalytics instance) {  
    // A null target is rejected with an explicit message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.mKrux = mKruxProvider.get();  
    instance.mSwrve = mSwrveProvider.get();  
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  /**
   * Static single-field variant that assigns one dependency without checking the instance for
   * null.
   */
  public static void injectMKrux(ForegroundAnalytics instance, Provider<Krux> mKruxProvider) {  
    instance.mKrux = mKruxProvider.get();
  }

  public static void injectMSwrve(ForegroundAnalytics instance, Provider<Swrve> mSwrveProvider) {  
    instance.mSwrve = mSwrveProvider.get();
  }

  public static void injectMAnalytics(ForegroundAnalytics instance, Provider<Analytics> mAnalyticsProvider) {  
    instance.mAnalytics = mAnalyticsProvider.get();
  }
}
