package com.global.guacamole.utils.time;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

public final class TimeUtils {

    public static final TimeZone UTC_TIMEZONE = TimeZone.getTimeZone("UTC");

    private TimeUtils() {
    }

    /**
     * @return the given format, set to read and write UTC times
     */
    public static DateFormat utcFormatter(final DateFormat format) {
        format.setTimeZone(UTC_TIMEZONE);
        return format;
    }

    /**
     * @return now, in milliseconds since the epoch (which is UTC)
     */
    public static long getUtcTimestamp() {
        return TimeProxy.currentTimeMillis();
    }

    /**
     * Reads a duration written as "[[h:]m:]s" with an optional fraction of a second, such as
     * "01:02:03.5", "2:03" or "45", into milliseconds. Text that is empty or not such a duration
     * gives 0.
     */
    public static long parseTimeToMs(final String time) {
        if (time == null || time.trim().isEmpty()) {
            return 0;
        }
        final String[] parts = time.trim().split(":");
        if (parts.length > 3) {
            return 0;
        }
        try {
            double seconds = 0;
            for (String part : parts) {
                seconds = seconds * 60 + Double.parseDouble(part);
            }
            return Math.round(seconds * 1000);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * @return a duration in milliseconds as "h:mm:ss", or "m:ss" when under an hour
     */
    public static String parseTimestampToTime(final long ms) {
        final long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(Math.max(0, ms));
        final long hours = totalSeconds / 3600;
        final long minutes = totalSeconds / 60 % 60;
        final long seconds = totalSeconds % 60;
        return hours > 0
                ? String.format(Locale.UK, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.UK, "%d:%02d", minutes, seconds);
    }

    /**
     * @param progress position and length of the stream, in milliseconds
     * @return "position / length" to the minute, as "h:mm"
     */
    public static String formatStreamProgress(final Pair<? extends Number, ? extends Number> progress) {
        return toHoursAndMinutes(progress.getFirst().longValue()) + " / " + toHoursAndMinutes(progress.getSecond().longValue());
    }

    /**
     * @return "position / length" to the second, as "h:mm:ss" or "m:ss"
     */
    public static String formatStreamProgressWithSeconds(final int positionMs, final int lengthMs) {
        return parseTimestampToTime(positionMs) + " / " + parseTimestampToTime(lengthMs);
    }

    /**
     * @return how far apart two dates are, in the largest whole unit: "2 days", "1 hour",
     * "5 minutes"; under a minute is "less than a minute"
     */
    public static String toHumanReadableDateDifference(final Date from, final Date to) {
        final long minutes = TimeUnit.MILLISECONDS.toMinutes(Math.abs(to.getTime() - from.getTime()));
        if (minutes >= TimeUnit.DAYS.toMinutes(1)) {
            return plural(minutes / TimeUnit.DAYS.toMinutes(1), "day");
        }
        if (minutes >= 60) {
            return plural(minutes / 60, "hour");
        }
        if (minutes >= 1) {
            return plural(minutes, "minute");
        }
        return "less than a minute";
    }

    private static String toHoursAndMinutes(final long ms) {
        final long totalMinutes = TimeUnit.MILLISECONDS.toMinutes(Math.max(0, ms));
        return String.format(Locale.UK, "%d:%02d", totalMinutes / 60, totalMinutes % 60);
    }

    private static String plural(final long count, final String unit) {
        return count + " " + unit + (count == 1 ? "" : "s");
    }
}
