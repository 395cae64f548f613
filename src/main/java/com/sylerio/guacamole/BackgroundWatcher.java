/*
 * Keeps a best-guess flag for whether the app is in the background; it starts as true until an
 * activity resumes. registerWith installs one detector as both activity and component callbacks,
 * plus a screen-off receiver. A resume clears the flag, while a UI-hidden memory trim or the
 * screen turning off sets it.
 */
package com.sylerio.guacamole;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class BackgroundWatcher {

    private boolean mIsInBackground = true;

    public boolean isInBackground() {
        return mIsInBackground;
    }

    void registerWith(Application application) {

        final AbstractLifecycleCallbacks backgroundDetector = new InBackgroundDetector();

        application.registerActivityLifecycleCallbacks(backgroundDetector);
        application.registerComponentCallbacks(backgroundDetector);

        application.registerReceiver(new ScreenOffDetector(), new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    private class ScreenOffDetector extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            mIsInBackground = true;
        }
    }

    private class InBackgroundDetector extends AbstractLifecycleCallbacks {

        @Override
        public void onActivityResumed(Activity activity) {
            mIsInBackground = false;
        }

        @Override
        public void onTrimMemory(int level) {
            // Only this trim level means all of the app's UI is hidden; other levels report memory
            // pressure and leave the flag unchanged.
            if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                mIsInBackground = true;
            }
        }
    }
}
