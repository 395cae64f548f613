/*
 * Connects the two text fields of FullscreenErrorView to the views with matching ids inside a
 * given source view, and undoes that on unbind. unbind nulls both fields and drops the target, so
 * a second unbind throws IllegalStateException.
 */
package com.sylerio.guacamole.error;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;

public class FullscreenErrorView_ViewBinding<T extends FullscreenErrorView> implements Unbinder {
  protected T target;

  @UiThread
  public FullscreenErrorView_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups are required, so a missing id or a view of the wrong type fails here.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.error_description, "field 'mDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mDescription = null;

    this.target = null;
  }
}
