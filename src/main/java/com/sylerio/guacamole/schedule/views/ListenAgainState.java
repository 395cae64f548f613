package com.sylerio.guacamole.schedule.views;

/**
 * Is the three-way listen-again status that ScheduleEpisodeItem carries alongside each episode.
 */
public enum ListenAgainState {
    NOT_ENABLED,
    NOT_AVAILABLE,
    AVAILABLE
}
