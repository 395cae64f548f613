/*
 * Gives typed access to the views of a layout rooted at a LinearLayout. inflate passes the root to
 * bind, which checks five ids in order through a_2.s. Every result is kept as a field, so the
 * binding has no view that is checked but not stored. The first null stops bind with an exception
 * naming that id.
 */
package com.global.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.a_2;

public final class SettingsItemAccountsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialButton primaryEmailRowButton;

  @NonNull
  public final MaterialButton primaryRowButton;

  @NonNull
  public final TextView primaryRowLabel;

  @NonNull
  public final TextView primaryRowTextView;

  @NonNull
  public static SettingsItemAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that it returns the layout root; the parent, when
    // given, only lends layout params.
    View root = inflater.inflate(2131558723, parent, false);
    // attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemAccountsBinding bind(@NonNull View rootView) {
    // Every listed view must exist; the first missing one is reported by its resource name.
    int id;
    // After a break, id is the id whose result was null, read by the code following this block.
    missingId: {
      id = 2131361909;
      LinearLayout linearLayout = (LinearLayout) a_2.s(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131361910;
      TextView primaryRowLabel = (TextView) a_2.s(rootView, id);
      if (primaryRowLabel == null) {
        break missingId;
      }

      id = 2131361911;
      TextView primaryRowTextView = (TextView) a_2.s(rootView, id);
      if (primaryRowTextView == null) {
        break missingId;
      }

      id = 2131362932;
      MaterialButton primaryEmailRowButton = (MaterialButton) a_2.s(rootView, id);
      if (primaryEmailRowButton == null) {
        break missingId;
      }

      id = 2131363141;
      MaterialButton primaryRowButton = (MaterialButton) a_2.s(rootView, id);
      if (primaryRowButton == null) {
        break missingId;
      }

      // Argument order matches the constructor, not the field declarations. The two MaterialButton
      // arguments sit side by side, so swapping them would still compile.
      return new SettingsItemAccountsBinding((LinearLayout) rootView, linearLayout, primaryRowLabel,
          primaryRowTextView, primaryEmailRowButton, primaryRowButton);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public SettingsItemAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView primaryRowLabel,
      @NonNull TextView primaryRowTextView, @NonNull MaterialButton primaryEmailRowButton,
      @NonNull MaterialButton primaryRowButton) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.primaryRowLabel = primaryRowLabel;
    this.primaryRowTextView = primaryRowTextView;
    this.primaryEmailRowButton = primaryEmailRowButton;
    this.primaryRowButton = primaryRowButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
