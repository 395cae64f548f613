package com.sylerio.guacamole.utils;

import android.content.Context;

/**
 * Facts about the screen the views are laid out on.
 */
public final class ViewUtils {

    /**
     * Tablets are the screens at least this wide in their narrowest direction.
     */
    private static final int TABLET_SMALLEST_WIDTH_DP = 600;

    private ViewUtils() {
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP;
    }
}
