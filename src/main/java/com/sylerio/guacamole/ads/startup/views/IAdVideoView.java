/*
 * Contract of the ad video view: set up a video with its click URL, tracking URLs and skip delay,
 * then play or dismiss it.
 */
package com.sylerio.guacamole.ads.startup.views;

import com.global.guacamole.mvp.IListenableView;

/**
 * To communicate with AdVideoView
 */
public interface IAdVideoView extends IListenableView<AdVideoViewListener> {

	void setupVideoAd( String uri, String clickUrl, int skipTimeout, String... trackingUrls );

	void play();

	void dismiss();

	void setSkipTimeoutSeconds( int timeoutSeconds );

}
