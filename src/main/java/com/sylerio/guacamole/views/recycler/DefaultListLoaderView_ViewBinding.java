/*
 * Butter Knife binding: the constructor finds the loading_text TextView in the source view and
 * stores it in the target's mLoadTextView, and unbind clears that field and then drops the target.
 */
package com.sylerio.guacamole.views.recycler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;

public class DefaultListLoaderView_ViewBinding<T extends DefaultListLoaderView> implements Unbinder {
  protected T target;

  @UiThread
  public DefaultListLoaderView_ViewBinding(T target, View source) {
    this.target = target;

    target.mLoadTextView = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'mLoadTextView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws, so a binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadTextView = null;

    this.target = null;
  }
}
