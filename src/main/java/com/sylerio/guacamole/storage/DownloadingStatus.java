package com.sylerio.guacamole.storage;

import android.app.DownloadManager;

import lombok.AllArgsConstructor;
import lombok.Value;

/**
 * Where a download stands: a DownloadManager status and the share of bytes received, in percent.
 */
@Value
@AllArgsConstructor
public class DownloadingStatus {
    public static final DownloadingStatus COMPLETE = new DownloadingStatus(DownloadManager.STATUS_SUCCESSFUL, 100);
    public static final DownloadingStatus FAILED = new DownloadingStatus(DownloadManager.STATUS_FAILED, 0);

    int mDownloadStatus;
    int mProgress;
}
