package com.sylerio.guacamole.brand.host.views;

import com.global.guacamole.mvp.IView;

public interface IBrandView extends IView {

    void showStartupAd();

    /**
     * Show an interstitial ("take a break") ad.
     */
    void showInterstitialAd();

    /**
     * Receives the title and main URIs plus the email address used for feedback.
     */
    void setFeedbackDetails(
        String titleUri,
        String mainUri,
        String feedbackEmail);
}
