/*
 * Base for fragment behaviors that each own one toolbar item, identified by mId. The fragment is
 * opted into the options menu on create, and the item is made visible whenever the menu is built.
 * A click on the item calls onClick, which subclasses override.
 */
package com.global.core.behavioral.behaviors

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.annotation.IdRes
import com.global.core.behavioral.fragment.IBehaviorFragment
import com.global.core.behavioral.lifecycle.behaviors.AbstractFragmentBehavior

abstract class MenuItemFragmentBehavior(@IdRes private val mId: Int) : AbstractFragmentBehavior() {

    /**
     * Does nothing by default. It is called only after onOptionsItemSelected matches mId, and the
     * click is consumed either way.
     */
    open fun onClick(behaviorFragment: IBehaviorFragment) {
    }

    override fun onCreate(lifecycleable: IBehaviorFragment, savedInstanceState: Bundle?) {
        lifecycleable.fragment.setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(behaviorFragment: IBehaviorFragment, menu: Menu, inflater: MenuInflater): Boolean {
        // The item must already be in the menu, because this never inflates it. If the id is
        // missing, the call is skipped.
        menu.findItem(mId)?.isVisible = true
        return true
    }

    override fun onOptionsItemSelected(behaviorFragment: IBehaviorFragment, item: MenuItem): Boolean {
        return if (item.itemId == mId) {
            onClick(behaviorFragment)
            true
        } else {
            false
        }
    }

    override fun onBehaviorDetached(lifecycleable: IBehaviorFragment) {
        // Asks the fragment to rebuild its menu once the behavior is detached.
        lifecycleable.invalidateOptionsMenu()
    }
}
