/*
 * Returns a copy of the state with three subscribe flags replaced and showSubscribeState
 * recomputed.
 */
package com.global.catchup.views.episodedetail

class SubscribeFlagsUpdater(
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val flag3: Boolean,
) : Function1<EpisodeState, EpisodeState> {
    /**
     * The flags map by position: flag1 sets subscribedPressed, flag2 sets subscribedAction and
     * flag3 sets showSignInGate.
     */
    override fun invoke(state: EpisodeState): EpisodeState =
        state.copy(
            showSubscribeState = state.subscribeState.lastState(),
            subscribedPressed = flag1,
            showSignInGate = flag3,
            subscribedAction = flag2,
        )
}
