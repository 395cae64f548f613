/*
 * Fills a row holder's container, details, title, subtitle and image fields from the inflated row,
 * and later sets them back to null so the holder no longer references those views. The hero and
 * upcoming bindings call this constructor first, then look up their own label, and call this
 * unbind before clearing that label.
 */
package com.sylerio.guacamole.playback.tracks.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.view.universalimageview.UniversalImageView;

public class TracklistAdapter$ViewHolder_ViewBinding<T extends TracklistAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TracklistAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has the wrong type, and the quoted field name
    // goes into the error message.
    target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainerLayout'", ViewGroup.class);
    target.mDetailsLayout = Utils.findRequiredViewAsType(source, R.id.details, "field 'mDetailsLayout'", ViewGroup.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitleView'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", UniversalImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set this.target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContainerLayout = null;
    target.mDetailsLayout = null;
    target.mTitleView = null;
    target.mSubtitleView = null;
    target.mImageView = null;

    this.target = null;
  }
}
