// Stand-in for the app's Swrve engagement SDK wrapper (the Swrve SDK is not served by any
// registry): it follows the activity lifecycle calls the program makes in the log, and talks to no
// service.
package com.sylerio.guacamole.analytics.swrve;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class Swrve {
    private static final String TAG = "Swrve";

    public Swrve(final Context context) {
    }

    public void onCreate(final Activity activity) {
        Log.d(TAG, "create " + activity);
    }

    public void onResume(final Activity activity) {
        Log.d(TAG, "resume " + activity);
    }

    public void onNewIntent(final Intent intent) {
        Log.d(TAG, "new intent " + intent);
    }

    public void onPause() {
        Log.d(TAG, "pause");
    }

    public void onDestroy(final Activity activity) {
        Log.d(TAG, "destroy " + activity);
    }

    public void setPushNotificationEnabled(final boolean enabled) {
        Log.d(TAG, "push notifications " + enabled);
    }
}
