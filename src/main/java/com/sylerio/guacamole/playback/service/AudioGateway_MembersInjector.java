/*
 * Sets AudioGateway's two injected fields from Dagger providers, either together through
 * injectMembers or one at a time through the static inject methods. Every call pulls a value from
 * its provider, so whether instances are shared depends on each provider.
 */
package com.sylerio.guacamole.playback.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioGateway_MembersInjector implements MembersInjector<AudioGateway> {
  private final Provider<AudioKeepAliveService> mKeepAliveServiceProvider;
  private final Provider<IServiceMessageSender> mServiceMessageSenderProvider;

  public AudioGateway_MembersInjector(
      Provider<AudioKeepAliveService> mKeepAliveServiceProvider,
      Provider<IServiceMessageSender> mServiceMessageSenderProvider) {
    // These asserts check the providers only when JVM assertions are enabled; otherwise a null
    // provider fails later, at injection time.
    assert mKeepAliveServiceProvider != null;
    this.mKeepAliveServiceProvider = mKeepAliveServiceProvider;
    assert mServiceMessageSenderProvider != null;
    this.mServiceMessageSenderProvider = mServiceMessageSenderProvider;
  }

  public static MembersInjector<AudioGateway> create(
      Provider<AudioKeepAliveService> mKeepAliveServiceProvider,
      Provider<IServiceMessageSender> mServiceMessageSenderProvider) {
    return new AudioGateway_MembersInjector(mKeepAliveServiceProvider, mServiceMessageSenderProvider);
  }

  @Override
  public void injectMembers(AudioGateway instance) {
    // Rejects a null target with an explicit message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before the gateway requests a stream or sends a command, since both
    // paths read them.
    instance.mKeepAliveService = mKeepAliveServiceProvider.get();
    instance.mServiceMessageSender = mServiceMessageSenderProvider.get();
  }

  /**
   * Sets only the keep-alive service and leaves the message sender as it is.
   */
  public static void injectMKeepAliveService(
      AudioGateway instance, Provider<AudioKeepAliveService> mKeepAliveServiceProvider) {
    instance.mKeepAliveService = mKeepAliveServiceProvider.get();
  }

  /**
   * Sets only the message sender and leaves the keep-alive service as it is.
   */
  public static void injectMServiceMessageSender(
      AudioGateway instance, Provider<IServiceMessageSender> mServiceMessageSenderProvider) {
    instance.mServiceMessageSender = mServiceMessageSenderProvider.get();
  }
}
