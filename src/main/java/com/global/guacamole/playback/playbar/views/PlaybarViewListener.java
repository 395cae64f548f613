package com.global.guacamole.playback.playbar.views;

/**
 * What the user does on a playbar.
 */
public interface PlaybarViewListener {

    void onPlayClicked();

    void onPauseClicked();

    void onStopClicked();

    void onSkipClicked();

    void onPlaybarClicked();
}
