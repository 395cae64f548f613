/*
 * Dagger factory held as a single enum instance; each get() returns a new EpisodeTrackInfoFactory.
 */
package com.global.guacamole.schedule.utils;

import dagger.internal.Factory;

public enum EpisodeTrackInfoFactory_Factory implements Factory<EpisodeTrackInfoFactory> {
  INSTANCE;

  @Override
  public EpisodeTrackInfoFactory get() {
    return new EpisodeTrackInfoFactory();
  }

  public static Factory<EpisodeTrackInfoFactory> create() {
    return INSTANCE;
  }
}
