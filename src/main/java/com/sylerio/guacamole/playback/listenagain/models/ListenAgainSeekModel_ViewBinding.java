/*
 * Links clicks on one view to seekBack on a ListenAgainSeekModel and removes that link on unbind.
 * The constructor registers a debouncing click listener on the source view and keeps both the
 * target and the view, so unbind can clear the listener and drop both references.
 */
package com.sylerio.guacamole.playback.listenagain.models;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public class ListenAgainSeekModel_ViewBinding<T extends ListenAgainSeekModel> implements Unbinder {
  protected T target;

  private View viewSource;

  @UiThread
  public ListenAgainSeekModel_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seekBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewSource.setOnClickListener(null);
    viewSource = null;

    this.target = null;
  }
}
