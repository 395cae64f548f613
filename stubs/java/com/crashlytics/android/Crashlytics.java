// Stand-in for Fabric Crashlytics (not served): there is no crash-report service here, so a reported
// exception is written to the log.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "logException", throwable);
    }
}
