/*
 * Supplies IBackgroundAnalytics by passing a BackgroundAnalytics from its provider through
 * AudioBackgroundModule.provideAnalytics. get is the injection path and rejects a null result.
 * create builds the factory, and proxyProvideAnalytics calls the module method directly.
 */
package com.sylerio.guacamole.injection.modules;

import com.sylerio.guacamole.analytics.BackgroundAnalytics;
import com.sylerio.guacamole.analytics.IBackgroundAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioBackgroundModule_ProvideAnalyticsFactory implements Factory<IBackgroundAnalytics> {
  private final AudioBackgroundModule module;
  private final Provider<BackgroundAnalytics> analyticsProvider;

  /**
   * These asserts check arguments only when JVM assertions are enabled. Otherwise a null module or
   * provider is stored and fails with NullPointerException at the first get.
   */
  public AudioBackgroundModule_ProvideAnalyticsFactory(AudioBackgroundModule module, Provider<BackgroundAnalytics> analyticsProvider) {
    assert module != null;
    this.module = module;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public IBackgroundAnalytics get() {
    // Resolves the provider on every call, so nothing is cached here. checkNotNull throws
    // NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideAnalytics(analyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBackgroundAnalytics> create(AudioBackgroundModule module, Provider<BackgroundAnalytics> analyticsProvider) {
    return new AudioBackgroundModule_ProvideAnalyticsFactory(module, analyticsProvider);
  }

  /**
   * Proxies {@link AudioBackgroundModule#provideAnalytics(BackgroundAnalytics)}.
   */
  public static IBackgroundAnalytics proxyProvideAnalytics(AudioBackgroundModule instance, BackgroundAnalytics analytics) {
    return instance.provideAnalytics(analytics);
  }
}
