/*
 * Checks that PermissionHelper holds an action under its request code until a permission result
 * arrives. While the camera request is open, the action waits. A denied result leaves it waiting,
 * and a later granted result with the same code runs it. A permission the application already
 * holds runs its action at once, without a request.
 */
package com.sylerio.guacamole;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * An action that needs a permission runs once the permission is granted, and not when denied.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    /**
     * Each action appends its label here, so the list's order shows which actions ran and when.
     */
    private final List<String> mRan = new ArrayList<>();

    @Test
    public void runsAtOnceWhenGrantedElseAfterTheUserGrantsIt() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionHelper.requestPermission(activity, Manifest.permission.CAMERA, 3, () -> mRan.add("camera"));
        // Robolectric's shadow records the request, so its code shows that the helper passed the
        // caller's 3 on to the activity.
        assertEquals(3, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(List.of(), mRan);

        PermissionHelper.onRequestPermissionsResult(3, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(List.of(), mRan);
        PermissionHelper.onRequestPermissionsResult(3, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of("camera"), mRan);

        // Granting through the shadow application makes the helper's permission check pass, so the
        // audio action runs during requestPermission and request code 4 needs no result callback.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PermissionHelper.requestPermission(activity, Manifest.permission.RECORD_AUDIO, 4, () -> mRan.add("audio"));
        assertEquals(List.of("camera", "audio"), mRan);
    }
}
