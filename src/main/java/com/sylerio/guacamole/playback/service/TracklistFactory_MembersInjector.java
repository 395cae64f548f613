/*
 * Sets the one mListenAgainTracklistModel field of a TracklistFactory from a Dagger provider.
 * TracklistFactory_Factory calls it after building the object, and each call asks the provider
 * again. A static method sets the same field for callers that inject it directly.
 */
package com.sylerio.guacamole.playback.service;

import com.sylerio.guacamole.playback.listenagain.models.ListenAgainTracklistModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TracklistFactory_MembersInjector implements MembersInjector<TracklistFactory> {
  private final Provider<ListenAgainTracklistModel> mListenAgainTracklistModelProvider;

  public TracklistFactory_MembersInjector(Provider<ListenAgainTracklistModel> mListenAgainTracklistModelProvider) {  
    // With assertions disabled a null provider is stored and fails only when injecting.
    assert mListenAgainTracklistModelProvider != null;
    this.mListenAgainTracklistModelProvider = mListenAgainTracklistModelProvider;
  }

  public static MembersInjector<TracklistFactory> create(Provider<ListenAgainTracklistModel> mListenAgainTracklistModelProvider) {  
      return new TracklistFactory_MembersInjector(mListenAgainTracklistModelProvider);
  }

  @Override
  public void injectMembers(TracklistFactory instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection, so the model set depends on the provider's scope.
    instance.mListenAgainTracklistModel = mListenAgainTracklistModelProvider.get();
  }

  public static void injectMListenAgainTracklistModel(TracklistFactory instance, Provider<ListenAgainTracklistModel> mListenAgainTracklistModelProvider) {
    instance.mListenAgainTracklistModel = mListenAgainTracklistModelProvider.get();
  }
}
