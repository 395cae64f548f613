/*
 * Holds the app's version name and code, either read from the package manager for the activity's
 * own package or supplied directly.
 */
package com.sylerio.guacamole.utils;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Version information
 */
public class VersionInfo {
    public static final String TAG = VersionInfo.class.getSimpleName();

    public final String name;
    public final Integer code;

    /**
     * On NameNotFoundException the values fall back to "UNKNOWN" and 0 after logging, so
     * construction never throws for that case.
     */
    public VersionInfo(Activity context) {
        String nameTmp;
        // Temporaries let each final field be assigned exactly once after the try/catch chooses a
        // value.
        Integer codeTmp;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            nameTmp = pInfo.versionName;
            codeTmp = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Unable to obtain version info");
            nameTmp = "UNKNOWN";
            codeTmp = 0;
        }
        name = nameTmp;
        code = codeTmp;
    }

    /**
     * Allows direct allocation of version info.
     *
     * @param name version name
     * @param code version code
     */
    public VersionInfo(String name, Integer code) {
        this.name = name;
        this.code = code;
    }
}
