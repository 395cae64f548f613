package com.sylerio.guacamole.ads.startup.views;

/**
 * To communicate with host of AdVideoView
 */
public interface IAdVideoViewHost {

	/**
	 * Called when the ad should close. StartupAdActivity finishes itself here.
	 */
	void dismissAd();

}
