/*
 * ButterKnife binding that finds the list, loader and error views by id in the source view and
 * assigns them to the activity's fields. unbind sets those fields to null again. Construction must
 * happen on the UI thread, after the layout containing those ids is in place.
 */
package com.sylerio.guacamole.changebrand.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.error.FullscreenErrorView;
import com.sylerio.guacamole.views.LoadingProgressBar;

public class ChangeBrandActivity_ViewBinding<T extends ChangeBrandActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChangeBrandActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails at bind time; the
    // quoted field name appears in the error message.
    target.mBrandList = Utils.findRequiredViewAsType(source, R.id.brand_list, "field 'mBrandList'", RecyclerView.class);
    target.mLoaderView = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mLoaderView'", LoadingProgressBar.class);
    target.mFullscreenErrorView = Utils.findRequiredViewAsType(source, R.id.error_screen, "field 'mFullscreenErrorView'", FullscreenErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBrandList = null;
    target.mLoaderView = null;
    target.mFullscreenErrorView = null;

    this.target = null;
  }
}
