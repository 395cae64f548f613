/*
 * Events that AdVideoView sends to observers as its ad shows, fails, finishes or is skipped.
 */
package com.sylerio.guacamole.ads.startup.views;

public interface AdVideoViewListener {
    void onAdDisplayed();

    void onAdError();

    void onAdFinished();

    void onSkipClicked();
}
