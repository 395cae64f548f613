/*
 * Binds the social_login layout's three MaterialButtons to fields once bind confirms that they and
 * a TextView are all present. Both inflate overloads load the layout and hand its root to bind, so
 * every way of building the binding passes the same checks. A missing id ends in a
 * NullPointerException that carries that id's resource name.
 */
package com.global.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.user.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.a_2;

public final class SocialLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  public SocialLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull MaterialButton thirdButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.social_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order firstButton, secondButton, textView, thirdButton, so when several
    // views are absent the exception names the earliest of them.
    missingId: {
      id = R.id.firstButton;
      MaterialButton firstButton = (MaterialButton) a_2.s(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialButton secondButton = (MaterialButton) a_2.s(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // textView is checked only for presence and is not stored; removing it from the layout still
      // makes bind throw.
      id = R.id.textView;
      TextView textView = (TextView) a_2.s(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      MaterialButton thirdButton = (MaterialButton) a_2.s(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      return new SocialLoginBinding((ConstraintLayout) rootView, firstButton, secondButton,
          thirdButton);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
