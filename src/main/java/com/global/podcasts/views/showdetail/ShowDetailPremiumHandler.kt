/*
 * Handles a pending premium action chosen by kind. Kind 0 wraps the argument with the presenter in
 * a DeferredActionCall and shows the sign-in gate. Other kinds act only when the view has premium
 * access: they show the mobile-network download dialog for the pair's EpisodeDownload, then empty
 * the pending mobile download.
 */
package com.global.podcasts.views.showdetail

import app.tasks.DeferredActionCall

import java8.util.Optional

internal class ShowDetailPremiumHandler(
    private val view: ShowDetailView,
    private val presenter: ShowDetailPresenter,
    private val kind: Int
 ) : Function1<Any?, Any?> {

    override fun invoke(responseAndEpisodeDownloadPair: Any?) {
        when (kind) {

            0 -> {
                val deferredActionCall = DeferredActionCall(20, presenter, responseAndEpisodeDownloadPair)
                view.showSignInGate(deferredActionCall)
            }

            else -> {
                // Without premium access nothing happens, and the pending subject keeps its
                // current value.
                if (this.view.hasAccessToPremiumFeatures()) {
                    // get() throws on an empty Optional, so the argument must hold a pair; its
                    // first element must be an EpisodeDownload.
                    @Suppress("UNCHECKED_CAST")
                    view.showDownloadOverMobileNetworkDialog((responseAndEpisodeDownloadPair as Optional<Pair<EpisodeDownload, *>>).get().first)
                    presenter.pendingMobileDownloadSubject.onNext(Optional.empty())
                }
            }
        }
    }
}
