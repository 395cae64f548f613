/*
 * Maps each incoming Long to a freshly built status for one fixed download id and file path.
 */
package com.global.downloads.mydownloads

import io.reactivex.functions.Function

class DownloadingStatusMapper(private val downloadManagerHelper: DownloadManagerHelperImpl,
                              private val downloadId: Long,
                              private val filepath: String) : Function<Long, DownloadingStatus>{

    @Throws(Exception::class)
    override fun apply(t: Long): DownloadingStatus {

        // Ignores t, so every emission rebuilds the same download's status from scratch.
        return downloadManagerHelper.buildDownloadingStatus(downloadId, filepath)
    }
}
