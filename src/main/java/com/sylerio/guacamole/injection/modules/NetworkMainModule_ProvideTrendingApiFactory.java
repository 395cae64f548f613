/*
 * Produces a FeaturedEpisodesApi through NetworkMainModule's provideTrendingApi, whose only input
 * is an ApiFactory from a provider. The instance path reads that provider on every get(). The
 * static proxy takes an ApiFactory directly instead.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.api.ApiFactory;
import com.global.guacamole.data.mydownloads.FeaturedEpisodesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkMainModule_ProvideTrendingApiFactory implements Factory<FeaturedEpisodesApi> {
  private final NetworkMainModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public NetworkMainModule_ProvideTrendingApiFactory(
      NetworkMainModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    // These asserts are skipped unless assertions are enabled, so passing nulls does not fail at
    // construction in a normal run.
    assert module != null;
    this.module = module;
    assert apiFactoryProvider != null;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public FeaturedEpisodesApi get() {
    // Returns whatever provideTrendingApi builds, and refuses a null result with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTrendingApi(apiFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeaturedEpisodesApi> create(
      NetworkMainModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new NetworkMainModule_ProvideTrendingApiFactory(module, apiFactoryProvider);
  }

  /** Proxies {@link NetworkMainModule#provideTrendingApi(ApiFactory)}. */
  public static FeaturedEpisodesApi proxyProvideTrendingApi(
      NetworkMainModule instance, ApiFactory apiFactory) {
    return instance.provideTrendingApi(apiFactory);
  }
}
