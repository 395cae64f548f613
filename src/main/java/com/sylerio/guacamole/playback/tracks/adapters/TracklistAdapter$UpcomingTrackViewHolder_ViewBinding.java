/*
 * Adds a lookup of the up-next label to the base row binding. The row must contain a TextView with
 * id upnext, and unbind clears that field after the base fields are cleared.
 */
package com.sylerio.guacamole.playback.tracks.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sylerio.guacamole.R;

public class TracklistAdapter$UpcomingTrackViewHolder_ViewBinding<T extends TracklistAdapter.UpcomingTrackViewHolder> extends TracklistAdapter$ViewHolder_ViewBinding<T> {
  @UiThread
  public TracklistAdapter$UpcomingTrackViewHolder_ViewBinding(T target, View source) {
    super(target, source);

    target.mUpNextLabelView = Utils.findRequiredViewAsType(source, R.id.upnext, "field 'mUpNextLabelView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local because the base unbind resets this.target to null.
    T target = this.target;

    super.unbind();

    target.mUpNextLabelView = null;
  }
}
