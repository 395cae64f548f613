/*
 * Static registry of the app's Dagger components, from which other code pulls injectors.
 * sMainInjector must be set before any foreground or foreground-brand lookup, because the
 * foreground component is created lazily from it. Each per-brand component is created lazily from
 * either the foreground or the background component, then cached per Brand. Both caches are
 * WeakHashMaps, so a brand's component can be dropped once nothing else holds that Brand.
 */
package com.sylerio.guacamole.injection;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.types.Logger;
import com.global.guacamole.types.Mapper;
import com.global.guacamole.utils.data.MapUtilsKt;
import com.sylerio.guacamole.injection.components.AudioComponent;
import com.sylerio.guacamole.injection.components.BrandBackgroundComponent;
import com.sylerio.guacamole.injection.components.BrandComponent;
import com.sylerio.guacamole.injection.components.ForegroundComponent;
import com.sylerio.guacamole.injection.components.MainComponent;
import com.sylerio.guacamole.injection.modules.AudioForegroundModule;
import com.sylerio.guacamole.injection.modules.BrandAudioBackgroundModule;
import com.sylerio.guacamole.injection.modules.BrandAudioForegroundModule;
import com.sylerio.guacamole.injection.modules.BrandBackgroundModule;
import com.sylerio.guacamole.injection.modules.BrandModule;
import com.sylerio.guacamole.injection.modules.NetworkBrandBackgroundModule;
import com.sylerio.guacamole.injection.modules.NetworkBrandModule;

import java.util.Map;
import java.util.WeakHashMap;

public class InjectorProvider {
    private static final Logger LOG = Logger.FACTORY.create(InjectorProvider.class);
    static MainComponent sMainInjector;
    static AudioComponent sBackgroundInjector;
    static ForegroundComponent sForegroundInjector;
    static Brand sActivityBrand;

    /**
     * This replaceable factory builds foreground brand components through getForegroundInjector(),
     * so the first brand lookup also creates the foreground component.
     */
    static Mapper<Brand, BrandComponent> sBrandComponentFactory = (brand) ->
            getForegroundInjector().createBrandComponent(
                    new BrandModule(brand),
                    new NetworkBrandModule(),
                    new BrandAudioForegroundModule()
            );

    static Map<Brand, BrandComponent> sBrandInjectors = new WeakHashMap<>();
    static Map<Brand, BrandBackgroundComponent> sBrandBackgroundInjectors = new WeakHashMap<>();

    public static MainComponent getMainInjector() { return sMainInjector; }

    public static BrandComponent getBrandInjector(Brand brand) {
        return MapUtilsKt.putIfAbsent(sBrandInjectors, brand, () -> sBrandComponentFactory.map(brand));
    }

    public static BrandComponent getActivityBrandInjector() {
        // Reads the cache only. It returns null unless getBrandInjector has already been called
        // for the current sActivityBrand.
        return sBrandInjectors.get(sActivityBrand);
    }

    public static AudioComponent getBackgroundInjector() { return sBackgroundInjector; }

    public static BrandBackgroundComponent getBackgroundBrandInjector(Brand brand) {
        // Uses sBackgroundInjector directly, so it must already be set. Unlike the foreground
        // path, there is no lazy creation here.
        return MapUtilsKt.putIfAbsent(sBrandBackgroundInjectors, brand, () ->
                sBackgroundInjector.createBrandBackgroundComponent(
                        new BrandBackgroundModule(brand),
                        new NetworkBrandBackgroundModule(),
                        new BrandAudioBackgroundModule()
                ));
    }

    public static ForegroundComponent getForegroundInjector() {
        // Created on first request from the main component and reused after that, so sMainInjector
        // must be set before this runs.
        if (sForegroundInjector == null) {
            sForegroundInjector = getMainInjector().createForegroundComponent(new AudioForegroundModule());
        }
        return sForegroundInjector;
    }

    private InjectorProvider() { }
}
