/*
 * Base activity behavior in which every callback does nothing. Each boolean hook returns false, so
 * a subclass overrides only the events it wants to claim and inherits "not handled" for the rest.
 */
package com.sylerio.guacamole.behavioral.activity.behaviors;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.sylerio.guacamole.behavioral.activity.IActivityBehavior;
import com.sylerio.guacamole.behavioral.activity.IBehaviorActivity;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.AbstractLifecycleBehavior;

public class AbstractActivityBehavior extends AbstractLifecycleBehavior<IBehaviorActivity> implements IActivityBehavior {

    public AbstractActivityBehavior() {
        // no-op
    }

    @Override
    public void onContentViewAvailable(IBehaviorActivity activity) {
        // no-op
    }

    @Override
    public boolean onCreateOptionsMenu(IBehaviorActivity activity, Menu menu) {
        // Returning false reports that this behavior contributed nothing to the menu;
        // MenuItemActivityBehavior returns true once it has shown its item.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(IBehaviorActivity activity, MenuItem item) {
        return false;
    }

    @Override
    public boolean onBackPressed(IBehaviorActivity activity) {
        // False signals that this behavior did not consume the back press.
        return false;
    }

    @Override
    public boolean onActivityResult(IBehaviorActivity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
