package com.sylerio.guacamole;

import com.global.guacamole.models.brand.Brand;

/**
 * The build's constants, which the Android build generates per flavour: the build copies this
 * file with the property build.defaultBrand in place of the brand's token (pom.xml: Brand.LBC,
 * the LBC app, which Manifest names; -DallStations: null, the all-stations app).
 */
public final class BuildConfig {
    public static final String VERSION_NAME = "1.0";
    /**
     * The brand a single-brand app opens on; null in the all-stations app, which starts at the
     * station picker.
     */
    public static final Brand DEFAULT_BRAND = @DEFAULT_BRAND@;

    private BuildConfig() {
    }
}
