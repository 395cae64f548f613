/*
 * Forwards the host's create, resume, pause, destroy and new-intent events to a foreground
 * analytics object, passing the stored activity where the analytics call takes one.
 */
package com.sylerio.guacamole.behavioral.lifecycle.behaviors;

import android.app.Activity;
import android.content.Intent;

import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.behavioral.lifecycle.IBehaviorLifecycleable;

public class SwrveTrackingBehavior<U extends IBehaviorLifecycleable> extends AbstractLifecycleBehavior<U> {
    private final Activity mActivity;
    private final IForegroundAnalytics mAnalytics;

    public SwrveTrackingBehavior(Activity theActivity, IForegroundAnalytics theAnalytics) {
        mActivity = theActivity;
        mAnalytics = theAnalytics;
        // onCreate is already reported here, so if the host also dispatches onCreate after
        // registering this behavior, analytics receives onCreate twice.
        mAnalytics.onCreate(mActivity);
    }

    @Override
    public void onCreate(U theLifecycleable) {
        mAnalytics.onCreate(mActivity);
    }

    @Override
    public void onResume(U theLifecycleable) {
        mAnalytics.onResume(mActivity);
    }

    @Override
    public void onPause(U theLifecycleable) {
        // Pause is the only forwarded event that passes no activity.
        mAnalytics.onPause();
    }

    @Override
    public void onDestroy(U theLifecycleable) {
        mAnalytics.onDestroy(mActivity);
    }

    @Override
    public void onNewIntent(U theLifecycleable, Intent theIntent) {
        mAnalytics.onNewIntent(theIntent);
    }
}
