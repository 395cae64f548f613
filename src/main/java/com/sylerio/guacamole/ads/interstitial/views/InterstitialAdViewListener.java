/*
 * Callback fired on each registered listener when the ad loads successfully.
 */
package com.sylerio.guacamole.ads.interstitial.views;

public interface InterstitialAdViewListener {
	void onAdShown();
}
