package com.sylerio.guacamole.storage;

import android.app.DownloadManager;

import io.reactivex.Observable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Pair;

/**
 * Episode files on this device: starts their downloads, follows them and deletes them.
 */
@Singleton
public class StorageModel {

    /**
     * A running download is asked for its progress this often.
     */
    static final long STATUS_POLL_MS = 1000;

    /**
     * The download id that stands for a file already on the device.
     */
    public static final long ALREADY_STORED = -1L;

    @Inject
    DownloadManagerHelper mDownloadManagerHelper;

    @Inject
    public StorageModel() {
    }

    /**
     * Gives the download id and the path the file is stored under. A file already there is not
     * downloaded again: its id is ALREADY_STORED.
     */
    public Pair<Long, String> downloadFile(String url, String filename, String title) {
        final File file = new File(mDownloadManagerHelper.getDownloadsDirectory(), filename);
        if (file.exists()) {
            return new Pair<>(ALREADY_STORED, file.getAbsolutePath());
        }
        return new Pair<>(mDownloadManagerHelper.enqueue(url, file, title), file.getAbsolutePath());
    }

    /**
     * Emits each change of the download's status and completes once it succeeded or failed. A
     * stored file with no download behind it is complete.
     */
    public Observable<DownloadingStatus> getDownloadingStatus(long downloadId, String filepath) {
        if (downloadId == ALREADY_STORED) {
            return Observable.just(new File(filepath).exists() ? DownloadingStatus.COMPLETE : DownloadingStatus.FAILED);
        }
        return Observable.interval(0, STATUS_POLL_MS, TimeUnit.MILLISECONDS)
                .map(tick -> mDownloadManagerHelper.getDownloadingStatus(downloadId))
                .distinctUntilChanged()
                .takeUntil(status -> status.getDownloadStatus() == DownloadManager.STATUS_SUCCESSFUL
                        || status.getDownloadStatus() == DownloadManager.STATUS_FAILED);
    }

    /**
     * Stops the download if it still runs and removes the file.
     */
    public void deleteFromDownloads(long downloadId, String filepath) {
        if (downloadId != ALREADY_STORED) {
            mDownloadManagerHelper.remove(downloadId);
        }
        new File(filepath).delete();
    }
}
