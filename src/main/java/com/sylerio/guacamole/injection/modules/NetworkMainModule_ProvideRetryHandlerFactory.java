/*
 * Supplies the rx2 IRetryHandler: get() takes an rx2 RetryHandler from its provider and hands it
 * to NetworkMainModule.provideRetryHandler, which returns it as that interface. A null result
 * throws a NullPointerException.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.utils.rx2.IRetryHandler;
import com.sylerio.guacamole.error.rx2.RetryHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkMainModule_ProvideRetryHandlerFactory implements Factory<IRetryHandler> {
  private final NetworkMainModule module;

  /**
   * This is the rx2 RetryHandler, matching the imports; the older rx handler has its own binding,
   * provideRetryHandlerOld, in the module.
   */
  private final Provider<RetryHandler> retryHandlerProvider;

  public NetworkMainModule_ProvideRetryHandlerFactory(NetworkMainModule module, Provider<RetryHandler> retryHandlerProvider) {
    assert module != null;
    this.module = module;
    assert retryHandlerProvider != null;
    this.retryHandlerProvider = retryHandlerProvider;
  }

  @Override
  public IRetryHandler get() {
    return Preconditions.checkNotNull(
        module.provideRetryHandler(retryHandlerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRetryHandler> create(NetworkMainModule module, Provider<RetryHandler> retryHandlerProvider) {
    return new NetworkMainModule_ProvideRetryHandlerFactory(module, retryHandlerProvider);
  }

  /** Proxies {@link NetworkMainModule#provideRetryHandler(RetryHandler)}. */
  public static IRetryHandler proxyProvideRetryHandler(NetworkMainModule instance, RetryHandler retryHandler) {
    // Direct call to the module, with no null check.
    return instance.provideRetryHandler(retryHandler);
  }
}
