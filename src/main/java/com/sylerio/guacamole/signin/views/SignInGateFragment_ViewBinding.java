/*
 * Connects a SignInGateFragment to its inflated layout. The constructor looks up seven views by id
 * and stores four of them in the fragment's fields. It keeps all seven itself and gives each a
 * debouncing click listener that calls the matching fragment handler. unbind reverses all of this
 * and may run only once. findRequiredView throws if an id is missing from the layout, and its
 * description string names the field and method for that error message.
 */
package com.sylerio.guacamole.signin.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;

public class SignInGateFragment_ViewBinding<T extends SignInGateFragment> implements Unbinder {
	/**
	 * Cleared at the end of unbind, which is how a second unbind is detected.
	 */
	protected T target;

	/**
	 * All seven clicked views are kept here, including the three the fragment has no field for, so
	 * unbind can remove their listeners.
	 */
	private View notNowThanksView;
	private View termsConditionsView;
	private View privacyPolicyView;
	private View registerOnlineHereView;
	private View facebookSigninView;
	private View twitterSigninView;
	private View emailSigninView;

	@UiThread
	public SignInGateFragment_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.not_now_thanks, "field 'mNotNow' and method 'onNotNowThanks'");
		target.mNotNow = view;
		notNowThanksView = view;
		// The DebouncingOnClickListener drops a click that arrives in quick succession after
		// another, so a double tap triggers the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onNotNowThanks();
			}
		});
		view = Utils.findRequiredView(source, R.id.terms_conditions, "field 'mTermsConditionsLink' and method 'onLinkClicked'");
		target.mTermsConditionsLink = view;
		termsConditionsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// castParam casts the clicked view to TextView for onLinkClicked's parameter and
				// throws a descriptive error if the view is not a TextView.
				target.onLinkClicked(Utils.castParam(p0, "doClick", 0, "onLinkClicked", 0, TextView.class));
			}
		});
		view = Utils.findRequiredView(source, R.id.privacy_policy, "field 'mPrivacyPolicyLink' and method 'onLinkClicked'");
		target.mPrivacyPolicyLink = view;
		privacyPolicyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onLinkClicked(Utils.castParam(p0, "doClick", 0, "onLinkClicked", 0, TextView.class));
			}
		});
		view = Utils.findRequiredView(source, R.id.register_online_here, "field 'mRegisterLink' and method 'onLinkClicked'");
		target.mRegisterLink = view;
		registerOnlineHereView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onLinkClicked(Utils.castParam(p0, "doClick", 0, "onLinkClicked", 0, TextView.class));
			}
		});
		// The social buttons are not assigned to fragment fields; they exist only as click targets
		// that call onSocialSignIn with the clicked view.
		view = Utils.findRequiredView(source, R.id.facebook_signin, "method 'onSocialSignIn'");
		facebookSigninView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSocialSignIn(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.twitter_signin, "method 'onSocialSignIn'");
		twitterSigninView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSocialSignIn(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.email_signin, "method 'onEmailSignIn'");
		emailSigninView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onEmailSignIn();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second call throws because target was nulled by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mNotNow = null;
		target.mTermsConditionsLink = null;
		target.mPrivacyPolicyLink = null;
		target.mRegisterLink = null;

		// The anonymous listeners capture the fragment, so removing them stops the views from
		// keeping it reachable after unbinding.
		notNowThanksView.setOnClickListener(null);
		notNowThanksView = null;
		termsConditionsView.setOnClickListener(null);
		termsConditionsView = null;
		privacyPolicyView.setOnClickListener(null);
		privacyPolicyView = null;
		registerOnlineHereView.setOnClickListener(null);
		registerOnlineHereView = null;
		facebookSigninView.setOnClickListener(null);
		facebookSigninView = null;
		twitterSigninView.setOnClickListener(null);
		twitterSigninView = null;
		emailSigninView.setOnClickListener(null);
		emailSigninView = null;

        this.target = null;
	}
}
