/*
 * Builds AudioKeepAliveService instances. get makes a new one with the no-argument constructor,
 * then passes it through the stored members injector. That injector fills the binder field before
 * the instance is returned.
 */
package com.sylerio.guacamole.playback.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AudioKeepAliveService_Factory implements Factory<AudioKeepAliveService> {
  private final MembersInjector<AudioKeepAliveService> audioKeepAliveServiceMembersInjector;

  public AudioKeepAliveService_Factory(
      MembersInjector<AudioKeepAliveService> audioKeepAliveServiceMembersInjector) {
    assert audioKeepAliveServiceMembersInjector != null;
    this.audioKeepAliveServiceMembersInjector = audioKeepAliveServiceMembersInjector;
  }

  @Override
  public AudioKeepAliveService get() {
    // Each call yields a new instance; the factory keeps none of them.
    return MembersInjectors.injectMembers(
        audioKeepAliveServiceMembersInjector, new AudioKeepAliveService());
  }

  public static Factory<AudioKeepAliveService> create(
      MembersInjector<AudioKeepAliveService> audioKeepAliveServiceMembersInjector) {
    return new AudioKeepAliveService_Factory(audioKeepAliveServiceMembersInjector);
  }
}
