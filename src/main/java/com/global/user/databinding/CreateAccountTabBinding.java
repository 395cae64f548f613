/*
 * Gives typed access to the views of a layout rooted at a ScrollView. inflate hands the inflated
 * root to bind. bind checks eleven ids in order through a_2.s, throws on the first null, and keeps
 * seven results as fields; three TextView results and one FrameLayout result are only required to
 * exist. The last two ids are the same ones CreateAccountBinding stores as signupTextView and
 * textView, stored here as registrationDetailsLabelTextView and signIn.
 */
package com.global.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.a_2;

public final class CreateAccountTabBinding implements ViewBinding {
  /**
   * Root view cast from bind's argument and returned by getRoot.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton createAccountButton;

  @NonNull
  public final ConstraintLayout personalInfoConstraintLayout;

  @NonNull
  public final TextView personalInfoLabelTextView;

  @NonNull
  public final LinearLayout personalInformationLinearLayout;

  @NonNull
  public final ConstraintLayout registrationDetailsConstraintLayout;

  @NonNull
  public final TextView registrationDetailsLabelTextView;

  /**
   * Stored from the last id checked, 2131363153.
   */
  @NonNull
  public final TextView signIn;

  @NonNull
  public static CreateAccountTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAccountTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout root, not the parent; the
    // optional attach follows.
    View root = inflater.inflate(2131558489, parent, false);
    // A true attachToParent needs a non-null parent, else addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAccountTabBinding bind(@NonNull View rootView) {
    // Every listed view must exist; the first missing one is reported by its resource name.
    int id;
    // Breaking out leaves id at the value that failed, which the code after the block reports.
    missingId: {
      id = 2131361960;
      // Only null-checked; like the ids 2131362215, 2131362333 and 2131362957, it has no field in
      // this binding.
      if ((TextView) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131362215;
      if ((TextView) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131362243;
      MaterialButton createAccountButton = (MaterialButton) a_2.s(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = 2131362244;
      ConstraintLayout personalInfoConstraintLayout = (ConstraintLayout) a_2.s(rootView, id);
      if (personalInfoConstraintLayout == null) {
        break missingId;
      }

      id = 2131362333;
      if ((TextView) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131362841;
      TextView personalInfoLabelTextView = (TextView) a_2.s(rootView, id);
      if (personalInfoLabelTextView == null) {
        break missingId;
      }

      id = 2131362856;
      LinearLayout personalInformationLinearLayout = (LinearLayout) a_2.s(rootView, id);
      if (personalInformationLinearLayout == null) {
        break missingId;
      }

      id = 2131362873;
      ConstraintLayout registrationDetailsConstraintLayout = (ConstraintLayout) a_2.s(rootView, id);
      if (registrationDetailsConstraintLayout == null) {
        break missingId;
      }

      id = 2131362957;
      if ((FrameLayout) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131363024;
      TextView registrationDetailsLabelTextView = (TextView) a_2.s(rootView, id);
      if (registrationDetailsLabelTextView == null) {
        break missingId;
      }

      id = 2131363153;
      TextView signIn = (TextView) a_2.s(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, even though every lookup
      // passed.
      return new CreateAccountTabBinding((ScrollView) rootView, createAccountButton,
          personalInfoConstraintLayout, personalInfoLabelTextView,
          personalInformationLinearLayout, registrationDetailsConstraintLayout,
          registrationDetailsLabelTextView, signIn);
    }
    // Reached only through a break; the resource name replaces the raw number in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Stores the arguments without checking them.
   */
  public CreateAccountTabBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton createAccountButton,
      @NonNull ConstraintLayout personalInfoConstraintLayout,
      @NonNull TextView personalInfoLabelTextView,
      @NonNull LinearLayout personalInformationLinearLayout,
      @NonNull ConstraintLayout registrationDetailsConstraintLayout,
      @NonNull TextView registrationDetailsLabelTextView, @NonNull TextView signIn) {
    this.rootView = rootView;
    this.createAccountButton = createAccountButton;
    this.personalInfoConstraintLayout = personalInfoConstraintLayout;
    this.personalInfoLabelTextView = personalInfoLabelTextView;
    this.personalInformationLinearLayout = personalInformationLinearLayout;
    this.registrationDetailsConstraintLayout = registrationDetailsConstraintLayout;
    this.registrationDetailsLabelTextView = registrationDetailsLabelTextView;
    this.signIn = signIn;
  }

  /**
   * Returns the root ScrollView held since construction.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
