/*
 * Gives typed access to a layout rooted at a ConstraintLayout with one stored button. bind checks
 * three ids through a_2.s, keeps the first result as getStartedButton and only requires the two
 * FrameLayout results to be present.
 */
package com.global.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.a_2;

public final class SigninGateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton getStartedButton;

  @NonNull
  public static SigninGateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558733, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninGateBinding bind(@NonNull View rootView) {
    // Every listed view must exist; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131362082;
      MaterialButton getStartedButton = (MaterialButton) a_2.s(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      // The root is cast here, between the first and second lookups. A root of the wrong type
      // therefore throws ClassCastException before the two FrameLayout checks run, while a missing
      // button is still reported first.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = 2131362937;
      // Checked only; neither this nor the next FrameLayout result is kept.
      if ((FrameLayout) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131362938;
      if ((FrameLayout) a_2.s(rootView, id) == null) {
        break missingId;
      }

      return new SigninGateBinding(rootFrame, getStartedButton);
    }
    // Reached only through a break; id is the last one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public SigninGateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton getStartedButton) {
    this.rootView = rootView;
    this.getStartedButton = getStartedButton;
  }

  /**
   * Returns the same root that was cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
