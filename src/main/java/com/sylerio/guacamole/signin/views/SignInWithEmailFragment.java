/*
 * Runs the email-and-password sign-in form and hands the entered credentials to registered
 * listeners. The host activity is captured in onAttach, and every loader, error, back-action and
 * navigation call is forwarded to it. Dependencies are injected and views are bound in
 * onViewCreated, so the presenter and widgets are only usable after that point. A sign-in request
 * comes from the button or the keyboard's send action, goes through the same empty-field checks,
 * and then reaches each listener. The web links read their URLs from view tags that setWebLinks
 * fills in.
 */
package com.sylerio.guacamole.signin.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.global.guacamole.data.signin.SignInLinksDTO;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.fragment.BehaviorFragment;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.signin.presenters.SignInWithEmailPresenter;
import com.sylerio.guacamole.views.KeyboardManager;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;

import javax.inject.Inject;

public class SignInWithEmailFragment
       extends BehaviorFragment
    implements ISignInWithEmailView,
               OnBackListener {

    @Inject
    SignInWithEmailPresenter mPresenter;

    @Inject
    KeyboardManager mKeyboardManager;

    @BindView(R.id.email_input)
    EditText mEmailInputView;

    @BindView(R.id.email_input_layout)
    TextInputLayout mEmailInputLayout;

    @BindView(R.id.password_input)
    EditText mPasswordInputView;

    @BindView(R.id.password_input_layout)
    TextInputLayout mPasswordInputLayout;

    @BindView(R.id.forgotten_password)
    View mForgotPasswordLink;

    @BindView(R.id.register_online_here)
    View mRegisterLink;

    /**
     * A LinkedList keeps listeners in the order they were added, and the same listener added twice
     * is called twice; remove drops only its first occurrence.
     */
    private final List<SignInWithEmailViewListener> mListeners = new LinkedList<>();
    private ISignInViewHost mHost;

    /**
     * These methods all pass straight through to the host set in onAttach, so calling any of them
     * before attach fails with a NullPointerException on mHost.
     */
    public void dismissLoginView() { mHost.dismissLoginView(); }

    public void hideLoader() { mHost.hideLoader(); }

    public void onClose() { mHost.onClose(); }

    public void showBackAction(final boolean shouldShowBackAction) { mHost.showBackAction(shouldShowBackAction); }

    public void showErrorMessage(final String message) { mHost.showErrorMessage(message); }

    public void showLoader() { mHost.showLoader(); }

    public void showRequireEmailFragment(final Serializable extraInfo) { mHost.showRequireEmailFragment(extraInfo); }

    public void showSignInWithEmailFragment() { mHost.showSignInWithEmailFragment(); }

    public SignInWithEmailFragment() {
        // The presenter is passed as a lambda because mPresenter is still null at construction
        // time; the field is read each time the lambda runs, after onViewCreated has injected it.
        addBehavior(new PresenterBehavior(this, () -> mPresenter));
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The attaching context must implement ISignInViewHost, otherwise this cast throws
        // ClassCastException.
        mHost = (ISignInViewHost) context;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater layoutInflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        
        return layoutInflater.inflate(R.layout.signin_password_email, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs before binding, and both run before any click or editor callback can
        // reach the fields they fill.
        InjectorProvider.getForegroundInjector().inject(this);
        ButterKnife.bind(this, view);
        mHost.showBackAction(true);
    }

    @Override
    public boolean onBackPressed() {
        mHost.showBackAction(false);
        // The only effect here is hiding the back action; false is returned.
        return false;
    }

    @OnClick({R.id.forgotten_password, R.id.register_online_here})
    public void onLinkClicked(final View link) { startActivity(new Intent(Intent.ACTION_VIEW, getUrlFrom(link))); }

    @OnEditorAction(R.id.password_input)
    public boolean onPasswordKeyboardAction(final int actionId) {
        boolean consumed = false;

        // Only the send action starts sign-in; any other action returns false, so the text view's
        // default handling still applies.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            onSignInClicked(mPasswordInputView);
            consumed = true;
        }

        return consumed;
    }

    @OnClick(R.id.sign_in)
    public void onSignInClicked(final View button) {

            // Errors left over from a previous attempt are cleared first so that only the current
            // problem is shown.
            mEmailInputLayout.setErrorEnabled(false);
            mPasswordInputLayout.setErrorEnabled(false);

            // Email is checked before password, so only the first missing field gets focus and an
            // error. For example, if both are empty, only the email error appears.
            if (TextUtils.isEmpty(mEmailInputView.getText())) {
                mEmailInputView.requestFocus();
                mEmailInputLayout.setError(getString(R.string.email_missing));
            } else if (TextUtils.isEmpty(mPasswordInputView.getText())) {
                mPasswordInputView.requestFocus();
                mPasswordInputLayout.setError(getString(R.string.password_missing));
            } else {
                mKeyboardManager.hideKeyboardUsing(button);
                // The loader stays visible until the host hides it, for example through
                // setEmailErrorMessage.
                mHost.showLoader();
                // Password is passed before email to match the parameter order of
                // SignInWithEmailViewListener.signIn. Each listener is called in the order it was
                // registered.
                Iterables.forEach(mListeners, listener -> listener.signIn(mPasswordInputView.getText().toString(),
                        mEmailInputView.getText().toString()));
            }

    }

    @OnCheckedChanged(R.id.password_visibility)
    public void onPasswordVisibilityChanged(final boolean isVisible) {
        // The selection is saved before the transformation method is swapped and restored
        // afterwards, so the cursor stays where it was. A null transformation shows the password
        // as plain text.
        int selectionStart = mPasswordInputView.getSelectionStart();
        int selectionEnd = mPasswordInputView.getSelectionEnd();

        mPasswordInputView.setTransformationMethod(isVisible ? null : new PasswordTransformationMethod());
        mPasswordInputView.setSelection(selectionStart, selectionEnd);
    }

    @Override
    public void setEmailErrorMessage(final String error) {
        // Hiding the loader here ends the loading state that onSignInClicked started.
        mHost.hideLoader();
        mEmailInputLayout.setError(error);
    }

    // The link URLs are kept as view tags and opened in onLinkClicked
    @Override
    public void setWebLinks(final SignInLinksDTO links) {
        mRegisterLink.setTag(links.getRegisterLink());
        mForgotPasswordLink.setTag(links.getResetPasswordLink());
    }

    @Override
    public void addListener(final SignInWithEmailViewListener listener) { mListeners.add(listener); }

    @Override
    public void removeListener(final SignInWithEmailViewListener listener) { mListeners.remove(listener); }

    private Uri getUrlFrom(final View link) { return Uri.parse((String) link.getTag()); }
}
