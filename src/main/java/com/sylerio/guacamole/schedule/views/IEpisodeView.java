/*
 * Is the contract a presenter uses to drive the episode screen. The presenter reads the episode
 * and passes ready-formatted strings for duration, file size and expiry. It also sets play
 * visibility, download availability and status, subscription and listen-again state, and it
 * reports download errors. requestPermission forwards a permission name, a request code and an
 * Action0, while EpisodeViewListener instances registered through IListenableView receive the
 * user's actions.
 */
package com.sylerio.guacamole.schedule.views;

import android.support.annotation.NonNull;

import com.global.guacamole.mvp.IListenableView;
import com.global.guacamole.schedule.models.ScheduleEpisode;
import com.sylerio.guacamole.storage.DownloadingStatus;

import rx.functions.Action0;

public interface IEpisodeView extends IListenableView<EpisodeViewListener> {
    ScheduleEpisode getEpisode();
    void setDuration(String durationString);
    void setFileSize(String fileSizeString);
    void setExpiryDate(String expiryString);
    void setPlayButtonVisibility(boolean show);
    void setDownloadsEnabled(boolean listenAgainAvailable);
    void setDownloadStatus(DownloadingStatus status);
    void resetDownload();
    void setSubscription(boolean isSubscribed);
    void setListenAgainEnabled(boolean enabled);
    void setDownloadError();
    void showDownloadManagerError();
    void setDownloadCanBeDeleted(boolean canBeDeleted);
    void requestPermission(@NonNull String permission, int requestCode, Action0 call);
}
