/*
 * Looks up the hero row's live label after the base binding has filled the shared row views.
 * Unbind clears the label after the base unbind has run.
 */
package com.sylerio.guacamole.playback.tracks.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sylerio.guacamole.R;

public class TracklistAdapter$HeroViewHolder_ViewBinding<T extends TracklistAdapter.HeroViewHolder> extends TracklistAdapter$ViewHolder_ViewBinding<T> {
  @UiThread
  public TracklistAdapter$HeroViewHolder_ViewBinding(T target, View source) {
    super(target, source);

    target.mLiveLabelView = Utils.findRequiredViewAsType(source, R.id.live_label, "field 'mLiveLabelView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind(), because the base unbind sets this.target to null.
    T target = this.target;

    super.unbind();

    target.mLiveLabelView = null;
  }
}
