/*
 * Wires a SignInWithEmailFragment to its layout: finds each required view, assigns the fragment's
 * view fields, and attaches listeners that forward events to the fragment's handler methods. Views
 * that carry a listener are also kept in fields of this object so unbind can detach them. unbind
 * clears both the fragment's fields and those listeners, and it can run only once per binding.
 */
package com.sylerio.guacamole.signin.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;

public class SignInWithEmailFragment_ViewBinding<T extends SignInWithEmailFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these fields keeps a view that has a listener attached, so unbind can remove that
   * listener later.
   */
  private View passwordInputEditorView;

  private View registerLinkView;

  private View forgottenPasswordLinkView;

  private View passwordVisibilityView;

  private View signInView;

  @UiThread
  public SignInWithEmailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is missing from the source
    // view, so a layout change must keep every id.
    view = Utils.findRequiredView(source, R.id.password_input, "field 'mPasswordInputView' and method 'onPasswordKeyboardAction'");
    target.mPasswordInputView = Utils.castView(view, R.id.password_input, "field 'mPasswordInputView'", EditText.class);
    passwordInputEditorView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is passed on; the text view and the key event are dropped, which is
        // why the fragment handler takes just an int.
        return target.onPasswordKeyboardAction(p1);
      }
    });
    target.mPasswordInputLayout = Utils.findRequiredViewAsType(source, R.id.password_input_layout, "field 'mPasswordInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.register_online_here, "field 'mRegisterLink' and method 'onLinkClicked'");
    target.mRegisterLink = view;
    registerLinkView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap opens the link
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgotten_password, "field 'mForgotPasswordLink' and method 'onLinkClicked'");
    target.mForgotPasswordLink = view;
    forgottenPasswordLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkClicked(p0);
      }
    });
    target.mEmailInputView = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'mEmailInputView'", EditText.class);
    target.mEmailInputLayout = Utils.findRequiredViewAsType(source, R.id.email_input_layout, "field 'mEmailInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.password_visibility, "method 'onPasswordVisibilityChanged'");
    passwordVisibilityView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The checked state reaches the fragment directly as isVisible.
        target.onPasswordVisibilityChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_in, "method 'onSignInClicked'");
    signInView = view;
    // The button is debounced, but the keyboard send action reaches onSignInClicked through the
    // editor listener, which has no debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here because target was set to null at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only view fields are cleared; the injected presenter and keyboard manager on the fragment
    // stay set.
    target.mPasswordInputView = null;
    target.mPasswordInputLayout = null;
    target.mRegisterLink = null;
    target.mForgotPasswordLink = null;
    target.mEmailInputView = null;
    target.mEmailInputLayout = null;

    ((TextView) passwordInputEditorView).setOnEditorActionListener(null);
    passwordInputEditorView = null;
    registerLinkView.setOnClickListener(null);
    registerLinkView = null;
    forgottenPasswordLinkView.setOnClickListener(null);
    forgottenPasswordLinkView = null;
    ((CompoundButton) passwordVisibilityView).setOnCheckedChangeListener(null);
    passwordVisibilityView = null;
    signInView.setOnClickListener(null);
    signInView = null;

    this.target = null;
  }
}
