/*
 * Looks up the email field and its TextInputLayout under the fragment's root view and writes them
 * into the fragment. unbind clears those fields and the editor-action listener, and may be called
 * only once per binding.
 */
package com.sylerio.guacamole.signin.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;

/**
 * Binds the email field and its layout, and routes the field's editor actions to
 * onEmailKeyboardAction.
 */
public class SignInRequireEmailFragment_ViewBinding<T extends SignInRequireEmailFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the email view apart from the fragment's field, so its listener can still be removed in
   * unbind.
   */
  private View emailInputEditorView;

  @UiThread
  public SignInRequireEmailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.email_input_layout, "field 'emailInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.email_input, "field 'emailInputView' and method 'onEmailKeyboardAction'");
    target.emailInputView = Utils.castView(view, R.id.email_input, "field 'emailInputView'", EditText.class);
    emailInputEditorView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is passed on; the fragment's boolean answer tells the EditText
        // whether the action was consumed.
        return target.onEmailKeyboardAction(p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.emailInputLayout = null;
    target.emailInputView = null;

    ((TextView) emailInputEditorView).setOnEditorActionListener(null);
    emailInputEditorView = null;

    this.target = null;
  }
}
