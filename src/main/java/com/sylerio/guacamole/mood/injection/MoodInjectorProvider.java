package com.sylerio.guacamole.mood.injection;

import com.global.guacamole.utils.data.MapUtilsKt;
import com.sylerio.guacamole.injection.InjectorProvider;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps one mood component per station id so that the activity and the playbar share scoped
 * instances.
 */
public class MoodInjectorProvider {
  /**
   * WeakHashMap entries can be dropped once their key is no longer strongly referenced, after
   * which a new component is built.
   */
  private static final Map<Integer, MoodForegroundComponent> INJECTORS = new WeakHashMap<>();

  public static MoodForegroundComponent getInjector(final int moodStationId) {
    return MapUtilsKt.putIfAbsent(INJECTORS,
        moodStationId,
        () -> InjectorProvider
            .getForegroundInjector()
            .createMoodForegroundComponent(new MoodForegroundModule(moodStationId)));
  }
}
