/*
 * Checks the text forms of times and dates: parsing durations written as h:m:s, m:s.fraction or
 * bare seconds, progress labels, readable differences between two dates, the UTC date format sent
 * by the listen-again API, day-of-month ordinals and hex output of bytes.
 */
package com.global.guacamole.utils;

import static org.junit.Assert.assertEquals;

import com.global.guacamole.data.listenagain.ListenAgainApi;
import com.global.guacamole.utils.time.TimeUtils;

import org.junit.Test;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TimeUtilsTest {

    @Test
    public void durationsAreReadFromTheirTextForms() {
        // 1 h, 2 min, 3 s: 3600000 + 120000 + 3000 = 3723000 ms.
        assertEquals(3723000, TimeUtils.parseTimeToMs("01:02:03"));
        // Two fields count as minutes and seconds: 2 × 60000 + 3500 = 123500.
        assertEquals(123500, TimeUtils.parseTimeToMs("2:03.5"));
        assertEquals(45000, TimeUtils.parseTimeToMs("45"));
        // Text that cannot be read, and null, both give 0.
        assertEquals(0, TimeUtils.parseTimeToMs("soon"));
        assertEquals(0, TimeUtils.parseTimeToMs(null));
    }

    @Test
    public void progressAndDifferencesAreWrittenForPeople() {
        // With seconds, 65000 ms shows as 1:05, and the duration includes hours because it has
        // them.
        assertEquals("1:05 / 1:02:03", TimeUtils.formatStreamProgressWithSeconds(65000, 3723000));
        // Without seconds the fields are hours and minutes: 65000 ms is 0:01 and 3723000 ms is
        // 1:02.
        assertEquals("0:01 / 1:02", TimeUtils.formatStreamProgress(new kotlin.Pair<>(65000L, 3723000L)));

        final Date now = new Date(1000000000L);
        assertEquals("less than a minute", TimeUtils.toHumanReadableDateDifference(now, new Date(now.getTime() + 59000)));
        assertEquals("1 minute", TimeUtils.toHumanReadableDateDifference(now, new Date(now.getTime() + 60000)));
        // 119 minutes is rounded down to 1 hour.
        assertEquals("1 hour", TimeUtils.toHumanReadableDateDifference(now, new Date(now.getTime() + TimeUnit.MINUTES.toMillis(119))));
        // Swapping the earlier and later date still gives a positive difference.
        assertEquals("2 days", TimeUtils.toHumanReadableDateDifference(new Date(now.getTime() + TimeUnit.DAYS.toMillis(2)), now));
    }

    @Test
    public void listenAgainDatesAreSentInUtc() {
        // The epoch must come out as midnight with a Z suffix, so the formatter works in UTC and
        // not in the default zone.
        assertEquals("1970-01-01T00:00:00Z", ListenAgainApi.DATE_FORMATTER.format(new Date(0)));
    }

    @Test
    public void daysOfTheMonthGetTheirOrdinal() {
        // 11, 12 and 13 take th even though they end in 1, 2 and 3.
        final String[] expected = {"1st", "2nd", "3rd", "4th", "11th", "12th", "13th", "21st", "22nd", "23rd", "31st"};
        final int[] days = {1, 2, 3, 4, 11, 12, 13, 21, 22, 23, 31};
        for (int i = 0; i < days.length; i++) {
            final Date date = DateUtils.INSTANCE.parseDate("2017-01-" + days[i], "yyyy-MM-d");
            assertEquals(expected[i] + " January", DateUtils.INSTANCE.formatDateWithDayOrdinalIndicator(date, "d MMMM"));
        }
        // Each byte becomes two lowercase hex digits, keeping the leading zero: 0x0f becomes 0f.
        assertEquals("0fa0", NumberUtils.bytesToHex(new byte[]{0x0f, (byte) 0xa0}));
    }
}
