/*
 * Dagger factory that exposes the station id stored in a MoodBackgroundModule as an Integer
 * binding; it needs nothing beyond the module itself.
 */
package com.sylerio.guacamole.playback.mood.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoodBackgroundModule_ProvideMoodStationIdFactory implements Factory<Integer> {
  private final MoodBackgroundModule module;

  public MoodBackgroundModule_ProvideMoodStationIdFactory(MoodBackgroundModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public Integer get() {  
    // provideMoodStationId boxes an int field, so this null check can never fail.
    return Preconditions.checkNotNull(
        module.provideMoodStationId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(MoodBackgroundModule module) {  
    return new MoodBackgroundModule_ProvideMoodStationIdFactory(module);  
  }

  /** Proxies {@link MoodBackgroundModule#provideMoodStationId()}. */
  public static Integer proxyProvideMoodStationId(MoodBackgroundModule instance) {  
    // Reads the module directly, without the check in get().
    return instance.provideMoodStationId();
  }
}
