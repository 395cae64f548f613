/*
 * Callbacks a playbar view sends its listener: play and pause, step seeks, and seek progress
 * during and after seeking.
 */
package com.sylerio.guacamole.playback.listenagain.views;

public interface ListenAgainExpandedPlaybarViewListener{
    void onPauseClicked();
    void onPlayClicked();
    void onSeekForward();
    void onSeekBackward();
    void onSeekingComplete(final int progress, final int maxProgress);
    void onSeekingInProgress(final int progress, final int maxProgress);
}
