/*
 * Connects LocalizationFragment's three view fields to views in an inflated layout and later
 * disconnects them. The constructor looks up each view by id in source and checks its type. unbind
 * nulls the fields and drops the target, so each binding can be unbound only once.
 */
package com.sylerio.guacamole.localization.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.error.FullscreenErrorView;
import com.sylerio.guacamole.views.LoadingProgressBar;

public class LocalizationFragment_ViewBinding<T extends LocalizationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LocalizationFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or has
    // another type, so the layout must contain all three ids.
    target.mLocalizationsView = Utils.findRequiredViewAsType(source, R.id.localization_list, "field 'mLocalizationsView'", RecyclerView.class);
    target.mLoaderView = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mLoaderView'", LoadingProgressBar.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error_screen, "field 'mErrorView'", FullscreenErrorView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLocalizationsView = null;
    target.mLoaderView = null;
    target.mErrorView = null;

    // Clearing target is what makes the check above fail on a repeat call.
    this.target = null;
  }
}
