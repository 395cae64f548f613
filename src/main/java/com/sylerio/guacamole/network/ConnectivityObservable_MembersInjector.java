/*
 * Fills the mContext field of a ConnectivityObservable with a Context taken from a Provider,
 * either through an injector built once around the provider or through the static helper that
 * takes the provider on each call.
 */
package com.sylerio.guacamole.network;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectivityObservable_MembersInjector implements MembersInjector<ConnectivityObservable> {
  private final Provider<Context> mContextProvider;

  public ConnectivityObservable_MembersInjector(Provider<Context> mContextProvider) {  
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<ConnectivityObservable> create(Provider<Context> mContextProvider) {  
    return new ConnectivityObservable_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(ConnectivityObservable instance) {  
    // A null target fails here with NullPointerException before the provider is asked for a
    // Context.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
  }

  public static void injectMContext(ConnectivityObservable instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }
}
