/*
 * Shows the sign-in choice screen and passes what happens on it to the hosting activity and to
 * registered listeners. The activity is cast to ISignInViewHost in onAttach, and every host-facing
 * method simply forwards to it. onViewCreated then injects the presenter and binds the views.
 * Facebook and Twitter button clicks show the loader and hand the button's content description to
 * each SignInGateViewListener as the login type. Link clicks open the URL that setSignInLinks
 * stored in that link view's tag, so setSignInLinks must run before a link is tapped.
 */
package com.sylerio.guacamole.signin.views;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.global.guacamole.data.signin.SignInLinksDTO;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.fragment.BehaviorFragment;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.signin.presenters.SignInGatePresenter;
import com.sylerio.guacamole.utils.color.ColorUtils;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;

import javax.inject.Inject;

public class SignInGateFragment extends BehaviorFragment implements ISignInGateView, ISignInViewHost, OnBackListener {

	/**
	 * Set from the attaching Context in onAttach and null before that, so every forwarding method
	 * needs the fragment to be attached; an activity that does not implement ISignInViewHost fails
	 * the cast.
	 */
	private ISignInViewHost mHost;
	@BindView(R.id.not_now_thanks) View mNotNow;
	@BindView(R.id.terms_conditions) View mTermsConditionsLink;
	@BindView(R.id.privacy_policy) View mPrivacyPolicyLink;
	@BindView(R.id.register_online_here) View mRegisterLink;
	/**
	 * Listeners are called in the order they were added; a listener added twice is called twice,
	 * and removeListener drops only its first occurrence.
	 */
	private final List<SignInGateViewListener> mListeners = new LinkedList<>();

	/**
	 * Null until onViewCreated injects it.
	 */
	@Inject SignInGatePresenter mPresenter;

	public SignInGateFragment() {
		super();
		// The behavior gets a supplier rather than the field's current value, so it reads
		// mPresenter later, after injection, instead of the null it holds during construction.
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
		return inflater.inflate(R.layout.signin_gate, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Injection comes before view binding, after the superclass has handled the created view.
		InjectorProvider.getForegroundInjector().inject(this);
		ButterKnife.bind(this, view);
	}

	// Back is consumed while the close option is hidden
	@Override public boolean onBackPressed() {
		// Only hideCloseVisibility sets INVISIBLE, so until it is called this returns false and
		// the back press is left to the caller.
		return mNotNow.getVisibility() == View.INVISIBLE;
	}

	@OnClick(R.id.not_now_thanks) public void onNotNowThanks() {
		mHost.onClose();
	}

	@OnClick({R.id.facebook_signin, R.id.twitter_signin}) public void onSocialSignIn(View socialSignInButton) {
		// The loader is shown before any listener runs, so a listener can hide it again when it
		// finishes.
		mHost.showLoader();
		// The content description must be a plain String, because the cast fails for any other
		// CharSequence.
		Iterables.forEach(mListeners, listener -> listener.login(getActivity(), (String)socialSignInButton.getContentDescription()));

	}

	@OnClick(R.id.email_signin) public void onEmailSignIn() {
		mHost.showSignInWithEmailFragment();
	}

	@OnClick({R.id.terms_conditions, R.id.privacy_policy, R.id.register_online_here}) public void onLinkClicked(TextView link) {
		// The tab's toolbar takes the theme's colorAccent so the browser matches the app.
		CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
				.setToolbarColor(ColorUtils.getColorFromTheme(getContext(), R.attr.colorAccent))
				.build();
		// The URL comes from the clicked view's tag rather than from a field, so one handler
		// serves all three links.
		customTabsIntent.launchUrl(getActivity(), getUrlFrom(link));
	}

	@Override public void addListener(SignInGateViewListener listener) {
		mListeners.add(listener);
	}

	@Override public void removeListener(SignInGateViewListener listener) {
		mListeners.remove(listener);
	}

	@Override public void hideCloseVisibility() {
		mNotNow.setVisibility(View.INVISIBLE);
	}

	/**
	 * Each URL is stored as the tag of its own link view, and getUrlFrom reads it back from
	 * whichever view was clicked.
	 */
	@Override public void setSignInLinks(SignInLinksDTO links) {
		mTermsConditionsLink.setTag(links.getTermsConditionsLink());
		mPrivacyPolicyLink.setTag(links.getPrivacyPolicyLink());
		mRegisterLink.setTag(links.getRegisterLink());
	}

	private Uri getUrlFrom(View link) {
		return Uri.parse(((String)link.getTag()));
	}
}
