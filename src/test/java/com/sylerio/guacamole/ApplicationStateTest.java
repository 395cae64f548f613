/*
 * Drives plain activities through their lifecycles with Robolectric and checks the app state they
 * produce. The state model reports whether the app is open and whether it is in the foreground.
 * The background watcher responds to lifecycle callbacks, memory-trim levels and the screen-off
 * broadcast.
 */
package com.sylerio.guacamole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open and foreground state, and whether it runs in the background, follow the
 * activities' lifecycles.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStateTest {
    private final Application mApplication = RuntimeEnvironment.getApplication();

    @Test
    public void openAndForegroundFollowTheActivities() {
        final ApplicationStateModel model = new ApplicationStateModel();
        // The model learns about activities only through these callbacks, so they must be
        // registered before any activity is built.
        mApplication.registerActivityLifecycleCallbacks(model.getActivityLifecycleCallbacks());
        final List<Boolean> open = new ArrayList<>();
        final List<Boolean> foreground = new ArrayList<>();
        // distinctUntilChanged keeps only the changes, and the leading false in each list is the
        // value the model reports before any activity exists.
        model.getAppOpenObservable().distinctUntilChanged().subscribe(open::add);
        model.getAppForegroundObservable().distinctUntilChanged().subscribe(foreground::add);

        final ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).create();
        activity.start().resume().pause();
        // a paused activity still counts as foreground until it stops
        assertEquals(List.of(false, true), foreground);
        // Stopping ends foreground, but the app stays open until the activity is destroyed.
        activity.stop();
        assertEquals(List.of(false, true, false), foreground);
        assertEquals(List.of(false, true), open);
        activity.destroy();
        assertEquals(List.of(false, true, false), open);
    }

    @Test
    public void backgroundWatcherClearsOnResumeAndSetsWhenHiddenOrScreenOff() {
        final BackgroundWatcher watcher = new BackgroundWatcher();
        watcher.registerWith(mApplication);
        // Before any activity has resumed, the watcher reports the app as being in the background.
        assertTrue(watcher.isInBackground());

        // setup runs the activity up to resumed, which clears the background flag.
        final ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        assertFalse(watcher.isInBackground());

        // Only the UI-hidden trim level marks the background; a low-memory trim while running does
        // not.
        mApplication.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertFalse(watcher.isInBackground());
        mApplication.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertTrue(watcher.isInBackground());

        // Resuming again clears the flag set by the trim.
        activity.pause().resume();
        assertFalse(watcher.isInBackground());
        mApplication.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // The screen-off broadcast is delivered through the main looper, so it must be idled
        // before the flag changes.
        ShadowLooper.idleMainLooper();
        assertTrue(watcher.isInBackground());
    }
}
