/*
 * Gives typed access to a layout whose root is a FrameLayout and which holds one required button.
 * bind checks that single id through a_2.s and either returns the binding or throws with the id's
 * resource name.
 */
package com.global.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.a_2;

public final class SettingsItemSignOutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton signOutButton;

  @NonNull
  public static SettingsItemSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root is returned; attaching is a separate step.
    View root = inflater.inflate(2131558729, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemSignOutBinding bind(@NonNull View rootView) {
    // id stays set when the block is left by break, so the throw below can name it.
    int id;
    missingId: {
      id = 2131362934;
      MaterialButton signOutButton = (MaterialButton) a_2.s(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a FrameLayout.
      return new SettingsItemSignOutBinding((FrameLayout) rootView, signOutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public SettingsItemSignOutBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton signOutButton) {
    this.rootView = rootView;
    this.signOutButton = signOutButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
