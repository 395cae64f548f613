/*
 * Supplies IConnectivityObservable: get() obtains a ConnectivityObservable from its provider and
 * returns it through NetworkMainModule.provideConnectivityObservable, which passes it back
 * unchanged once it is checked for null.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.network.IConnectivityObservable;
import com.sylerio.guacamole.network.ConnectivityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkMainModule_ProvideConnectivityObservableFactory implements Factory<IConnectivityObservable> {
  private final NetworkMainModule module;

  /**
   * Held as a Provider rather than an instance, so no ConnectivityObservable is requested until
   * get() runs.
   */
  private final Provider<ConnectivityObservable> connectivityObservableProvider;

  public NetworkMainModule_ProvideConnectivityObservableFactory(NetworkMainModule module, Provider<ConnectivityObservable> connectivityObservableProvider) {
    assert module != null;
    this.module = module;
    assert connectivityObservableProvider != null;
    this.connectivityObservableProvider = connectivityObservableProvider;
  }

  @Override
  public IConnectivityObservable get() {
    // The module method is @Singleton, so the component is expected to wrap this factory; on its
    // own, every get() asks the provider again.
    return Preconditions.checkNotNull(
        module.provideConnectivityObservable(connectivityObservableProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IConnectivityObservable> create(NetworkMainModule module, Provider<ConnectivityObservable> connectivityObservableProvider) {
    return new NetworkMainModule_ProvideConnectivityObservableFactory(module, connectivityObservableProvider);
  }

  /** Proxies {@link NetworkMainModule#provideConnectivityObservable(ConnectivityObservable)}. */
  public static IConnectivityObservable proxyProvideConnectivityObservable(NetworkMainModule instance, ConnectivityObservable connectivityObservable) {
    return instance.provideConnectivityObservable(connectivityObservable);
  }
}
