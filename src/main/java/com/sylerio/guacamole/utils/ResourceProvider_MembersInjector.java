/*
 * Sets the Context that ResourceProvider reads strings from, taking a value from the provider on
 * each injectMembers call; a null target throws first.
 */
package com.sylerio.guacamole.utils;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourceProvider_MembersInjector implements MembersInjector<ResourceProvider> {
  private final Provider<Context> mContextProvider;

  public ResourceProvider_MembersInjector(Provider<Context> mContextProvider) {
    // This null check runs only when Java assertions are enabled.
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<ResourceProvider> create(Provider<Context> mContextProvider) {
    return new ResourceProvider_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(ResourceProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
  }
}
