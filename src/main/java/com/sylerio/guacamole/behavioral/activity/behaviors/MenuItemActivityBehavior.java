/*
 * Base for behaviors tied to a single options-menu item id. When the menu is built, it makes that
 * item visible, and it routes selections of that id to onClick. Attaching or detaching the
 * behavior forces a menu rebuild, so the item appears or disappears.
 */
package com.sylerio.guacamole.behavioral.activity.behaviors;

import android.support.annotation.IdRes;
import android.view.Menu;
import android.view.MenuItem;

import com.sylerio.guacamole.behavioral.activity.IBehaviorActivity;

abstract class MenuItemActivityBehavior extends AbstractActivityBehavior {

    private final int mId;

    MenuItemActivityBehavior(@IdRes int id) {
        this.mId = id;
    }

    @Override
    public void onBehaviorAttached(IBehaviorActivity activity) {
        // The window check skips invalidation when the activity has no window yet.
        if (activity.getWindow() != null) {
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public void onBehaviorDetached(IBehaviorActivity activity) {
        if (activity.getWindow() != null) {
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(IBehaviorActivity activity, Menu menu) {
        // The id must exist in the inflated menu; otherwise findItem returns null and setVisible
        // throws.
        menu.findItem(mId).setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(IBehaviorActivity activity, MenuItem item) {
        boolean handled = false;
        if (item.getItemId() == mId) {
            onClick(activity);
            handled = true;
        }

        return handled;
    }

    /**
     * Subclasses perform the item's action here; it is called only for a selection whose id
     * matches mId.
     */
    protected abstract void onClick(IBehaviorActivity activity);
}
