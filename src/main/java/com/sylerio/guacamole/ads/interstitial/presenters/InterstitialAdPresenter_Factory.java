/*
 * Creates InterstitialAdPresenter objects for the injector: get() runs the no-argument
 * constructor, then passes the new object through the stored members injector so its injected
 * fields are filled before it is returned.
 */
package com.sylerio.guacamole.ads.interstitial.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InterstitialAdPresenter_Factory implements Factory<InterstitialAdPresenter> {

	private final MembersInjector<InterstitialAdPresenter> interstitialAdPresenterMembersInjector;

	public InterstitialAdPresenter_Factory(MembersInjector<InterstitialAdPresenter> interstitialAdPresenterMembersInjector) {
		// Checked only when JVM assertions are enabled.
		assert interstitialAdPresenterMembersInjector != null;
		this.interstitialAdPresenterMembersInjector = interstitialAdPresenterMembersInjector;
	}

	@Override
	public InterstitialAdPresenter get() {
		// Each call builds a fresh presenter; nothing is cached between calls.
		return MembersInjectors.injectMembers(interstitialAdPresenterMembersInjector, new InterstitialAdPresenter());
	}

	public static Factory<InterstitialAdPresenter> create(MembersInjector<InterstitialAdPresenter> interstitialAdPresenterMembersInjector) {
		return new InterstitialAdPresenter_Factory(interstitialAdPresenterMembersInjector);
	}
}
