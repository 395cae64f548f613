/*
 * Unwraps an optional download status and yields DownloadingStatus.NONE when it is empty, so later
 * steps always get a concrete status.
 */
package playback.rx

import com.global.downloads.mydownloads.DownloadingStatus
import io.reactivex.rxjava3.functions.Function
import java8.util.Optional

object OptionalStatusMapper : Function<Optional<DownloadingStatus>, DownloadingStatus> {
    override fun apply(optional: Optional<DownloadingStatus>): DownloadingStatus {
        return optional.orElse(DownloadingStatus.NONE)
    }
}
