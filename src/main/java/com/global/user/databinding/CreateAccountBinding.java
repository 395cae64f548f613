/*
 * Gives typed access to the views of one layout rooted at a ScrollView. inflate inflates the
 * layout and passes its root to bind. bind walks twenty-four ids in a fixed order, casts each
 * a_2.s result to its expected view type and throws at the first null. Twenty of the results
 * become public final fields and four are only required to exist. Many of the ids also appear in
 * AdditionalDataBinding's bind, where the same id is stored under a different field name or not
 * stored at all, so field names are no guide to which id a field came from.
 */
package com.global.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.ui_components.textinputlayout.CountryCodePhoneView;
import com.global.ui_components.textinputlayout.DateTextInputLayout;
import com.global.ui_components.textinputlayout.SingleChoiceTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.sidesheet.a_2;
import com.google.android.material.textfield.TextInputLayout;

public final class CreateAccountBinding implements ViewBinding {
  /**
   * The root view cast from bind's argument; getRoot returns it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextInputLayout bankIdTypeInputLayout;

  @NonNull
  public final TextInputLayout extraInputLayout;

  @NonNull
  public final EditText countryOfIssueEditText;

  @NonNull
  public final SingleChoiceTextInputLayout countryOfIssueInputLayout;

  /**
   * Typed EditText; holds the result for 2131362255, the id checked just before the one for
   * createAccountButtonBottomDate.
   */
  @NonNull
  public final EditText createAccountButtonBottom;

  @NonNull
  public final DateTextInputLayout createAccountButtonBottomDate;

  @NonNull
  public final EditText dateOfHireEditText;

  @NonNull
  public final TextInputLayout dateOfHireInputLayout;

  @NonNull
  public final TextInputLayout employerInputLayout;

  @NonNull
  public final EditText employmentStatusEditText;

  @NonNull
  public final SingleChoiceTextInputLayout employmentStatusInputLayout;

  @NonNull
  public final MaterialCheckBox hasAmlArticle6Checkbox;

  @NonNull
  public final TextView linkCheckBoxTextView;

  /**
   * Typed EditText, paired with secondInputLayout2, which holds the TextInputLayout result for the
   * next id.
   */
  @NonNull
  public final EditText secondInputLayout;

  @NonNull
  public final TextInputLayout secondInputLayout2;

  @NonNull
  public final MaterialButton signUpButton;

  /**
   * Stored from 2131362999; the EditText under the preceding id 2131362998 is checked but not
   * kept.
   */
  @NonNull
  public final TextInputLayout signUpTextInputLayout;

  @NonNull
  public final CountryCodePhoneView signupPhone;

