package com.sylerio.guacamole;

import com.global.guacamole.models.brand.Brand;

/**
 * The build's constants, which the Android build generates from its flavour: this is the LBC app
 * (see Manifest, whose permission names the LBC application), so its brand screens open on LBC.
 */
public final class BuildConfig {
    public static final String VERSION_NAME = "1.0";
    /**
     * The brand a single-brand app opens on; null in the all-stations app, which starts at the
     * station picker.
     */
    public static final Brand DEFAULT_BRAND = Brand.LBC;

    private BuildConfig() {
    }
}
