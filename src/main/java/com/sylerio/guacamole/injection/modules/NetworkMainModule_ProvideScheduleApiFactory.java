/*
 * Supplies ScheduleApi: each get() takes the ApiFactory from its provider and asks
 * NetworkMainModule.provideScheduleApi to create the schedule API from it. A null result is
 * rejected with a NullPointerException.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.api.ApiFactory;
import com.global.guacamole.data.schedule.ScheduleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkMainModule_ProvideScheduleApiFactory implements Factory<ScheduleApi> {
  private final NetworkMainModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public NetworkMainModule_ProvideScheduleApiFactory(NetworkMainModule module, Provider<ApiFactory> apiFactoryProvider) {
    assert module != null;
    this.module = module;
    assert apiFactoryProvider != null;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ScheduleApi get() {
    return Preconditions.checkNotNull(
        module.provideScheduleApi(apiFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScheduleApi> create(NetworkMainModule module, Provider<ApiFactory> apiFactoryProvider) {
    return new NetworkMainModule_ProvideScheduleApiFactory(module, apiFactoryProvider);
  }

  /** Proxies {@link NetworkMainModule#provideScheduleApi(ApiFactory)}. */
  public static ScheduleApi proxyProvideScheduleApi(NetworkMainModule instance, ApiFactory apiFactory) {
    return instance.provideScheduleApi(apiFactory);
  }
}