  @NonNull
  public final TextView signupTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root gets no parent layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so the call returns the layout root itself; attaching, if asked
    // for, is done on the next lines.
    View root = inflater.inflate(2131558488, parent, false);
    // Requires a non-null parent when attachToParent is true. The view is added before bind runs,
    // so if bind then throws, the parent keeps the unbound view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAccountBinding bind(@NonNull View rootView) {
    // Every listed view must exist; the first missing one is reported by its resource name.
    int id;
    // A break from any check below jumps to the code after this block, where id still names the
    // lookup that came back null.
    missingId: {
      id = 2131361943;
      // Checked only: this result is not stored, but its absence still makes bind throw. The same
      // applies to ids 2131362212, 2131362435 and 2131362998.
      if ((EditText) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131361944;
      TextInputLayout bankIdTypeInputLayout = (TextInputLayout) a_2.s(rootView, id);
      if (bankIdTypeInputLayout == null) {
        break missingId;
      }

      id = 2131362212;
      if ((EditText) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131362213;
      TextInputLayout extraInputLayout = (TextInputLayout) a_2.s(rootView, id);
      if (extraInputLayout == null) {
        break missingId;
      }

      id = 2131362235;
      // Each cast like this one throws ClassCastException, not the missing-view exception, if a
      // view exists under the id but has a different type.
      EditText countryOfIssueEditText = (EditText) a_2.s(rootView, id);
      if (countryOfIssueEditText == null) {
        break missingId;
      }

      id = 2131362236;
      SingleChoiceTextInputLayout countryOfIssueInputLayout = (SingleChoiceTextInputLayout) a_2.s(rootView, id);
      if (countryOfIssueInputLayout == null) {
        break missingId;
      }

      id = 2131362255;
      EditText createAccountButtonBottom = (EditText) a_2.s(rootView, id);
      if (createAccountButtonBottom == null) {
        break missingId;
      }

      id = 2131362256;
      DateTextInputLayout createAccountButtonBottomDate = (DateTextInputLayout) a_2.s(rootView, id);
      if (createAccountButtonBottomDate == null) {
        break missingId;
      }

      id = 2131362321;
      EditText dateOfHireEditText = (EditText) a_2.s(rootView, id);
      if (dateOfHireEditText == null) {
        break missingId;
      }

      id = 2131362322;
      TextInputLayout dateOfHireInputLayout = (TextInputLayout) a_2.s(rootView, id);
      if (dateOfHireInputLayout == null) {
        break missingId;
      }

      id = 2131362435;
      if ((EditText) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131362436;
      TextInputLayout employerInputLayout = (TextInputLayout) a_2.s(rootView, id);
      if (employerInputLayout == null) {
        break missingId;
      }

      id = 2131362461;
      EditText employmentStatusEditText = (EditText) a_2.s(rootView, id);
      if (employmentStatusEditText == null) {
        break missingId;
      }

      id = 2131362462;
      SingleChoiceTextInputLayout employmentStatusInputLayout = (SingleChoiceTextInputLayout) a_2.s(rootView, id);
      if (employmentStatusInputLayout == null) {
        break missingId;
      }

      id = 2131362591;
      MaterialCheckBox hasAmlArticle6Checkbox = (MaterialCheckBox) a_2.s(rootView, id);
      if (hasAmlArticle6Checkbox == null) {
        break missingId;
      }

      id = 2131362789;
      TextView linkCheckBoxTextView = (TextView) a_2.s(rootView, id);
      if (linkCheckBoxTextView == null) {
        break missingId;
      }

      id = 2131362790;
      EditText secondInputLayout = (EditText) a_2.s(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = 2131362791;
      TextInputLayout secondInputLayout2 = (TextInputLayout) a_2.s(rootView, id);
      if (secondInputLayout2 == null) {
        break missingId;
      }

      // 2131362935 is also checked in AdditionalDataBinding, where it is stored as submitButton;
      // here it becomes signUpButton.
      id = 2131362935;
      MaterialButton signUpButton = (MaterialButton) a_2.s(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = 2131362998;
      if ((EditText) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131362999;
      TextInputLayout signUpTextInputLayout = (TextInputLayout) a_2.s(rootView, id);
      if (signUpTextInputLayout == null) {
        break missingId;
      }

      id = 2131363022;
      CountryCodePhoneView signupPhone = (CountryCodePhoneView) a_2.s(rootView, id);
      if (signupPhone == null) {
        break missingId;
      }

      id = 2131363024;
      TextView signupTextView = (TextView) a_2.s(rootView, id);
      if (signupTextView == null) {
        break missingId;
      }

      id = 2131363153;
      TextView textView = (TextView) a_2.s(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Arguments are passed by position, and several neighbours share a type (TextInputLayout,
      // EditText, TextView), so reordering here or in the constructor compiles but silently swaps
      // fields.
      return new CreateAccountBinding((ScrollView) rootView, bankIdTypeInputLayout, extraInputLayout, countryOfIssueEditText, countryOfIssueInputLayout, createAccountButtonBottom, createAccountButtonBottomDate, dateOfHireEditText, dateOfHireInputLayout, employerInputLayout, employmentStatusEditText, employmentStatusInputLayout, hasAmlArticle6Checkbox, linkCheckBoxTextView, secondInputLayout, secondInputLayout2, signUpButton, signUpTextInputLayout, signupPhone, signupTextView, textView);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Assigns every argument to the field of the same name, with no validation; callers other than
   * bind must supply the right views themselves.
   */
  public CreateAccountBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout bankIdTypeInputLayout, @NonNull TextInputLayout extraInputLayout,
      @NonNull EditText countryOfIssueEditText,
      @NonNull SingleChoiceTextInputLayout countryOfIssueInputLayout,
      @NonNull EditText createAccountButtonBottom,
      @NonNull DateTextInputLayout createAccountButtonBottomDate,
      @NonNull EditText dateOfHireEditText, @NonNull TextInputLayout dateOfHireInputLayout,
      @NonNull TextInputLayout employerInputLayout,
      @NonNull EditText employmentStatusEditText,
      @NonNull SingleChoiceTextInputLayout employmentStatusInputLayout,
      @NonNull MaterialCheckBox hasAmlArticle6Checkbox, @NonNull TextView linkCheckBoxTextView,
      @NonNull EditText secondInputLayout, @NonNull TextInputLayout secondInputLayout2,
      @NonNull MaterialButton signUpButton, @NonNull TextInputLayout signUpTextInputLayout,
      @NonNull CountryCodePhoneView signupPhone, @NonNull TextView signupTextView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.bankIdTypeInputLayout = bankIdTypeInputLayout;
    this.extraInputLayout = extraInputLayout;
    this.countryOfIssueEditText = countryOfIssueEditText;
    this.countryOfIssueInputLayout = countryOfIssueInputLayout;
    this.createAccountButtonBottom = createAccountButtonBottom;
    this.createAccountButtonBottomDate = createAccountButtonBottomDate;
    this.dateOfHireEditText = dateOfHireEditText;
    this.dateOfHireInputLayout = dateOfHireInputLayout;
    this.employerInputLayout = employerInputLayout;
    this.employmentStatusEditText = employmentStatusEditText;
    this.employmentStatusInputLayout = employmentStatusInputLayout;
    this.hasAmlArticle6Checkbox = hasAmlArticle6Checkbox;
    this.linkCheckBoxTextView = linkCheckBoxTextView;
    this.secondInputLayout = secondInputLayout;
    this.secondInputLayout2 = secondInputLayout2;
    this.signUpButton = signUpButton;
    this.signUpTextInputLayout = signUpTextInputLayout;
    this.signupPhone = signupPhone;
    this.signupTextView = signupTextView;
    this.textView = textView;
  }

  /**
   * Returns the ScrollView bind was given.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
