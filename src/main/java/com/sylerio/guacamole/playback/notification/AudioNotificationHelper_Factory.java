/*
 * Builds AudioNotificationHelper for dependency injection. get() constructs it with a Context from
 * the provider and then fills its @Inject fields through the members injector, so those fields are
 * still unset while the constructor runs. create() is a static shortcut to the constructor.
 */
package com.sylerio.guacamole.playback.notification;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AudioNotificationHelper_Factory implements Factory<AudioNotificationHelper> {
  private final MembersInjector<AudioNotificationHelper> audioNotificationHelperMembersInjector;

  private final Provider<Context> contextProvider;

  public AudioNotificationHelper_Factory(
      MembersInjector<AudioNotificationHelper> audioNotificationHelperMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts reject null collaborators only when assertions are enabled.
    assert audioNotificationHelperMembersInjector != null;
    this.audioNotificationHelperMembersInjector = audioNotificationHelperMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioNotificationHelper get() {
    return MembersInjectors.injectMembers(
        audioNotificationHelperMembersInjector,
        new AudioNotificationHelper(contextProvider.get()));
  }

  public static Factory<AudioNotificationHelper> create(
      MembersInjector<AudioNotificationHelper> audioNotificationHelperMembersInjector,
      Provider<Context> contextProvider) {
    return new AudioNotificationHelper_Factory(
        audioNotificationHelperMembersInjector, contextProvider);
  }
}
