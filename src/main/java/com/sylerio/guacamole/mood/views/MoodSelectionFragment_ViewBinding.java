/*
 * Looks up the fragment's list, loader and error screen in its root view and assigns them to the
 * fragment's fields; unbind sets the same three fields back to null. These are the fields that the
 * fragment's onViewCreated configures and that setData and the error callbacks use.
 */
package com.sylerio.guacamole.mood.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.error.FullscreenErrorView;
import com.sylerio.guacamole.views.LoadingProgressBar;

public class MoodSelectionFragment_ViewBinding<T extends MoodSelectionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MoodSelectionFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view has another type, so a layout without
    // any of the three views fails at binding rather than on first use.
    target.mMoodList = Utils.findRequiredViewAsType(source, R.id.mood_list, "field 'mMoodList'", RecyclerView.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mLoader'", LoadingProgressBar.class);
    target.mFullscreenErrorView = Utils.findRequiredViewAsType(source, R.id.error_screen, "field 'mFullscreenErrorView'", FullscreenErrorView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMoodList = null;
    target.mLoader = null;
    target.mFullscreenErrorView = null;

    this.target = null;
  }
}
