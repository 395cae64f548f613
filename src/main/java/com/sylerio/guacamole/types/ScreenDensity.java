package com.sylerio.guacamole.types;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The density bucket of a screen.
 */
public enum ScreenDensity {
    LDPI(DisplayMetrics.DENSITY_LOW),
    MDPI(DisplayMetrics.DENSITY_MEDIUM),
    TVDPI(DisplayMetrics.DENSITY_TV),
    HDPI(DisplayMetrics.DENSITY_HIGH),
    XHDPI(DisplayMetrics.DENSITY_XHIGH),
    XXHDPI(DisplayMetrics.DENSITY_XXHIGH),
    XXXHDPI(DisplayMetrics.DENSITY_XXXHIGH);

    private final int mDensityDpi;

    ScreenDensity(int densityDpi) {
        mDensityDpi = densityDpi;
    }

    /**
     * The smallest bucket at least as dense as the device; denser screens than all give XXXHDPI.
     */
    public static ScreenDensity getDeviceDensity(Context context) {
        int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        for (ScreenDensity density : values()) {
            if (densityDpi <= density.mDensityDpi) {
                return density;
            }
        }
        return XXXHDPI;
    }
}
