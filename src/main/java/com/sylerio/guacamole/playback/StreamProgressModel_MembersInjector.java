/*
 * Fills StreamProgressModel's mAudioPlayer from a Provider, asking the provider again for every
 * instance injected; create and injectMAudioPlayer are static entry points to the same assignment.
 */
package com.sylerio.guacamole.playback;

import com.sylerio.guacamole.playback.players.AudioPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamProgressModel_MembersInjector
    implements MembersInjector<StreamProgressModel> {
  private final Provider<AudioPlayer> mAudioPlayerProvider;

  public StreamProgressModel_MembersInjector(Provider<AudioPlayer> mAudioPlayerProvider) {
    assert mAudioPlayerProvider != null;
    this.mAudioPlayerProvider = mAudioPlayerProvider;
  }

  public static MembersInjector<StreamProgressModel> create(
      Provider<AudioPlayer> mAudioPlayerProvider) {
    return new StreamProgressModel_MembersInjector(mAudioPlayerProvider);
  }

  @Override
  public void injectMembers(StreamProgressModel instance) {
    // A null instance is rejected with a NullPointerException before the provider is asked;
    // injectMAudioPlayer does not make this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAudioPlayer = mAudioPlayerProvider.get();
  }

  public static void injectMAudioPlayer(
      StreamProgressModel instance, Provider<AudioPlayer> mAudioPlayerProvider) {
    instance.mAudioPlayer = mAudioPlayerProvider.get();
  }
}
