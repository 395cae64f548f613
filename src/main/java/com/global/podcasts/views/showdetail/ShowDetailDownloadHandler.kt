/*
 * Sends one item to the presenter's downloads model, with the action fixed by kind at
 * construction. Kind 0 downloads a DownloadItemModel and then empties the pending mobile download.
 * Every other kind deletes the podcast download whose id is the String item.
 */
package com.global.podcasts.views.showdetail

import com.global.downloads.mydownloads.DownloadItemModel
import com.global.guacamole.download.ShowType

import java8.util.Optional

internal class ShowDetailDownloadHandler(private val presenter: ShowDetailPresenter, private val kind: Int) :
    Function1<Any, Any?> {

    override fun invoke(item: Any): Any? {
        when (kind) {
            0 -> {
                item as DownloadItemModel
                presenter.downloadsModel.download(item)
                // This runs only after download() returns, so if download throws, the pending
                // subject keeps its value.
                presenter.pendingMobileDownloadSubject.onNext(Optional.empty())
            }

            1 -> {
                item as String
                presenter.downloadsModel.delete(item, ShowType.PODCAST)
            }

            else -> {
                item as String
                presenter.downloadsModel.delete(item, ShowType.PODCAST)
            }
        }
        // Unit is returned for every kind.
        return Unit
    }
}
