/*
 * Injects the Krux dependency into an AnalyticsInfoProvider's mKrux field, taking a fresh value
 * from the provider on each call.
 */
package com.sylerio.guacamole.analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsInfoProvider_MembersInjector implements MembersInjector<AnalyticsInfoProvider> {
  private final Provider<Krux> mKruxProvider;

  public AnalyticsInfoProvider_MembersInjector(Provider<Krux> mKruxProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider fails
    // later, at injection.
    assert mKruxProvider != null;
    this.mKruxProvider = mKruxProvider;
  }

  public static MembersInjector<AnalyticsInfoProvider> create(Provider<Krux> mKruxProvider) {
    return new AnalyticsInfoProvider_MembersInjector(mKruxProvider);
  }

  @Override
  public void injectMembers(AnalyticsInfoProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mKrux = mKruxProvider.get();
  }

  /**
   * Unlike injectMembers, this method does not check instance for null.
   */
  public static void injectMKrux(AnalyticsInfoProvider instance, Provider<Krux> mKruxProvider) {
    instance.mKrux = mKruxProvider.get();
  }
}
