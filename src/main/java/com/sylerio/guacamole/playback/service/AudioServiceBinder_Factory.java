/*
 * Builds AudioServiceBinder instances. get uses the package-private constructor, then the stored
 * members injector sets the context field before the binder is returned.
 */
package com.sylerio.guacamole.playback.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AudioServiceBinder_Factory implements Factory<AudioServiceBinder> {
  private final MembersInjector<AudioServiceBinder> audioServiceBinderMembersInjector;

  /**
   * Stores the injector that get applies to every binder it creates.
   */
  public AudioServiceBinder_Factory(
      MembersInjector<AudioServiceBinder> audioServiceBinderMembersInjector) {
    assert audioServiceBinderMembersInjector != null;
    this.audioServiceBinderMembersInjector = audioServiceBinderMembersInjector;
  }

  @Override
  public AudioServiceBinder get() {
    // Creates a new binder on every call; this factory keeps no instance.
    return MembersInjectors.injectMembers(
        audioServiceBinderMembersInjector, new AudioServiceBinder());
  }

  public static Factory<AudioServiceBinder> create(
      MembersInjector<AudioServiceBinder> audioServiceBinderMembersInjector) {
    return new AudioServiceBinder_Factory(audioServiceBinderMembersInjector);
  }
}
