/*
 * Binds a layout with a RelativeLayout root. inflate creates it and passes the root to bind, which
 * requires six children to exist and keeps four of them: the ComposeView, the ConstraintLayout,
 * the LinearLayout and the PlayerView. No binding is built unless every lookup succeeds.
 */
package com.global.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.sidesheet.a_2;

public final class FragmentFullScreenExoPlayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final ComposeView metadataOverlayView;

  @NonNull
  public final PlayerView playerView;

  /**
   * Parameter order differs from field declaration order; bind passes overlay, controls layout,
   * bottom bar, then player.
   */
  public FragmentFullScreenExoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView metadataOverlayView, @NonNull ConstraintLayout controlsLayout,
      @NonNull LinearLayout bottomBar, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.controlsLayout = controlsLayout;
    this.metadataOverlayView = metadataOverlayView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added after inflating, so parent must then be
    // non-null, and bind runs only after that add.
    View root = inflater.inflate(2131558543, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenExoPlayerBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; id names the first one that is missing.
    int id;
    // For example, if every id up to 2131362522 resolves but 2131362829 does not, the message
    // names the resource for 2131362829 and nothing is returned.
    missingId: {
      id = 2131362206;
      ComposeView metadataOverlayView = (ComposeView) a_2.s(rootView, id);
      if (metadataOverlayView == null) {
        break missingId;
      }

      id = 2131362459;
      ConstraintLayout controlsLayout = (ConstraintLayout) a_2.s(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = 2131362515;
      // This ImageView and the TextView below must exist but are not stored in the binding.
      ImageView disposeIcon = (ImageView) a_2.s(rootView, id);
      if (disposeIcon == null) {
        break missingId;
      }

      id = 2131362522;
      LinearLayout bottomBar = (LinearLayout) a_2.s(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = 2131362829;
      PlayerView playerView = (PlayerView) a_2.s(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = 2131363050;
      TextView fullScreenText = (TextView) a_2.s(rootView, id);
      if (fullScreenText == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException after all
      // children were found.
      return new FragmentFullScreenExoPlayerBinding((RelativeLayout) rootView, metadataOverlayView,
          controlsLayout, bottomBar, playerView);
    }
    // The failing id is converted to its resource name only on this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
