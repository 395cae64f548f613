/*
 * Fills the toolbar field of an AllNewsActivity from the given root view and clears it on unbind.
 * findRequiredViewAsType throws if the id is missing or the view has another type, and a second
 * unbind throws because target is already null.
 */
package com.sylerio.guacamole.news.allnews.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;

public class AllNewsActivity_ViewBinding<T extends AllNewsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AllNewsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;

    this.target = null;
  }
}
