/*
 * Uses ButterKnife to find the station list and loader views inside a source view and assigns them
 * to an activity's fields, then clears them on unbind. The constructor runs on the UI thread and
 * must finish before those fields are read.
 */
package com.sylerio.guacamole.mood.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.views.LoadingProgressBar;

public class MoodStationSelectionActivity_ViewBinding<T extends com.sylerio.guacamole.mood.views.MoodStationSelectionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MoodStationSelectionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class, and the
    // quoted field name goes into that error message.
    target.mMoodStationList = Utils.findRequiredViewAsType(source, R.id.mood_station_list, "field 'mMoodStationList'", RecyclerView.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mLoader'", LoadingProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once a binding is cleared, target is null, so a second unbind throws instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMoodStationList = null;
    target.mLoader = null;

    this.target = null;
  }
}
