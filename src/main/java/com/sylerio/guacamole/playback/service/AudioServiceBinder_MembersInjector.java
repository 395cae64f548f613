/*
 * Sets the Android Context of an AudioServiceBinder from a provider. bindService and unbindService
 * both depend on that context.
 */
package com.sylerio.guacamole.playback.service;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioServiceBinder_MembersInjector implements MembersInjector<AudioServiceBinder> {
  private final Provider<Context> mContextProvider;

  public AudioServiceBinder_MembersInjector(Provider<Context> mContextProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<AudioServiceBinder> create(Provider<Context> mContextProvider) {
      return new AudioServiceBinder_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(AudioServiceBinder instance) {
    // A null instance is refused with an explicit NullPointerException before the provider is
    // asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
  }

  /**
   * Sets only mContext and does no null check. It asks the provider again on each call.
   */
  public static void injectMContext(AudioServiceBinder instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }
}
