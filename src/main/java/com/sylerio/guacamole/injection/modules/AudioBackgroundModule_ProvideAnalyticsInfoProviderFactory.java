/*
 * Supplies IAnalyticsInfoProvider by resolving an AnalyticsInfoProvider from its provider and
 * passing it through AudioBackgroundModule.provideAnalyticsInfoProvider, which returns it
 * unchanged. The module reference and provider are fixed at construction and read on each get.
 */
package com.sylerio.guacamole.injection.modules;

import com.sylerio.guacamole.analytics.AnalyticsInfoProvider;
import com.sylerio.guacamole.analytics.IAnalyticsInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioBackgroundModule_ProvideAnalyticsInfoProviderFactory implements Factory<IAnalyticsInfoProvider> {
  private final AudioBackgroundModule module;
  private final Provider<AnalyticsInfoProvider> analyticsInfoProvider;

  public AudioBackgroundModule_ProvideAnalyticsInfoProviderFactory(AudioBackgroundModule module, Provider<AnalyticsInfoProvider> analyticsInfoProvider) {
    assert module != null;
    this.module = module;
    assert analyticsInfoProvider != null;
    this.analyticsInfoProvider = analyticsInfoProvider;
  }

  @Override
  public IAnalyticsInfoProvider get() {
    // A null from the module method makes checkNotNull throw NullPointerException with this
    // message, instead of handing null to the consumer.
    return Preconditions.checkNotNull(
        module.provideAnalyticsInfoProvider(analyticsInfoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAnalyticsInfoProvider> create(AudioBackgroundModule module, Provider<AnalyticsInfoProvider> analyticsInfoProvider) {
    return new AudioBackgroundModule_ProvideAnalyticsInfoProviderFactory(module, analyticsInfoProvider);
  }

  /**
   * Proxies {@link AudioBackgroundModule#provideAnalyticsInfoProvider(AnalyticsInfoProvider)}.
   */
  public static IAnalyticsInfoProvider proxyProvideAnalyticsInfoProvider(AudioBackgroundModule instance, AnalyticsInfoProvider analyticsInfoProvider) {
    // Unlike get, this path applies no null check and uses the caller's module and argument rather
    // than the stored ones.
    return instance.provideAnalyticsInfoProvider(analyticsInfoProvider);
  }
}
