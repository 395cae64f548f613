/*
 * Contract for a screen that loads an interstitial ad by alias, shows a skip countdown, and closes
 * itself.
 */
package com.sylerio.guacamole.ads.interstitial.views;

import com.global.guacamole.mvp.IListenableView;

public interface IInterstitialAdView extends IListenableView<InterstitialAdViewListener> {
	
	void setupAd(String alias, int timeoutMs, String... targetingKeysValues);

	void setSkipTimeoutSeconds(int timeoutSeconds);

	void dismiss();
}
