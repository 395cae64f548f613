package com.sylerio.guacamole.schedule.views;

import com.global.guacamole.schedule.models.ScheduleEpisode;

/**
 * Receives taps from the schedule-day list: either on an episode or on the listen-live entry.
 */
public interface OnScheduleDayClickListener {
    void onEpisodeClicked(ScheduleEpisode show);
    void onListenLiveClicked();
}
