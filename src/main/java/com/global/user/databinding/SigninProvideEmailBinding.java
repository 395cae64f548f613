/*
 * Binds the views of the signin_provide_email layout to typed fields so callers reach the email
 * field, its input wrapper and the submit button without their own lookups. Callers either inflate
 * the layout through an inflate overload, which ends in bind, or pass an already inflated tree to
 * bind directly. bind checks four ids in turn and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.global.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.user.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.a_2;
import com.google.android.material.textfield.TextInputLayout;

public final class SigninProvideEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialButton submitButton;

  public SigninProvideEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull TextInputLayout textInputLayout,
      @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.editText = editText;
    this.textInputLayout = textInputLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninProvideEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninProvideEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the parent only supplies layout params,
    // and the add happens just below; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.signin_provide_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninProvideEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = (EditText) a_2.s(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = (TextInputLayout) a_2.s(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = (MaterialButton) a_2.s(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // textView2 must exist for bind to succeed, yet it is not passed to the constructor, so the
      // binding exposes only three of the four views it checks.
      id = R.id.textView2;
      TextView textView2 = (TextView) a_2.s(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new SigninProvideEmailBinding((ConstraintLayout) rootView, editText, textInputLayout,
          submitButton);
    }
    // Control reaches here only through a break, so id still holds the lookup that returned null;
    // if submit_button is absent, for example, the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
