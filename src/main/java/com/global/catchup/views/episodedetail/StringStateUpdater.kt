/*
 * Returns a copy of the state with value stored as downloadText when kind is 0, and as
 * subscribedText for any other kind.
 */
package com.global.catchup.views.episodedetail

class StringStateUpdater(private val value: String?, private val kind: Int) :
    Function1<EpisodeState, EpisodeState> {
    override fun invoke(t: EpisodeState): EpisodeState =
        if (kind != 0) {
            t.copy(subscribedText = value)
        } else {
            t.copy(downloadText = value)
        }
}
