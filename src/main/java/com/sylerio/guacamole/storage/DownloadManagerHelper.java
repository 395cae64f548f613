/*
 * Wraps the system DownloadManager. enqueue sends a request for a file in the podcasts folder, and
 * getDownloadingStatus turns the manager's row for an id into a status and a percent. Preferences
 * comes by field injection after construction, so enqueue needs it injected; the other methods use
 * only the Context.
 */
package com.sylerio.guacamole.storage;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.global.guacamole.storage.Preferences;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Hands episode files to Android's DownloadManager and reads back how far they got.
 */
@Singleton
public class DownloadManagerHelper {

    private final Context mContext;
    private final DownloadManager mDownloadManager;

    @Inject
    Preferences mPreferences;

    @Inject
    public DownloadManagerHelper(Context context) {
        mContext = context;
        mDownloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Downloads are kept in the app's own podcasts folder.
     */
    public File getDownloadsDirectory() {
        // The folder sits under the app's external files directory; getExternalFilesDir can return
        // null when that storage is not available.
        return mContext.getExternalFilesDir(Environment.DIRECTORY_PODCASTS);
    }

    /**
     * Metered networks are used only when the user allowed it in the settings.
     */
    public long enqueue(String url, File destination, String title) {
        final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(title)
                .setDestinationUri(Uri.fromFile(destination))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setAllowedOverMetered(mPreferences.getDownloadOverMeteredNetwork().get());
        return mDownloadManager.enqueue(request);
    }

    /**
     * A download the DownloadManager no longer knows counts as failed.
     */
    public DownloadingStatus getDownloadingStatus(long downloadId) {
        final Cursor cursor = mDownloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        if (cursor == null) {
            return DownloadingStatus.FAILED;
        }
        try {
            if (!cursor.moveToFirst()) {
                return DownloadingStatus.FAILED;
            }
            final int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            final int soFarIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
            final int totalIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
            // A missing column reads as zero bytes instead of calling getLong with a negative
            // index.
            final long soFar = soFarIndex < 0 ? 0 : cursor.getLong(soFarIndex);
            final long total = totalIndex < 0 ? 0 : cursor.getLong(totalIndex);
            // Success always shows 100. Otherwise the percent is soFar*100/total in integer
            // division: 2,500,000 of 10,000,000 bytes gives 25. A total of zero or below gives 0.
            final int progress = status == DownloadManager.STATUS_SUCCESSFUL ? 100
                    : total > 0 ? (int) (soFar * 100 / total) : 0;
            return new DownloadingStatus(status, progress);
        } finally {
            // Closed in finally, so the early FAILED return and any exception also release the
            // cursor.
            cursor.close();
        }
    }

    public void remove(long downloadId) {
        mDownloadManager.remove(downloadId);
    }
}
