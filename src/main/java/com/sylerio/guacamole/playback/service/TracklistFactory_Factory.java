/*
 * Dagger factory that builds a TracklistFactory and then runs the given members injector on it, so
 * each get call returns a new instance with mListenAgainTracklistModel filled.
 */
package com.sylerio.guacamole.playback.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TracklistFactory_Factory implements Factory<TracklistFactory> {
  private final MembersInjector<TracklistFactory> tracklistFactoryMembersInjector;

  public TracklistFactory_Factory(MembersInjector<TracklistFactory> tracklistFactoryMembersInjector) {  
    assert tracklistFactoryMembersInjector != null;
    this.tracklistFactoryMembersInjector = tracklistFactoryMembersInjector;
  }

  @Override
  public TracklistFactory get() {  
    // The no-arg constructor runs first, so the field stays null until the members injector has
    // run on the new object.
    return MembersInjectors.injectMembers(tracklistFactoryMembersInjector, new TracklistFactory());
  }

  public static Factory<TracklistFactory> create(MembersInjector<TracklistFactory> tracklistFactoryMembersInjector) {  
    return new TracklistFactory_Factory(tracklistFactoryMembersInjector);
  }
}
