package com.sylerio.guacamole.mood.injection;

import com.global.guacamole.utils.data.MapUtilsKt;
import com.sylerio.guacamole.injection.InjectorProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one mood component per station id so that the activity and the playbar share scoped
 * instances.
 */
public class MoodInjectorProvider {
  /**
   * Entries are kept for the life of the process, so each station id maps to a single
   * component.
   */
  private static final Map<Integer, MoodForegroundComponent> INJECTORS = new HashMap<>();

  public static MoodForegroundComponent getInjector(final int moodStationId) {
    return MapUtilsKt.putIfAbsent(INJECTORS,
        moodStationId,
        () -> InjectorProvider
            .getForegroundInjector()
            .createMoodForegroundComponent(new MoodForegroundModule(moodStationId)));
  }
}
