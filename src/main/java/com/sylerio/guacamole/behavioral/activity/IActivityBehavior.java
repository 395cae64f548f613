/*
 * Adds to the lifecycle callbacks the activity events that BehaviorActivity forwards only to
 * behaviors of this type, each given the host activity. Returning true from the result, back-press
 * or item callback consumes the event and skips later behaviors; the menu callback's result is
 * OR-ed with the others.
 */
package com.sylerio.guacamole.behavioral.activity;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.sylerio.guacamole.behavioral.lifecycle.ILifecycleBehavior;

public interface IActivityBehavior extends ILifecycleBehavior<IBehaviorActivity> {

	void onContentViewAvailable(final IBehaviorActivity activity);

	boolean onActivityResult(final IBehaviorActivity activity,
	                         final int requestCode,
	                         final int resultCode,
	                         final Intent data);

	boolean onCreateOptionsMenu(final IBehaviorActivity activity, final Menu menu);

	boolean onBackPressed(final IBehaviorActivity activity);

	boolean onOptionsItemSelected(final IBehaviorActivity activity, final MenuItem item);

}
