/*
 * Connects GalleryDescriptionActivity's image, title and description fields to the views with
 * those ids under source, using Butterknife's findRequiredViewAsType, which fails when a view is
 * missing or has another type. unbind nulls the three fields and drops the target. A second call
 * finds no target and throws, so each binding is unbound only once.
 */
package com.sylerio.guacamole.news.gallery.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.view.universalimageview.UniversalImageView;

public class GalleryDescriptionActivity_ViewBinding<T extends GalleryDescriptionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GalleryDescriptionActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", UniversalImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImage = null;
    target.mTitle = null;
    target.mDescription = null;

    this.target = null;
  }
}
