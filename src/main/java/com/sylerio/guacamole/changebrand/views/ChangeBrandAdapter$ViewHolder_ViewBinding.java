/*
 * ButterKnife binding for a ChangeBrandAdapter row holder: it finds the logo view by id at
 * construction and sets it to null on unbind.
 */
package com.sylerio.guacamole.changebrand.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.view.universalimageview.UniversalImageView;

public class ChangeBrandAdapter$ViewHolder_ViewBinding<T extends ChangeBrandAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChangeBrandAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mLogoView = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogoView'", UniversalImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLogoView = null;

    this.target = null;
  }
}
