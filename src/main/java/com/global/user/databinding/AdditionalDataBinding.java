/*
 * Gives typed access to the views of one layout whose root is a NestedScrollView. Both inflate
 * overloads inflate that layout and pass its root to bind. bind runs through eighteen ids in a
 * fixed order, casting each a_2.s result to the expected view type and stopping at the first null.
 * Eight of those results become public final fields; the rest are only required to be present. The
 * constructor stores what it is given without checks, so bind is the path that enforces the
 * layout's shape.
 */
package com.global.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.global.ui_components.textinputlayout.DateTextInputLayout;
import com.global.ui_components.textinputlayout.SingleChoiceTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.a_2;
import com.google.android.material.textfield.TextInputLayout;

public final class AdditionalDataBinding implements ViewBinding {
  /**
   * The inflated root itself, cast from the View handed to bind; getRoot returns this object.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextInputLayout bankEmirateIssuedInputLayout;

  @NonNull
  public final EditText bankIdCountryEditText;

  @NonNull
  public final SingleChoiceTextInputLayout bankIdCountryInputLayout;

  @NonNull
  public final DateTextInputLayout bankIdExpiryDateInputLayout;

  @NonNull
  public final TextInputLayout bankIdExpiryDateInputLayout2;

  @NonNull
  public final TextInputLayout bankIdNumberInputLayout;

  @NonNull
  public final SingleChoiceTextInputLayout bankIdTypeAutoCompleteTextView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public static AdditionalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than the
    // parent; the parent, if any, only supplies layout params.
    View root = inflater.inflate(2131558436, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException. The attach happens before bind, so if a view is missing, the root
    // still stays added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalDataBinding bind(@NonNull View rootView) {
    // Every listed view must exist; the first missing one is reported by its resource name.
    int id;
    // Each break leaves this block with id still holding the id just tried, skipping the return
    // and falling through to the throw below.
    missingId: {
      id = 2131361941;
      // Results like this one are checked for null and then dropped. The binding has no field for
      // them, yet bind still fails if they are absent.
      if ((TextView) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131361942;
      if ((TextView) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131361943;
      if ((EditText) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131361944;
      TextInputLayout bankEmirateIssuedInputLayout = (TextInputLayout) a_2.s(rootView, id);
      if (bankEmirateIssuedInputLayout == null) {
        break missingId;
      }

      id = 2131362235;
      EditText bankIdCountryEditText = (EditText) a_2.s(rootView, id);
      if (bankIdCountryEditText == null) {
        break missingId;
      }

      id = 2131362236;
      SingleChoiceTextInputLayout bankIdCountryInputLayout = (SingleChoiceTextInputLayout) a_2.s(rootView, id);
      if (bankIdCountryInputLayout == null) {
        break missingId;
      }

      id = 2131362255;
      if ((EditText) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131362256;
      DateTextInputLayout bankIdExpiryDateInputLayout = (DateTextInputLayout) a_2.s(rootView, id);
      if (bankIdExpiryDateInputLayout == null) {
        break missingId;
      }

      id = 2131362321;
      if ((EditText) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131362322;
      TextInputLayout bankIdExpiryDateInputLayout2 = (TextInputLayout) a_2.s(rootView, id);
      if (bankIdExpiryDateInputLayout2 == null) {
        break missingId;
      }

      id = 2131362435;
      if ((EditText) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131362436;
      TextInputLayout bankIdNumberInputLayout = (TextInputLayout) a_2.s(rootView, id);
      if (bankIdNumberInputLayout == null) {
        break missingId;
      }

      id = 2131362461;
      if ((EditText) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131362462;
      SingleChoiceTextInputLayout bankIdTypeAutoCompleteTextView = (SingleChoiceTextInputLayout) a_2.s(rootView, id);
      if (bankIdTypeAutoCompleteTextView == null) {
        break missingId;
      }

      id = 2131362582;
      if ((ImageView) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131362935;
      MaterialButton submitButton = (MaterialButton) a_2.s(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131362998;
      if ((EditText) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131362999;
      if ((TextInputLayout) a_2.s(rootView, id) == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a NestedScrollView; any other view type
      // throws ClassCastException here, after all lookups have succeeded.
      return new AdditionalDataBinding((NestedScrollView) rootView, bankEmirateIssuedInputLayout,
          bankIdCountryEditText, bankIdCountryInputLayout, bankIdExpiryDateInputLayout,
          bankIdExpiryDateInputLayout2, bankIdNumberInputLayout, bankIdTypeAutoCompleteTextView,
          submitButton);
    }
    // getResourceName returns the package:type/entry form of id, which ends up in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Stores each argument as is; no null or type checks happen here, unlike in bind.
   */
  public AdditionalDataBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputLayout bankEmirateIssuedInputLayout,
      @NonNull EditText bankIdCountryEditText,
      @NonNull SingleChoiceTextInputLayout bankIdCountryInputLayout,
      @NonNull DateTextInputLayout bankIdExpiryDateInputLayout,
      @NonNull TextInputLayout bankIdExpiryDateInputLayout2,
      @NonNull TextInputLayout bankIdNumberInputLayout,
      @NonNull SingleChoiceTextInputLayout bankIdTypeAutoCompleteTextView,
      @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.bankEmirateIssuedInputLayout = bankEmirateIssuedInputLayout;
    this.bankIdCountryEditText = bankIdCountryEditText;
    this.bankIdCountryInputLayout = bankIdCountryInputLayout;
    this.bankIdExpiryDateInputLayout = bankIdExpiryDateInputLayout;
    this.bankIdExpiryDateInputLayout2 = bankIdExpiryDateInputLayout2;
    this.bankIdNumberInputLayout = bankIdNumberInputLayout;
    this.bankIdTypeAutoCompleteTextView = bankIdTypeAutoCompleteTextView;
    this.submitButton = submitButton;
  }

  /**
   * Returns the same root object that bind received, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
