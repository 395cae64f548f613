/*
 * Binds ScheduleDayActivity's recycler, loader and error view fields from an inflated layout, and
 * clears them again on unbind. Each lookup throws if its id is missing or has the wrong type. No
 * listeners are attached, so unbind only nulls the fields.
 */
package com.sylerio.guacamole.schedule.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.error.FullscreenErrorView;
import com.sylerio.guacamole.views.LoadingProgressBar;

public class ScheduleDayActivity_ViewBinding<T extends ScheduleDayActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ScheduleDayActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.schedule_shows, "field 'mRecycler'", RecyclerView.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mLoader'", LoadingProgressBar.class);
    target.mFullscreenErrorView = Utils.findRequiredViewAsType(source, R.id.error_screen, "field 'mFullscreenErrorView'", FullscreenErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;
    target.mLoader = null;
    target.mFullscreenErrorView = null;

    this.target = null;
  }
}
