/*
 * Looks up the mood item holder's image and text views in the item view and stores them in the
 * holder's fields, and clears those fields again on unbind.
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

public class MoodSelectionAdapter$ViewHolder_ViewBinding<T extends MoodSelectionAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MoodSelectionAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that message, so a broken item layout fails when the holder is
    // created.
    target.mMoodImage = Utils.findRequiredViewAsType(source, R.id.mood_image, "field 'mMoodImage'", UniversalImageView.class);
    target.mMoodDescriptionText = Utils.findRequiredViewAsType(source, R.id.mood_text, "field 'mMoodDescriptionText'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMoodImage = null;
    target.mMoodDescriptionText = null;

    // Clearing target is what makes a second unbind throw instead of nulling the fields twice.
    this.target = null;
  }
}
