/*
 * Pins an activity to portrait or hands orientation back to the sensor, and reports the screen
 * width in pixels from the system display metrics.
 */
package com.sylerio.guacamole.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;

public class DisplayUtils {
    public static void lockScreenOrientation(Activity context, boolean lock) {
        context.setRequestedOrientation(lock
            ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            : ActivityInfo.SCREEN_ORIENTATION_SENSOR
        );
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
