/*
 * Receives the playbar's control and body clicks from its view.
 */
package com.global.guacamole.playback.playbar.views;

public interface PlaybarViewListener {
    void onPlayClicked();
    void onPauseClicked();
    void onStopClicked();
    void onSkipClicked();
    void onPlaybarClicked();
}
