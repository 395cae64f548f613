/*
 * Creates a new AudioPlayer on each get() call, asking the stored Context provider for a context
 * each time; the static create method is a shorthand for the constructor.
 */
package com.sylerio.guacamole.playback.players;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPlayer_Factory implements Factory<AudioPlayer> {
  private final Provider<Context> contextProvider;

  public AudioPlayer_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioPlayer get() {
    return new AudioPlayer(contextProvider.get());
  }

  public static Factory<AudioPlayer> create(Provider<Context> contextProvider) {
    return new AudioPlayer_Factory(contextProvider);
  }
}
