/*
 * Keeps one MyRadioForegroundComponent per brand in a static map and builds one through that
 * brand's injector, with a new module, when the map has none for it.
 */
package com.sylerio.guacamole.myradio.injection;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.utils.data.MapUtilsKt;
import com.sylerio.guacamole.injection.InjectorProvider;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public class MyRadioInjectorProvider {
    /**
     * Static, so cached components live as long as the process; entries are keyed by Brand's
     * equals and hashCode.
     */
    private static final Map<Brand, MyRadioForegroundComponent> INJECTORS = new HashMap<>();

    public static MyRadioForegroundComponent getInjector(final Brand brand) {
        // Component creation sits inside a Function0 rather than running eagerly, leaving
        // MapUtilsKt.putIfAbsent to decide when to call it.
        return MapUtilsKt.putIfAbsent(INJECTORS, brand, new Function0<MyRadioForegroundComponent>() {
            @Override
            public MyRadioForegroundComponent invoke() {
                return InjectorProvider.getBrandInjector(brand).createMyRadioForegroundComponent(
                        new MyRadioForegroundModule()
                );
            }
        });
    }
}
