/*
 * Provider for the boxed mood station id read from the module.
 */
package com.sylerio.guacamole.mood.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoodForegroundModule_ProvideMoodStationIdFactory
    implements Factory<Integer> {
  private final MoodForegroundModule module;

  public MoodForegroundModule_ProvideMoodStationIdFactory(MoodForegroundModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    // provideMoodStationId autoboxes an int field, so the result is never null and this check
    // always passes. Each call returns the value fixed when the module was built.
    return Preconditions.checkNotNull(
        module.provideMoodStationId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(MoodForegroundModule module) {
    return new MoodForegroundModule_ProvideMoodStationIdFactory(module);
  }

  public static Integer proxyProvideMoodStationId(MoodForegroundModule instance) {
    return instance.provideMoodStationId();
  }
}
