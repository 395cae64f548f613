package com.sylerio.guacamole.brand.host.views;

import com.global.guacamole.mvp.IView;

public interface IBrandView extends IView {

    void showStartupAd();

    /**
     * Show an interstitial ("take a break") ad.
     */
    void showInterstitialAd();

    /**
     * Receives the feedback email's recipient and subject, and the app version it reports.
     */
    void setFeedbackDetails(
        String recipient,
        String subject,
        String appVersion);
}
