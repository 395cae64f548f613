/*
 * Sets the Context that DeviceUtils asks about telephony support, taking a value from the provider
 * on each injectMembers call.
 */
package com.sylerio.guacamole.utils;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceUtils_MembersInjector implements MembersInjector<DeviceUtils> {
  private final Provider<Context> mContextProvider;

  public DeviceUtils_MembersInjector(Provider<Context> mContextProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<DeviceUtils> create(Provider<Context> mContextProvider) {
    return new DeviceUtils_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(DeviceUtils instance) {
    // A null target throws NullPointerException before the provider is asked, so nothing is
    // fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
  }
}
