/*
 * Static helpers: a check for Android API 21 or newer, the version name from the build config, and
 * a factory that binds a VersionInfo to an activity.
 */
package com.sylerio.guacamole.utils;

import android.app.Activity;
import android.os.Build;

import com.sylerio.guacamole.BuildConfig;

/**
 * Platform and app version checks.
 */
public class VersionUtils {

    public static boolean isLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static String getAppVersion() {
        return BuildConfig.VERSION_NAME;
    }

    public static VersionInfo createVersionInfo(final Activity activity) {
        return new VersionInfo(activity);
    }
}
