/*
 * Hands out the NativeVideoFactory returned by NetworkBrandModule's provideVideoFactory, which
 * takes no inputs. get(), create() and the proxy all lead to that one module method.
 */
package com.sylerio.guacamole.injection.modules;

import com.sylerio.guacamole.video.NativeVideoFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkBrandModule_ProvideVideoFactoryFactory implements Factory<NativeVideoFactory> {
  private final NetworkBrandModule module;

  public NetworkBrandModule_ProvideVideoFactoryFactory(NetworkBrandModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NativeVideoFactory get() {
    // A null from the module is rejected with a NullPointerException instead of being passed on to
    // the caller.
    return Preconditions.checkNotNull(
        module.provideVideoFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NativeVideoFactory> create(NetworkBrandModule module) {
    return new NetworkBrandModule_ProvideVideoFactoryFactory(module);
  }

  /** Proxies {@link NetworkBrandModule#provideVideoFactory()}. */
  public static NativeVideoFactory proxyProvideVideoFactory(NetworkBrandModule instance) {
    return instance.provideVideoFactory();
  }
}
