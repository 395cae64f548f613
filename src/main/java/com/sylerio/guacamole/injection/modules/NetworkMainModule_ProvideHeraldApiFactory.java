/*
 * Yields a HeraldApi from NetworkMainModule's provideHeraldApi, passing it an Android Context and
 * an ApiFactory that are pulled from providers at request time. The static create() wraps the
 * constructor. The proxy lets a caller that already holds a Context and an ApiFactory reach the
 * module method without providers.
 */
package com.sylerio.guacamole.injection.modules;

import android.content.Context;

import com.global.guacamole.api.ApiFactory;
import com.global.guacamole.data.HeraldApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkMainModule_ProvideHeraldApiFactory implements Factory<HeraldApi> {
  private final NetworkMainModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApiFactory> apiFactoryProvider;

  public NetworkMainModule_ProvideHeraldApiFactory(
      NetworkMainModule module,
      Provider<Context> contextProvider,
      Provider<ApiFactory> apiFactoryProvider) {
    // These null checks run only when Java assertions are switched on.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiFactoryProvider != null;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public HeraldApi get() {
    // Context is fetched before ApiFactory, matching the module method's parameter order. Each
    // call asks both providers again and refuses a null result.
    return Preconditions.checkNotNull(
        module.provideHeraldApi(contextProvider.get(), apiFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HeraldApi> create(
      NetworkMainModule module,
      Provider<Context> contextProvider,
      Provider<ApiFactory> apiFactoryProvider) {
    return new NetworkMainModule_ProvideHeraldApiFactory(module, contextProvider, apiFactoryProvider);
  }

  /** Proxies {@link NetworkMainModule#provideHeraldApi(Context, ApiFactory)}. */
  public static HeraldApi proxyProvideHeraldApi(
      NetworkMainModule instance, Context context, ApiFactory apiFactory) {
    return instance.provideHeraldApi(context, apiFactory);
  }
}
