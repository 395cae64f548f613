/*
 * Immutable MVI state for the episode detail screen, holding the episode, playback, subscription,
 * download, sign-in-gate and dialog flags plus error and loading status. Because every property is
 * a val, a changed state is a new instance, for example one made with copy.
 */
package com.global.catchup.views.episodedetail

import com.global.downloads.mydownloads.DownloadingStatus
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO
import com.global.guacamole.mvi3.MviState
import com.global.guacamole.types.NetworkException

data class EpisodeState(
    val episode: CatchUpEpisodeDTO? = null,
    val isEpisodeAvailable: Boolean = false,
    val isPlaying: Boolean = false,
    val isWaitingForUnmeteredNetwork: Boolean = false,
    val subscribeState: CatchUpEpisodeDTO.SubscriptionState = CatchUpEpisodeDTO.SubscriptionState.UNSUBSCRIBED,
    val expiryDate: String? = null,
    val fileSize: String? = null,
    val downloadStatus: DownloadingStatus? = null,
    val downloadCanBeDeleted: Boolean = true,
    val downloadError: Boolean = false,
    val showSignInGateDownload: Boolean = false,
    val showSignInGateSubscribe: Boolean = false,
    val showSignInGateUnsubscribe: Boolean = false,
    val showAutdownloadsDialog: Boolean = false,
    val error: NetworkException.Kind? = null,
    val loading: Boolean = false,
    val refreshing: Boolean = false,
) : MviState {
    companion object {
        /**
         * Every field keeps its default here: nullable fields are null, subscription is
         * UNSUBSCRIBED, and downloadCanBeDeleted is the only true flag.
         */
        val EMPTY_STATE = EpisodeState()
    }
}
