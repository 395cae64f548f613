/*
 * Implements both callback interfaces with empty bodies, so one instance can be registered as
 * activity lifecycle callbacks and as component callbacks. A subclass overrides only the events it
 * needs.
 */
package com.sylerio.guacamole;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Activity lifecycle and component callbacks that do nothing, so a subclass overrides only the
 * events it watches.
 */
public abstract class AbstractLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * savedInstanceState is null on a fresh start and non-null when the activity is recreated.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * State written to outState here comes back as savedInstanceState when the activity is
     * recreated.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * level is one of the ComponentCallbacks2 trim memory constants.
     */
    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
