/*
 * Receives the presenter-facing events of the schedule-day screen: an episode tap and a
 * listen-live tap.
 */
package com.sylerio.guacamole.schedule.views;

import com.global.guacamole.schedule.models.ScheduleEpisode;

public interface ScheduleDayViewListener {
	void onEpisodeClicked(ScheduleEpisode episode);
	void onListenLiveClicked();
}
