package com.global.downloads.mydownloads

import com.global.core.IFileUtils
import com.global.logger.api.android_logger.Logger
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

class StorageModel (private val downloadManagerHelper: DownloadManagerHelper,
                    private val fileUtils: IFileUtils) {

    companion object {
        const val DEFAULT_VALUE = 0

        private val logger = Logger.create(StorageModel::class.java)
    }

    fun downloadFile(url: String,
                     localFilename: String,
                     title: String): Single<Pair<Long, String>> {

        val indexOfQuestionMark = localFilename.indexOf('?')
        // Drops any query string, e.g. "ep.m4a?x=1" becomes "ep.m4a"; a name without '?' is kept
        // whole.
        val substring = localFilename.substring(0, if (indexOfQuestionMark == -1) localFilename.length else indexOfQuestionMark)
        // If the file is already downloaded it means it exists and it'll be fetched from the system
        val filePath = fileUtils.getFilesDir() + "/" + substring
        // Keeps at most 127 characters of the full path; a longer one loses its tail, extension
        // included, which is replaced by a hash of the full path so that distinct names stay apart.
        val fixedFilePath = if (filePath.length <= 127) filePath
            else filePath.substring(0, 127 - 9) + "_" + String.format("%08x", filePath.hashCode())

        if (fileUtils.fileExists(fixedFilePath)) {
            // -1 in place of a download id means nothing was enqueued because the file already
            // exists.
            return Single.just(Pair<Long, String>(-1L, fixedFilePath));
        }

        return downloadManagerHelper.download(url, fixedFilePath, title, "audio/mp4").map<Pair<Long, String>> { number ->
            Pair<Long, String>(number, fixedFilePath)
        }
    }

    fun getDownloadingStatus(downloadId: Long, filepath: String): Observable<DownloadingStatus> {
        return downloadManagerHelper.observe(downloadId, filepath)
    }

    fun deleteFromDownloads(downloadId: Long, filepath: String) {
        // Cancel first so the download cannot keep writing to the file after it is deleted.
        downloadManagerHelper.cancel(downloadId)
        File(filepath).delete()
    }

    fun retryDownloadFile(episode: DownloadEpisodeFailed): Single<Long> {
        return downloadManagerHelper.download(episode.remoteUrl, episode.filePath, episode.title, "audio/mp4")
    }
}
