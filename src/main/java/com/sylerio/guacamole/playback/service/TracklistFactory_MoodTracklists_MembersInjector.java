/*
 * Sets the mMoodTracklistModel field of a TracklistFactory.MoodTracklists from a Dagger provider.
 * The MoodTracklists constructor reaches this through the injector for its station id, so that
 * injector's provider decides which model a given station gets. Each call asks the provider again.
 */
package com.sylerio.guacamole.playback.service;

import com.sylerio.guacamole.playback.mood.models.MoodTracklistModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TracklistFactory_MoodTracklists_MembersInjector implements MembersInjector<TracklistFactory.MoodTracklists> {
  private final Provider<MoodTracklistModel> mMoodTracklistModelProvider;

  public TracklistFactory_MoodTracklists_MembersInjector(Provider<MoodTracklistModel> mMoodTracklistModelProvider) {  
    assert mMoodTracklistModelProvider != null;
    this.mMoodTracklistModelProvider = mMoodTracklistModelProvider;
  }

  public static MembersInjector<TracklistFactory.MoodTracklists> create(Provider<MoodTracklistModel> mMoodTracklistModelProvider) {  
      return new TracklistFactory_MoodTracklists_MembersInjector(mMoodTracklistModelProvider);
  }

  @Override
  public void injectMembers(TracklistFactory.MoodTracklists instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only runs after the null check, so a null target never reaches the provider.
    instance.mMoodTracklistModel = mMoodTracklistModelProvider.get();
  }

  /**
   * Sets the field directly with no null check on the instance.
   */
  public static void injectMMoodTracklistModel(TracklistFactory.MoodTracklists instance, Provider<MoodTracklistModel> mMoodTracklistModelProvider) {
    instance.mMoodTracklistModel = mMoodTracklistModelProvider.get();
  }
}
