/*
 * Sets the connectivity field on an existing RetryHandler from a provider held by the injector.
 * The factory runs injectMembers right after construction, which is what makes the field non-null.
 * The static helper sets the same field on one instance from a provider given by the caller.
 */
package com.sylerio.guacamole.error.rx;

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
    // A null instance is rejected with an explicit message before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A value is fetched from the provider on every injection, so what each instance gets depends
    // on that provider.
    instance.mConnectivityObservable = mConnectivityObservableProvider.get();
  }

  /**
   * Does the same assignment without the null check, so a null instance fails when the field is
   * written.
   */
  public static void injectMConnectivityObservable(
      RetryHandler instance,
      Provider<IConnectivityObservable> mConnectivityObservableProvider) {
    instance.mConnectivityObservable = mConnectivityObservableProvider.get();
  }
}
