/*
 * Hosts pluggable behaviors and forwards activity events to them. Every added behavior is
 * registered with a LifecycleBehaviorHelper, which receives the lifecycle callbacks; behaviors
 * added as IActivityBehavior are also kept in a local list, in insertion order, and only those get
 * content-view, activity-result, menu and back-press events. Startup callbacks reach behaviors
 * after the superclass has run, teardown callbacks before it, so behaviors see the activity fully
 * set up and leave while it is still intact.
 */
package com.sylerio.guacamole.behavioral.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.global.guacamole.types.Mapper;
import com.sylerio.guacamole.behavioral.lifecycle.ILifecycleBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.LifecycleBehaviorHelper;

import java.util.LinkedList;
import java.util.List;

public class BehaviorActivity extends AppCompatActivity implements IBehaviorActivity {

	private final LifecycleBehaviorHelper<IBehaviorActivity> mLifecycleBehaviorHelper =
			new LifecycleBehaviorHelper<>(this);

	private final List<IActivityBehavior> mBehaviors = new LinkedList<>();

	/**
	 * Registers the behavior with the helper, then notifies it through onBehaviorAttached; a
	 * behavior added through this overload receives lifecycle events only.
	 */
	public void addBehavior(final ILifecycleBehavior<IBehaviorActivity> behavior) {
		mLifecycleBehaviorHelper.addBehavior(behavior);
		behavior.onBehaviorAttached(this);
	}

	public void removeBehavior(final ILifecycleBehavior<IBehaviorActivity> behavior) {
		mLifecycleBehaviorHelper.removeBehavior(behavior);
		behavior.onBehaviorDetached(this);
	}

	public void addBehavior(final IActivityBehavior behavior) {
		mBehaviors.add(behavior);
		// The cast picks the lifecycle overload above; without it this call would resolve to this
		// same method and recurse without end.
		addBehavior((ILifecycleBehavior<IBehaviorActivity>) behavior);
	}

	public void removeBehavior(final IActivityBehavior behavior) {
		mBehaviors.remove(behavior);
		removeBehavior((ILifecycleBehavior<IBehaviorActivity>) behavior);
	}

	@Override
	@CallSuper
	protected void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mLifecycleBehaviorHelper.onCreate();
		// Restored state is dispatched only when the activity is re-created, and after onCreate so
		// behaviors are initialised before they read it.
		if (savedInstanceState != null) {
			mLifecycleBehaviorHelper.onRestoreInstanceState(savedInstanceState);
		}
	}

	@Override
	protected void onNewIntent(final Intent intent) {
		super.onNewIntent(intent);
		mLifecycleBehaviorHelper.onNewIntent(intent);
	}

	@Override
	@CallSuper
	protected void onStart() {
		super.onStart();
		mLifecycleBehaviorHelper.onStart();
	}

	@Override
	@CallSuper
	protected void onResume() {
		super.onResume();
		mLifecycleBehaviorHelper.onResume();
	}

	@Override
	@CallSuper
	protected void onPause() {
		mLifecycleBehaviorHelper.onPause();
		super.onPause();
	}

	@Override
	@CallSuper
	protected void onStop() {
		mLifecycleBehaviorHelper.onStop();
		super.onStop();
	}

	@Override
	@CallSuper
	protected void onDestroy() {
		mLifecycleBehaviorHelper.onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(final Bundle state) {
		// Behaviors write into the bundle after the superclass has saved its own state.
		super.onSaveInstanceState(state);
		mLifecycleBehaviorHelper.onSaveInstanceState(state);
	}

	@Override
	public void setContentView(@LayoutRes final int layoutResID) {
		super.setContentView(layoutResID);
		// Behaviors are notified only after the superclass has installed the view, so findViewById
		// can already reach the new layout.
		onContentViewAvailable();
	}

	@Override
	public void setContentView(final View view) {
		super.setContentView(view);
		onContentViewAvailable();
	}

	@Override
	public void setContentView(final View view, final ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		onContentViewAvailable();
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Behaviors are asked in insertion order; the first one returning true consumes the
		// result, so later behaviors and the superclass never see it.
		for (final IActivityBehavior behavior: mBehaviors) {
			if (behavior.onActivityResult(this, requestCode, resultCode, data)) {
				return;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		// Every behavior runs, with no short-circuit: the menu is shown if the superclass or any
		// behavior returns true, e.g. false, false, true gives true.
		boolean shouldShow = super.onCreateOptionsMenu(menu);
		for (final IActivityBehavior behavior: mBehaviors) {
			shouldShow |= behavior.onCreateOptionsMenu(this, menu);
		}
		return shouldShow;
	}

	@Override
	public void onBackPressed() {
		// The first behavior returning true consumes the press; default back navigation runs only
		// when none does.
		for (final IActivityBehavior behavior: mBehaviors) {
			if (behavior.onBackPressed(this)) {
				return;
			}
		}
		super.onBackPressed();
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public void startActivityForResult(final Mapper<Activity, Intent> intentFactory,
	                                   final int requestCode,
	                                   final Bundle options) {
		// The factory receives this activity, so it can build an Intent that needs a Context
		// before the launch.
		startActivityForResult(intentFactory.map(this), requestCode, options);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// The first behavior returning true handles the item; otherwise the superclass decides.
		for (final IActivityBehavior behavior: mBehaviors) {
			if (behavior.onOptionsItemSelected(this, item)) {
				return true;
			}
		}
		return super.onOptionsItemSelected(item);
	}

	private void onContentViewAvailable() {
		for (final IActivityBehavior behavior: mBehaviors) {
			behavior.onContentViewAvailable(this);
		}
	}

}
