/*
 * Writes a download's new state through one of the model's two DAOs. It acts as a function value
 * that takes a download id and a state.
 */
package com.global.downloads.mydownloads

import com.global.db.DownloadState

// target 0 updates the active downloads DAO, any other value the downloads DAO
class DownloadStateUpdater(private val model: DownloadsModelImpl,
                           private val target: Int) : (Long, DownloadState) -> Unit {
    /**
     * Looks up the DAO on the model on every call instead of keeping a reference to it.
     */
    override fun invoke(downloadId: Long, state: DownloadState) {
        when (target) {
            0 -> {
                val activeDownloadsDao = model.activeDownloadsDao

                activeDownloadsDao.updateDownloadState(downloadId, state)
            }
            else -> model.downloadsDao.updateDownloadState(downloadId, state)
        }
    }
}
