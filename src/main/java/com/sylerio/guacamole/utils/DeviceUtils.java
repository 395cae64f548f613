package com.sylerio.guacamole.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import javax.inject.Inject;

/**
 * What the device can do.
 */
public class DeviceUtils {
    @Inject
    Context mContext;

    @Inject
    public DeviceUtils() {
    }

    /**
     * True on devices with telephony, which can send text messages and place calls.
     */
    public boolean supportsTextMessages() {
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }
}
