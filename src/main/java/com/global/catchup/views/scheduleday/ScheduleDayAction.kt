/*
 * Lists the actions the schedule day screen handles: switch to live listening, open one episode,
 * or load the day's episodes, optionally as a refresh.
 */
package com.global.catchup.views.scheduleday

import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO
import com.global.guacamole.mvi3.MviAction

sealed class ScheduleDayAction : MviAction {
    object ListenLiveAction : ScheduleDayAction()
    data class ShowEpisodeAction(val goToEpisode: CatchUpEpisodeDTO) : ScheduleDayAction()
    data class GetEpisodesAction(
        val fromRefresh: Boolean = false,
    ) : ScheduleDayAction()
}
