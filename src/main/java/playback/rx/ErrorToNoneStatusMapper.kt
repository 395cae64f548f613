/*
 * Replaces any error in a download-status stream with DownloadingStatus.NONE, so the chain
 * continues instead of failing.
 */
package playback.rx

import com.global.downloads.mydownloads.DownloadingStatus
import io.reactivex.rxjava3.functions.Function

object ErrorToNoneStatusMapper : Function<Throwable, DownloadingStatus> {
    override fun apply(error: Throwable): DownloadingStatus {
        return DownloadingStatus.NONE
    }
}
