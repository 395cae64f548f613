/*
 * Once the content view exists, installs the layout's Toolbar as the support action bar and turns
 * on its up arrow. The toolbar id defaults to R.id.toolbar unless another id is passed.
 */
package com.sylerio.guacamole.behavioral.activity.behaviors;

import android.support.annotation.IdRes;
import android.support.v7.widget.Toolbar;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.activity.IBehaviorActivity;

public class CanBackActivityBehavior extends AbstractActivityBehavior {

    private final int mToolbarId;

    public CanBackActivityBehavior() {
        this(R.id.toolbar);
    }

    public CanBackActivityBehavior(@IdRes int toolbarId) {
        this.mToolbarId = toolbarId;
    }

    @Override
    public void onContentViewAvailable(IBehaviorActivity activity) {
        // This runs in onContentViewAvailable rather than the constructor because findViewById can
        // only find the toolbar after the content view is set.
        activity.setSupportActionBar((Toolbar) activity.findViewById(mToolbarId));
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
