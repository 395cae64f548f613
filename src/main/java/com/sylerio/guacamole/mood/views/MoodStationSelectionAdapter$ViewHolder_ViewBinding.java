/*
 * Uses ButterKnife to find a station item's image, title and description views and store them in a
 * ViewHolder's fields. The constructor fills all three before the holder's bind method writes to
 * them. Unbind nulls those fields and the stored target.
 */
package com.sylerio.guacamole.mood.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.view.universalimageview.UniversalImageView;

public class MoodStationSelectionAdapter$ViewHolder_ViewBinding<T extends com.sylerio.guacamole.mood.views.MoodStationSelectionAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MoodStationSelectionAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the item layout or the view has another class,
    // so a layout change that drops one of these ids fails at construction.
    target.mMoodImage = Utils.findRequiredViewAsType(source, R.id.station_image, "field 'mMoodImage'", UniversalImageView.class);
    target.mStationTitleText = Utils.findRequiredViewAsType(source, R.id.station_title, "field 'mStationTitleText'", TextView.class);
    target.mStationDescriptionText = Utils.findRequiredViewAsType(source, R.id.station_description, "field 'mStationDescriptionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only the first unbind passes this check, because that unbind sets target to null as its last
    // step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMoodImage = null;
    target.mStationTitleText = null;
    target.mStationDescriptionText = null;

    // Dropping the target reference lets the ViewHolder be released while this binding object is
    // still referenced.
    this.target = null;
  }
}
