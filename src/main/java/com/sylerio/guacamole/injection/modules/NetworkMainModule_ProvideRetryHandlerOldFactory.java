/*
 * Exposes a RetryHandler as the IRetryHandler interface by passing the provider's RetryHandler
 * through NetworkMainModule's provideRetryHandlerOld. Callers of get() receive exactly what that
 * module method returns. Any wrapping or reuse of the handler is decided in the module, not in
 * this class.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.error.rx.RetryHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkMainModule_ProvideRetryHandlerOldFactory implements Factory<IRetryHandler> {
  private final NetworkMainModule module;

  private final Provider<RetryHandler> retryHandlerProvider;

  public NetworkMainModule_ProvideRetryHandlerOldFactory(
      NetworkMainModule module,
      Provider<RetryHandler> retryHandlerProvider) {
    // Skipped unless assertions are enabled, so a null argument is not caught here in a normal
    // run.
    assert module != null;
    this.module = module;
    assert retryHandlerProvider != null;
    this.retryHandlerProvider = retryHandlerProvider;
  }

  @Override
  public IRetryHandler get() {
    // The RetryHandler provider is consulted on each get(). A null from the module raises a
    // NullPointerException with the message given.
    return Preconditions.checkNotNull(
        module.provideRetryHandlerOld(retryHandlerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRetryHandler> create(
      NetworkMainModule module,
      Provider<RetryHandler> retryHandlerProvider) {
    return new NetworkMainModule_ProvideRetryHandlerOldFactory(module, retryHandlerProvider);
  }

  /** Proxies {@link NetworkMainModule#provideRetryHandlerOld(RetryHandler)}. */
  public static IRetryHandler proxyProvideRetryHandlerOld(
      NetworkMainModule instance, RetryHandler retryHandler) {
    return instance.provideRetryHandlerOld(retryHandler);
  }
}
