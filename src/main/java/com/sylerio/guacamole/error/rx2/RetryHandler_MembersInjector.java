/*
 * Sets RetryHandler's connectivity source from a provider, calling get() on each injection, so
 * whether instances share one source depends on how that provider is bound.
 */
package com.sylerio.guacamole.error.rx2;

import com.global.guacamole.network.IConnectivityObservable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetryHandler_MembersInjector implements MembersInjector<RetryHandler> {
  private final Provider<IConnectivityObservable> mConnectivityObservableProvider;

  public RetryHandler_MembersInjector(
      Provider<IConnectivityObservable> mConnectivityObservableProvider) {
    assert mConnectivityObservableProvider != null;
    this.mConnectivityObservableProvider = mConnectivityObservableProvider;
  }

  public static MembersInjector<RetryHandler> create(
      Provider<IConnectivityObservable> mConnectivityObservableProvider) {
    return new RetryHandler_MembersInjector(mConnectivityObservableProvider);
  }

  @Override
  public void injectMembers(RetryHandler instance) {
    // A null target fails here with a descriptive message before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mConnectivityObservable = mConnectivityObservableProvider.get();
  }

  public static void injectMConnectivityObservable(
      RetryHandler instance,
      Provider<IConnectivityObservable> mConnectivityObservableProvider) {
    // Same assignment as injectMembers for one instance, but without the null check, so a null
    // instance fails on the field write itself.
    instance.mConnectivityObservable = mConnectivityObservableProvider.get();
  }
}
