package com.sylerio.guacamole.playback.mood.injection;

import com.global.guacamole.utils.data.MapUtilsKt;
import com.sylerio.guacamole.injection.InjectorProvider;

import java.util.Map;
import java.util.HashMap;

public class MoodBackgroundInjectorProvider {
    private static final Map<Integer, MoodBackgroundComponent> INJECTORS = new HashMap<>();

    /**
     * Returns the component cached under this station id, or builds and stores one. Keys are held
     * strongly, so an entry stays cached for the life of the process.
     */
    public static MoodBackgroundComponent getInjector(int moodStationId) {
        return MapUtilsKt.putIfAbsent(INJECTORS, moodStationId, () ->
                InjectorProvider.getBackgroundInjector().createMoodBackgroundComponent(new MoodBackgroundModule(moodStationId))
        );
    }
}
