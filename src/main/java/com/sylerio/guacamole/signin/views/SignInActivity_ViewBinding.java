/*
 * Binds SignInActivity's loader and error views from a root view and clears them on unbind. The
 * constructor fails if either id is missing from the layout. unbind may run only once; a second
 * call throws IllegalStateException.
 */
package com.sylerio.guacamole.signin.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.error.FullscreenErrorView;

public class SignInActivity_ViewBinding<T extends SignInActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SignInActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mLoader = Utils.findRequiredView(source, R.id.progressbar, "field 'mLoader'");
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error_screen, "field 'mErrorView'", FullscreenErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoader = null;
    target.mErrorView = null;

    // Clearing the target is what lets a repeated unbind be detected.
    this.target = null;
  }
}
