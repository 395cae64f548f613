/*
 * Runs an action once a runtime permission is held. requestPermission stores the action under its
 * request code, then either runs it at once or asks the system. The activity must forward its
 * result to onRequestPermissionsResult, which runs the stored action when the first result is a
 * grant.
 */
package com.sylerio.guacamole;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import rx.functions.Action0;

public class PermissionHelper
{
    /**
     * Keyed by request code, so a later request with the same code replaces the earlier action;
     * entries are never removed.
     */
    private static SparseArray<Action0> mActions = new SparseArray<>();

    public static void requestPermission(Activity activity, @NonNull String permission, int requestCode, Action0 action)
    {
        mActions.put(requestCode, action);
        int permissionCheck = ContextCompat.checkSelfPermission(activity, permission);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        } else {
            action.call();
        }
    }

    public static void onRequestPermissionsResult(int requestCode, @NonNull int[] grantResults)
    {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (mActions.get(requestCode) != null) {
                mActions.get(requestCode).call();
            }

        }
    }
}
