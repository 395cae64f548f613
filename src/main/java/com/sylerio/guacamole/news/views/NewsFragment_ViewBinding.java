/*
 * Sets NewsFragment's error view field to the error_screen view under source, which must exist and
 * be a FullscreenErrorView. unbind nulls that field and the target, and throws if the binding was
 * already cleared.
 */
package com.sylerio.guacamole.news.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.error.FullscreenErrorView;

public class NewsFragment_ViewBinding<T extends NewsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NewsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error_screen, "field 'mErrorView'", FullscreenErrorView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mErrorView = null;

    this.target = null;
  }
}
