/*
 * Receives the episode screen's seven button actions: play, subscribe, unsubscribe, and cancel,
 * start, delete and retry of a download.
 */
package com.sylerio.guacamole.schedule.views;

public interface EpisodeViewListener {

    void onPlayClicked();
    void onSubscribeButtonClicked();
    void onUnsubscribeButtonClicked();
    void onCancelButtonClicked();
    void onDownloadClicked();
    void onDeleteButtonClicked();
    void onRetryButtonClicked();
}
