/*
 * Callbacks for taps on the social section's network, call and text-message buttons.
 */
package com.sylerio.guacamole.live.views;

/**
 * Clicks on the social section's buttons.
 */
public interface ISocialViewListener {

    void onTwitterButtonClicked();

    void onFacebookButtonClicked();

    void onSnapchatButtonClicked();

    void onInstagramButtonClicked();

    void onCallButtonClicked();

    void onTextMessageButtonClicked();
}
