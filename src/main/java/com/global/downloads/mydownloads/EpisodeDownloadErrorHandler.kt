/*
 * Turns any download error into a logged exception and returns -1 in place of an id.
 */
package com.global.downloads.mydownloads

import io.reactivex.functions.Function

class EpisodeDownloadErrorHandler(private val downloadManagerHelper: DownloadManagerHelperImpl,
                                  private val url: String,
                                  private val title: String) : Function<Throwable, Long> {

    override fun apply(t: Throwable): Long {
        // The logged exception holds only the url and title; the incoming throwable t is dropped.
        downloadManagerHelper.logger.logException(Exception("Error while downloading episode from url: $url and title: $title"))

        return -1
    }
}
