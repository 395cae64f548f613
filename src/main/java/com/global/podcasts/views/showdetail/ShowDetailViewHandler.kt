/*
 * Applies one item to the show detail view, with the item's expected type fixed by kind. Kind 0
 * asks to confirm deleting an episode by its id. Kind 1 maps a Boolean to a subscription state for
 * the presenter's static updater. Kind 2 pushes a String onto playingSubject. Other kinds show a
 * snackbar.
 */
package com.global.podcasts.views.showdetail

internal class ShowDetailViewHandler(private val view: ShowDetailView, private val kind: Int) :
    Function1<Any, Any?> {

    override fun invoke(item: Any): Any? {
        when (kind) {
            0 -> {
                item as EpisodeDownload
                val episodeId: String = item.episodeId
                view.showDeleteEpisodeDialog(episodeId)
            }

            1 -> {
                item as Boolean
                // true maps to Subscribed and false to Unsubscribed. An item that is not a Boolean
                // throws ClassCastException before this point.
                val subscriptionState = if (item) {
                    PodcastSubscriptionInteractor.SubscriptionState.Subscribed
                } else {
                    PodcastSubscriptionInteractor.SubscriptionState.Unsubscribed
                }
                ShowDetailPresenter.updateSubscriptionState(view, subscriptionState)
            }

            2 -> {
                item as String
                view.playingSubject.onNext(item)
            }

            else -> {
                // The cast still runs here, so an item of another type throws before the snackbar
                // is shown.
                item as EpisodeDownload
                view.showSnackbar()
            }
        }
        return Unit
    }
}
