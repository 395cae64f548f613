/*
 * Binds TracklistView's mRecyclerView to the view with id list inside the given source view. The
 * view must exist and be a RecyclerView, or binding fails. unbind clears the field and the target,
 * so a second unbind throws IllegalStateException.
 */
package com.sylerio.guacamole.playback.tracks.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;

/**
 * Binds the track list's RecyclerView, which the view inflates into itself.
 */
public class TracklistView_ViewBinding<T extends TracklistView> implements Unbinder {
  protected T target;

  @UiThread
  public TracklistView_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
