/*
 * Binds a layout with a ConstraintLayout root. inflate creates the layout and hands the root to
 * bind, which requires ten child views to be present but keeps only two of them besides the root.
 * The binding is built only after every check passes, so a partly matching layout never yields an
 * instance.
 */
package com.global.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.sidesheet.a_2;

public final class ExoPlayerControlViewBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final View bottomControls;

  @NonNull
  public final View topControls;

  /**
   * Stores the references as given without checking them; bind is the path that guarantees they
   * are non-null.
   */
  public ExoPlayerControlViewBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull View bottomControls, @NonNull View topControls) {
    this.rootView = rootView;
    this.bottomControls = bottomControls;
    this.topControls = topControls;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so parent must be non-null whenever it is
    // true.
    View root = inflater.inflate(2131558528, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; id names the first one that is missing.
    int id;
    // For example, if the first two ids resolve and 2131362377 does not, id still holds 2131362377
    // when the break skips the return.
    missingId: {
      id = 2131362369;
      // A child of an unexpected class under one of these ids throws ClassCastException here
      // instead of the missing-view error.
      LinearLayout bottomControls = (LinearLayout) a_2.s(rootView, id);
      if (bottomControls == null) {
        break missingId;
      }

      id = 2131362371;
      LinearLayout controlsFrame = (LinearLayout) a_2.s(rootView, id);
      if (controlsFrame == null) {
        break missingId;
      }

      id = 2131362377;
      View controls = a_2.s(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = 2131362378;
      TextView durationText = (TextView) a_2.s(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = 2131362383;
      Button playControl = (Button) a_2.s(rootView, id);
      if (playControl == null) {
        break missingId;
      }

      id = 2131362384;
      ImageButton playPauseButton = (ImageButton) a_2.s(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = 2131362396;
      ImageButton rewindButton = (ImageButton) a_2.s(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = 2131362398;
      TextView rewWithText = (TextView) a_2.s(rootView, id);
      if (rewWithText == null) {
        break missingId;
      }

      id = 2131362401;
      View timeOverTimeBar = a_2.s(rootView, id);
      if (timeOverTimeBar == null) {
        break missingId;
      }

      id = 2131362404;
      Button fullScreenBtn = (Button) a_2.s(rootView, id);
      if (fullScreenBtn == null) {
        break missingId;
      }

      // Field bottomControls receives the view in the local named controls, and topControls
      // receives timeOverTimeBar; the LinearLayout local called bottomControls is only checked,
      // like the other found children.
      return new ExoPlayerControlViewBinding((ConstraintLayout) rootView, controls, timeOverTimeBar);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
