/*
 * Builds a StreamMultiplexer in two steps: it constructs the object with an AudioPlayer from the
 * provider, then runs the members injector on it. The constructor therefore emits the initial
 * STOPPED and registers the player listener before the focus coordinator, the factory and init are
 * injected.
 */
package com.sylerio.guacamole.playback.streams;

import com.sylerio.guacamole.playback.players.AudioPlayer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StreamMultiplexer_Factory implements Factory<StreamMultiplexer> {
  private final MembersInjector<StreamMultiplexer> streamMultiplexerMembersInjector;

  private final Provider<AudioPlayer> audioPlayerProvider;

  public StreamMultiplexer_Factory(
      MembersInjector<StreamMultiplexer> streamMultiplexerMembersInjector,
      Provider<AudioPlayer> audioPlayerProvider) {
    assert streamMultiplexerMembersInjector != null;
    this.streamMultiplexerMembersInjector = streamMultiplexerMembersInjector;
    assert audioPlayerProvider != null;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  @Override
  public StreamMultiplexer get() {
    // Each get() constructs a new StreamMultiplexer and returns it once injectMembers has run on
    // it.
    return MembersInjectors.injectMembers(
        streamMultiplexerMembersInjector, new StreamMultiplexer(audioPlayerProvider.get()));
  }

  public static Factory<StreamMultiplexer> create(
      MembersInjector<StreamMultiplexer> streamMultiplexerMembersInjector,
      Provider<AudioPlayer> audioPlayerProvider) {
    return new StreamMultiplexer_Factory(streamMultiplexerMembersInjector, audioPlayerProvider);
  }
}
