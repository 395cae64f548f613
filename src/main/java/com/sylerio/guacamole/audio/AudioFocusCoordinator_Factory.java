/*
 * Produces a new AudioFocusCoordinator on each get() call, passing it a Context taken from
 * contextProvider; create() builds the factory, and the null check is an assert that runs only
 * when assertions are enabled.
 */
package com.sylerio.guacamole.audio;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioFocusCoordinator_Factory implements Factory<AudioFocusCoordinator> {
  private final Provider<Context> contextProvider;

  public AudioFocusCoordinator_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioFocusCoordinator get() {
    return new AudioFocusCoordinator(contextProvider.get());
  }

  public static Factory<AudioFocusCoordinator> create(Provider<Context> contextProvider) {
    return new AudioFocusCoordinator_Factory(contextProvider);
  }
}
