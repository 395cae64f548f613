/*
 * Fills the two injected fields of an InterstitialAdPresenter from providers held since
 * construction. injectMembers sets both fields at once and rejects a null instance, while the two
 * static helpers each set a single field from a provider the caller passes in and make no null
 * check of their own.
 */
package com.sylerio.guacamole.ads.interstitial.presenters;

import com.global.guacamole.models.localization.ILocalizationModel;
import com.sylerio.guacamole.analytics.AnalyticsInfoProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterstitialAdPresenter_MembersInjector implements MembersInjector<InterstitialAdPresenter> {

	private final Provider<ILocalizationModel> mLocalizationModelProvider;
	private final Provider<AnalyticsInfoProvider> mAnalyticsInfoProvider;

	public InterstitialAdPresenter_MembersInjector(Provider<ILocalizationModel> mLocalizationModelProvider, Provider<AnalyticsInfoProvider> mAnalyticsInfoProvider) {
		// These asserts run only with JVM assertions enabled; otherwise a null provider is stored
		// and fails later, when injectMembers calls get() on it.
		assert mLocalizationModelProvider != null;
		this.mLocalizationModelProvider = mLocalizationModelProvider;
		assert mAnalyticsInfoProvider != null;
		this.mAnalyticsInfoProvider = mAnalyticsInfoProvider;
	}

	public static MembersInjector<InterstitialAdPresenter> create(Provider<ILocalizationModel> mLocalizationModelProvider, Provider<AnalyticsInfoProvider> mAnalyticsInfoProvider) {
		return new InterstitialAdPresenter_MembersInjector(mLocalizationModelProvider, mAnalyticsInfoProvider);
	}

	@Override
	public void injectMembers(InterstitialAdPresenter instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each provider's get() is called on every injection, so whether presenters share the same
		// model depends on that provider.
		instance.mLocalizationModel = mLocalizationModelProvider.get();
		instance.mAnalyticsInfoProvider = mAnalyticsInfoProvider.get();
	}

	public static void injectMLocalizationModel(InterstitialAdPresenter instance, Provider<ILocalizationModel> mLocalizationModelProvider) {
		instance.mLocalizationModel = mLocalizationModelProvider.get();
	}

	public static void injectMAnalyticsInfoProvider(InterstitialAdPresenter instance, Provider<AnalyticsInfoProvider> mAnalyticsInfoProvider) {
		instance.mAnalyticsInfoProvider = mAnalyticsInfoProvider.get();
	}

}
