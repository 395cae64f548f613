package com.sylerio.guacamole.live.injection;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.utils.data.MapUtilsKt;
import com.sylerio.guacamole.injection.InjectorProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one live component per brand, so the live screen and its playbar share one presenter.
 */
public class LiveInjectorProvider {
    private static final Map<Brand, LiveForegroundComponent> INJECTORS = new HashMap<>();

    public static LiveForegroundComponent getInjector(final Brand brand) {
        return MapUtilsKt.putIfAbsent(INJECTORS, brand, () -> InjectorProvider.getBrandInjector(brand)
                .createLiveForegroundComponent(new LiveForegroundModule()));
    }
}
