/*
 * Sets the binder field of an AudioKeepAliveService from a provider. This happens through
 * injectMembers or through the static injectMBinder.
 */
package com.sylerio.guacamole.playback.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioKeepAliveService_MembersInjector implements MembersInjector<AudioKeepAliveService> {
  private final Provider<AudioServiceBinder> mBinderProvider;

  public AudioKeepAliveService_MembersInjector(Provider<AudioServiceBinder> mBinderProvider) {
    assert mBinderProvider != null;
    this.mBinderProvider = mBinderProvider;
  }

  public static MembersInjector<AudioKeepAliveService> create(Provider<AudioServiceBinder> mBinderProvider) {
      return new AudioKeepAliveService_MembersInjector(mBinderProvider);
  }

  @Override
  public void injectMembers(AudioKeepAliveService instance) {
    // A null instance is refused with an explicit NullPointerException before the provider is
    // asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBinder = mBinderProvider.get();
  }

  /**
   * Sets only mBinder and does no null check, so a null instance fails on the field write.
   */
  public static void injectMBinder(AudioKeepAliveService instance, Provider<AudioServiceBinder> mBinderProvider) {
    instance.mBinder = mBinderProvider.get();
  }
}
