/*
 * Supplies the singleton ApiFactory: get() takes a Context from its provider and passes it to
 * NetworkMainModule.provideApiFactory, which builds a new ApiFactory for the Herald endpoint. A
 * null result is rejected.
 */
package com.sylerio.guacamole.injection.modules;

import android.content.Context;

import com.global.guacamole.api.ApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkMainModule_ProvideApiFactoryFactory implements Factory<ApiFactory> {
  private final NetworkMainModule module;

  private final Provider<Context> contextProvider;

  public NetworkMainModule_ProvideApiFactoryFactory(NetworkMainModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiFactory get() {
    // Each call builds a new ApiFactory; there is only one instance because the component caches
    // this factory under the module's @Singleton.
    return Preconditions.checkNotNull(
        module.provideApiFactory(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiFactory> create(NetworkMainModule module, Provider<Context> contextProvider) {
    return new NetworkMainModule_ProvideApiFactoryFactory(module, contextProvider);
  }

  /** Proxies {@link NetworkMainModule#provideApiFactory(Context)}. */
  public static ApiFactory proxyProvideApiFactory(NetworkMainModule instance, Context context) {
    return instance.provideApiFactory(context);
  }
}
