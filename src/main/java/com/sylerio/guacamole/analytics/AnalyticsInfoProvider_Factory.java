/*
 * Produces a new AnalyticsInfoProvider on every get() call. It takes a Context from
 * contextProvider, passes it to the constructor, then hands the object to the members injector so
 * its injected fields are filled before it is returned. create() is the static way to build this
 * factory. Both inputs are checked for null only by assert, which runs only when assertions are
 * enabled.
 */
package com.sylerio.guacamole.analytics;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnalyticsInfoProvider_Factory implements Factory<AnalyticsInfoProvider> {
  private final MembersInjector<AnalyticsInfoProvider> analyticsInfoProviderMembersInjector;
  private final Provider<Context> contextProvider;

  public AnalyticsInfoProvider_Factory(MembersInjector<AnalyticsInfoProvider> analyticsInfoProviderMembersInjector,
      Provider<Context> contextProvider) {
    assert analyticsInfoProviderMembersInjector != null;
    this.analyticsInfoProviderMembersInjector = analyticsInfoProviderMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsInfoProvider get() {
    // The constructor runs before member injection, so injected fields are still unset inside it.
    return MembersInjectors.injectMembers(analyticsInfoProviderMembersInjector,
        new AnalyticsInfoProvider(contextProvider.get()));
  }

  public static Factory<AnalyticsInfoProvider> create(
      MembersInjector<AnalyticsInfoProvider> analyticsInfoProviderMembersInjector,
      Provider<Context> contextProvider) {
    return new AnalyticsInfoProvider_Factory(analyticsInfoProviderMembersInjector, contextProvider);
  }
}
