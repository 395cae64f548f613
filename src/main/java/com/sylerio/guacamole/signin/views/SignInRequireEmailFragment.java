/*
 * Asks the user for an email address and reports it to registered listeners. The host activity,
 * captured in onAttach, receives every forwarded view call. The back action is shown once the view
 * exists and hidden again on back press. When the keyboard's send action fires, the loader is
 * shown, the keyboard is hidden, and the text is passed to each listener together with the
 * Serializable stored in the arguments under EXTRA_INFO_KEY. setEmailErrorMessage hides the loader
 * and shows the error on the input layout.
 */
package com.sylerio.guacamole.signin.views;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnEditorAction;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.fragment.BehaviorFragment;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.signin.presenters.SignInRequireEmailPresenter;
import com.sylerio.guacamole.views.KeyboardManager;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;

import javax.inject.Inject;

public class SignInRequireEmailFragment extends BehaviorFragment implements ISignInRequireEmailView, ISignInViewHost, OnBackListener {

	/**
	 * The fragment must be created with an arguments Bundle, because provideEmailFrom dereferences
	 * getArguments() when reading this key.
	 */
	public static final String EXTRA_INFO_KEY = "extra_info";
	@Inject SignInRequireEmailPresenter mPresenter;
	@Inject KeyboardManager mKeyboardManager;
	/**
	 * Null until onAttach, so forwarding calls require an attached fragment.
	 */
	private ISignInViewHost mHost;
	private final List<SignInRequireEmailViewListener> mListeners = new LinkedList<>();
	@BindView(R.id.email_input_layout) TextInputLayout emailInputLayout;
	@BindView(R.id.email_input) EditText emailInputView;

	public SignInRequireEmailFragment() {
		super();
		addBehavior(new PresenterBehavior<>(this, () -> mPresenter));
	}

	@Override public void dismissLoginView() {
		mHost.dismissLoginView();
	}

	@Override public void hideLoader() {
		mHost.hideLoader();
	}

	@Override public void onClose() {
		mHost.onClose();
	}

	@Override public void showBackAction(boolean shouldShowBackAction) {
		mHost.showBackAction(shouldShowBackAction);
	}

	@Override public void showErrorMessage(String message) {
		mHost.showErrorMessage(message);
	}

	@Override public void showLoader() {
		mHost.showLoader();
	}

	@Override public void showRequireEmailFragment(Serializable extraInfo) {
		mHost.showRequireEmailFragment(extraInfo);
	}

	@Override public void showSignInWithEmailFragment() {
		mHost.showSignInWithEmailFragment();
	}

	@Override public void onAttach(Context context) {
		super.onAttach(context);
		mHost = (ISignInViewHost)context;
	}

	@Nullable @Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.signin_provide_email, container, false);
	}

	@Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		InjectorProvider.getForegroundInjector().inject(this);
		ButterKnife.bind(this, view);
		// Shows the host's back action while this screen is up; onBackPressed hides it again.
		mHost.showBackAction(true);
	}

	@Override public boolean onBackPressed() {
		mHost.showBackAction(false);
		// Returning false leaves the back press itself to the caller after the back action is
		// hidden.
		return false;
	}

	@OnEditorAction(R.id.email_input) public boolean onEmailKeyboardAction(int actionId) {
		// The && short-circuits, so any action other than IME_ACTION_SEND (for example
		// IME_ACTION_DONE) returns false without reading the text or notifying listeners.
		return actionId == EditorInfo.IME_ACTION_SEND && provideEmailFrom(emailInputView.getText().toString());
	}

	@Override public void addListener(SignInRequireEmailViewListener listener) {
		mListeners.add(listener);
	}

	@Override public void removeListener(SignInRequireEmailViewListener listener) {
		mListeners.remove(listener);
	}

	@Override public void setEmailErrorMessage(String description) {
		mHost.hideLoader();
		// The loader shown in provideEmailFrom is hidden first, so the error replaces the waiting
		// state.
		emailInputLayout.setError(description);
	}

	private boolean provideEmailFrom(String email) {
		mHost.showLoader();
		mKeyboardManager.hideKeyboardUsing(emailInputView);
		// Empty text is passed on as an empty string; no check is made here, and the extra info is
		// read again for each listener.
		Iterables.forEach(mListeners, listener -> listener.onEmailProvided(email, getArguments().getSerializable(EXTRA_INFO_KEY)));
		// Always true, so the send action is consumed once listeners have been notified.
		return true;
	}
}
