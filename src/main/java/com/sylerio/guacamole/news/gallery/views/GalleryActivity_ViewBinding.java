/*
 * Binds GalleryActivity's toolbar field and toolbar click handler to the inflated layout, and
 * undoes both on unbind. The constructor looks up R.id.toolbar, casts it to Toolbar, stores it,
 * and installs a debounced click listener that calls onToolbarClicked. unbind clears the field and
 * the listener and can succeed only once.
 */
package com.sylerio.guacamole.news.gallery.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;

public class GalleryActivity_ViewBinding<T extends GalleryActivity> implements Unbinder {
  protected T target;

  private View toolbarView;

  @UiThread
  public GalleryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.toolbar is missing. The description string names both the field and the
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar' and method 'onToolbarClicked'");
    target.mToolbar = Utils.castView(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    toolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;

    // Removing the listener stops later clicks from reaching an activity whose bindings are
    // cleared.
    toolbarView.setOnClickListener(null);
    toolbarView = null;

    this.target = null;
  }
}
