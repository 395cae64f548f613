/*
 * Narrow view of a host activity that behaviors use in place of a concrete Activity: window,
 * views, navigation, results, fragments, menus and action bar. The Mapper overload of
 * startActivityForResult lets a caller supply an Intent factory that the host applies to its own
 * Activity, the same object getActivity returns.
 */
package com.sylerio.guacamole.behavioral.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;

import com.global.guacamole.types.Mapper;
import com.sylerio.guacamole.behavioral.lifecycle.IBehaviorLifecycleable;

public interface IBehaviorActivity extends IBehaviorLifecycleable {
	Window getWindow();

	View findViewById(final int id);

	void onBackPressed();

	void finish();

	void startActivity(final Intent intent);

	void startActivityForResult(
			final Intent intent, final int requestCode, final Bundle options);

	void startActivityForResult(
			final Mapper<Activity, Intent> intentFactory, final int requestCode, final Bundle options);

	void setResult(final int resultCode);

	FragmentManager getSupportFragmentManager();

	Activity getActivity();

	void invalidateOptionsMenu();

	void setSupportActionBar(final Toolbar toolbar);

	ActionBar getSupportActionBar();
}
