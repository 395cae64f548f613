package com.sylerio.guacamole.storage;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sylerio.guacamole.mydownloads.models.MyDownloadsDatabaseModel;

/**
 * Records in the downloads database how an episode's download ended: a successful one is marked
 * complete, so its file is played from then on; a failed one is removed.
 */
public class DownloadStatusReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            return;
        }
        final long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        final MyDownloadsDatabaseModel database = new MyDownloadsDatabaseModel(context);
        // Downloads the app did not start have no row and are left alone.
        if (!database.getDownload(downloadId).isPresent()) {
            return;
        }
        final DownloadingStatus status = new DownloadManagerHelper(context).getDownloadingStatus(downloadId);
        if (status.getDownloadStatus() == DownloadManager.STATUS_SUCCESSFUL) {
            database.completeDownload(downloadId);
        } else {
            database.failDownload(downloadId);
        }
    }
}
