package com.sylerio.guacamole.injection;

import com.global.guacamole.models.brand.Brand;
import com.sylerio.guacamole.injection.components.AudioComponent;
import com.sylerio.guacamole.injection.components.MainComponent;

/**
 * The only writer of InjectorProvider's static components: the application installs the main
 * component, the audio service its background component, and each brand screen its brand.
 */
public class InjectorSetter {

    /**
     * The foreground and brand components of an earlier main component are its children, so they
     * are dropped with it.
     */
    public static void setMainComponent(MainComponent mainComponent) {
        InjectorProvider.sMainInjector = mainComponent;
        InjectorProvider.sForegroundInjector = null;
        InjectorProvider.sBrandInjectors.clear();
    }

    /**
     * The brand components of an earlier audio component are its children, so they are dropped
     * with it.
     */
    public static void setBackgroundComponent(AudioComponent audioComponent) {
        InjectorProvider.sBackgroundInjector = audioComponent;
        InjectorProvider.sBrandBackgroundInjectors.clear();
    }

    public static void clearBackground() {
        setBackgroundComponent(null);
    }

    public static void setActivityBrand(Brand brand) {
        InjectorProvider.sActivityBrand = brand;
    }

    private InjectorSetter() { }
}
