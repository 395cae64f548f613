package com.sylerio.guacamole.mydownloads.listing.views;

import android.app.DownloadManager;

import com.sylerio.guacamole.mydownloads.models.DownloadEpisodeDAO;
import com.sylerio.guacamole.storage.DownloadingStatus;

import lombok.AllArgsConstructor;
import lombok.Value;

/**
 * One downloaded episode of the show, how far its download got and whether it is playing.
 */
@Value
@AllArgsConstructor
public class MyDownloadsEpisodeItem {
    public static final int VIEW_TYPE_DOWNLOADING = 0;
    public static final int VIEW_TYPE_DOWNLOADED = 1;
    public static final int VIEW_TYPE_PLAYING = 2;

    DownloadEpisodeDAO mEpisode;
    DownloadingStatus mStatus;
    boolean mPlaying;

    /**
     * Playing wins over the download state; a download is done only once it succeeded.
     */
    public int getViewType() {
        if (mPlaying) {
            return VIEW_TYPE_PLAYING;
        }
        return mStatus.getDownloadStatus() == DownloadManager.STATUS_SUCCESSFUL ? VIEW_TYPE_DOWNLOADED : VIEW_TYPE_DOWNLOADING;
    }
}
