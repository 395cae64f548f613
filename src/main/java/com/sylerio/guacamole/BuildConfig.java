package com.sylerio.guacamole;

import com.global.guacamole.models.brand.Brand;

/**
 * The build's settings that the code reads. DEFAULT_BRAND null builds the app for every brand: it
 * opens on MainActivity's station picker rather than on one brand's home.
 */
public final class BuildConfig {
    public static final Brand DEFAULT_BRAND = null;

    private BuildConfig() { }
}
