/*
 * Binds a layout with a ConstraintLayout root. bind requires eight children to exist yet stores
 * only the root, so the child lookups serve only to confirm that the inflated layout has the
 * expected views before a binding is returned.
 */
package com.global.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.sidesheet.a_2;

public final class FullscreenExoplayerControlsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FullscreenExoplayerControlsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenExoplayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenExoplayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; when true the root is added afterwards, so parent
    // must then be non-null.
    View root = inflater.inflate(2131558552, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenExoplayerControlsBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; id names the first one that is missing.
    int id;
    // For example, if 2131362083 resolves but 2131362375 does not, id holds 2131362375 at the
    // break and the message names that resource.
    missingId: {
      id = 2131362083;
      ImageView closeBtn = (ImageView) a_2.s(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The root cast comes after the first check, so a root that is not a ConstraintLayout throws
      // ClassCastException only once 2131362083 has been found, before the remaining lookups.
      ConstraintLayout controls = (ConstraintLayout) rootView;

      id = 2131362375;
      LinearLayout closeBtnWrapper = (LinearLayout) a_2.s(rootView, id);
      if (closeBtnWrapper == null) {
        break missingId;
      }

      id = 2131362378;
      TextView lengthMinutes = (TextView) a_2.s(rootView, id);
      if (lengthMinutes == null) {
        break missingId;
      }

      id = 2131362382;
      ImageButton playPauseButton = (ImageButton) a_2.s(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = 2131362396;
      ImageButton replayButton = (ImageButton) a_2.s(rootView, id);
      if (replayButton == null) {
        break missingId;
      }

      id = 2131362398;
      TextView lengthTotal = (TextView) a_2.s(rootView, id);
      if (lengthTotal == null) {
        break missingId;
      }

      id = 2131362400;
      // The view under this id must be a media3 DefaultTimeBar; any other class throws
      // ClassCastException.
      DefaultTimeBar scrubber = (DefaultTimeBar) a_2.s(rootView, id);
      if (scrubber == null) {
        break missingId;
      }

      id = 2131362403;
      ImageButton settingsBtn = (ImageButton) a_2.s(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      // Only controls, which is the root itself, goes into the binding; the eight found children
      // are dropped.
      return new FullscreenExoplayerControlsBinding(controls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
