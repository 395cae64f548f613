/*
 * Links LegalFragment's two view fields to views in an inflated layout and releases them again.
 * The constructor looks up each view by id and fails if a view is absent or of the wrong type.
 * unbind clears both fields and the target, so a second unbind throws.
 */
package com.sylerio.guacamole.legal.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.error.FullscreenErrorView;

public class LegalFragment_ViewBinding<T extends LegalFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LegalFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mLinks = Utils.findRequiredViewAsType(source, R.id.legal_links, "field 'mLinks'", RecyclerView.class);
    target.mFullscreenErrorView = Utils.findRequiredViewAsType(source, R.id.error_screen, "field 'mFullscreenErrorView'", FullscreenErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already released, which makes unbind usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinks = null;
    target.mFullscreenErrorView = null;

    this.target = null;
  }
}
