/*
 * Sets the single @Inject MoodPlayerModel field of StreamMultiplexer.MoodPlayerModelProvider from
 * one Provider.
 */
package com.sylerio.guacamole.playback.streams;

import com.sylerio.guacamole.playback.mood.models.MoodPlayerModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamMultiplexer_MoodPlayerModelProvider_MembersInjector implements
    MembersInjector<StreamMultiplexer.MoodPlayerModelProvider> {
  private final Provider<MoodPlayerModel> mMoodPlayerModelProvider;

  public StreamMultiplexer_MoodPlayerModelProvider_MembersInjector(
      Provider<MoodPlayerModel> mMoodPlayerModelProvider) {
    // The assert applies only when assertions are enabled.
    assert mMoodPlayerModelProvider != null;
    this.mMoodPlayerModelProvider = mMoodPlayerModelProvider;
  }

  public static MembersInjector<StreamMultiplexer.MoodPlayerModelProvider> create(
      Provider<MoodPlayerModel> mMoodPlayerModelProvider) {
    return new StreamMultiplexer_MoodPlayerModelProvider_MembersInjector(mMoodPlayerModelProvider);
  }

  @Override
  public void injectMembers(StreamMultiplexer.MoodPlayerModelProvider instance) {
    // A null target fails at once, before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so the instance returned depends on how it is
    // scoped.
    instance.mMoodPlayerModel = mMoodPlayerModelProvider.get();
  }

  /**
   * Static form of the same assignment, with no null check on instance.
   */
  public static void injectMMoodPlayerModel(StreamMultiplexer.MoodPlayerModelProvider instance,
      Provider<MoodPlayerModel> mMoodPlayerModelProvider) {
    instance.mMoodPlayerModel = mMoodPlayerModelProvider.get();
  }
}
