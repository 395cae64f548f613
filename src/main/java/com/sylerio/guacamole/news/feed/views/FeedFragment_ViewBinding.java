/*
 * Wires FeedFragment's three annotated views by looking them up by id in the inflated layout and
 * assigning them to its fields. findRequiredViewAsType fails if an id is missing or has the wrong
 * view type.
 */
package com.sylerio.guacamole.news.feed.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.error.FullscreenErrorView;
import com.sylerio.guacamole.views.LoadingProgressBar;

public class FeedFragment_ViewBinding<T extends FeedFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FeedFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mLoader'", LoadingProgressBar.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.feed_list, "field 'mList'", EasyRecyclerView.class);
    target.mFullscreenErrorView = Utils.findRequiredViewAsType(source, R.id.error_screen, "field 'mFullscreenErrorView'", FullscreenErrorView.class);
  }

  /**
   * Nulls the view fields so the fragment drops its views; a second call throws because target was
   * already cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoader = null;
    target.mList = null;
    target.mFullscreenErrorView = null;

    this.target = null;
  }
}
