/*
 * Handles the toolbar's up arrow. A tap on the home item is routed through the activity's
 * back-press path and reported handled; any other item is left unhandled.
 */
package com.sylerio.guacamole.behavioral.activity.behaviors;

import android.view.MenuItem;

import com.sylerio.guacamole.behavioral.activity.IBehaviorActivity;

public class BackToolbarActivityBehavior extends AbstractActivityBehavior {

    @Override
    public boolean onOptionsItemSelected(IBehaviorActivity activity, MenuItem item) {
        boolean handled = false;
        // android.R.id.home is the framework id of the up/home button.
        if (item.getItemId() == android.R.id.home) {
            activity.onBackPressed();
            handled = true;
        }

        return handled;
    }

}
