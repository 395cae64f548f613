package com.global.guacamole.schedule.utils;

import com.global.guacamole.schedule.models.ScheduleEpisode;
import com.global.guacamole.utils.DateUtils;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class EpisodeUtils {

    /**
     * An episode can be listened to again, and stays downloaded, for this long after it started.
     */
    public static final long LISTEN_AGAIN_AVAILABILITY_MS = TimeUnit.DAYS.toMillis(7);

    private EpisodeUtils() {
    }

    public static Date getExpiry(Date from) {
        return new Date(from.getTime() + LISTEN_AGAIN_AVAILABILITY_MS);
    }

    /**
     * On air from its start (included) until its end (excluded).
     */
    public static boolean isShowOnAirNow(ScheduleEpisode episode) {
        final Date now = new Date();
        return !episode.getFrom().after(now) && episode.getTo().after(now);
    }

    public static String formatEpisodeFromTo(ScheduleEpisode episode) {
        return DateUtils.formatTimeRange12Hr(episode.getFrom(), episode.getTo());
    }
}
