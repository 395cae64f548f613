/*
 * Date helpers built on java.util.Calendar in the device's default time zone cover day and hour
 * comparison, formatting, rounding, parsing and truncation. Each Date overload wraps its arguments
 * in fresh Calendar instances and delegates to the Calendar overload, which compares ERA, then
 * YEAR, then DAY_OF_YEAR. Formatting and parsing create a new SimpleDateFormat with Locale.UK on
 * every call. getNowAdded takes the current time from TimeProxy, while isToday and
 * isCurrentHourNow read the clock through Calendar.getInstance. No state is kept between calls.
 */
package com.global.guacamole.utils

import android.annotation.SuppressLint

import com.global.guacamole.utils.time.TimeProxy

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

object DateUtils {

  @JvmStatic
  fun isAfterDay(date1: Date, date2: Date) : Boolean {
    val date1Calendar = Calendar.getInstance().apply { time = date1 }
    val date2Calendar = Calendar.getInstance().apply { time = date2 }

    return isAfterDay(date1Calendar, date2Calendar)
  }

  @JvmStatic
  fun isBeforeDay(date1: Date, date2: Date) : Boolean{
    val date1Calendar = Calendar.getInstance().apply { time = date1 }
    val date2Calendar = Calendar.getInstance().apply { time = date2 }
    return isBeforeDay(date1Calendar, date2Calendar)
  }

  @JvmStatic
  fun isSameDay(date1: Date, date2: Date) : Boolean {
    val date1Calendar = Calendar.getInstance().apply { time = date1 }
    val date2Calendar = Calendar.getInstance().apply { time = date2 }

    return isSameDay(date1Calendar, date2Calendar)
  }

  @JvmStatic
  fun isToday(date: Date): Boolean {
    // The current time here comes from Calendar.getInstance, not from TimeProxy as in getNowAdded.
    return isSameDay(date, Calendar.getInstance().time)
  }

  fun isToday(cal: Calendar): Boolean {
    return isSameDay(cal, Calendar.getInstance())
  }

  /**
   * Returns true if cal1 after cal2 disregarding time
   */
  fun isAfterDay(cal1: Calendar, cal2: Calendar): Boolean {
    // True if the era is later, or the era is the same and the year is later, or the year is the
    // same and the day of year is later. So 1 January 2024 is after 31 December 2023 even though
    // its day of year, 1, is smaller than 365.
    return (cal1[Calendar.ERA] >= cal2[Calendar.ERA]
            && ((cal1[Calendar.ERA] > cal2[Calendar.ERA] || cal1[Calendar.YEAR] >= cal2[Calendar.YEAR]
            && (cal1[Calendar.YEAR] > cal2[Calendar.YEAR] || cal1[Calendar.DAY_OF_YEAR] > cal2[Calendar.DAY_OF_YEAR]))))
  }

  /**
   * Returns true if cal1 before cal2 disregarding time
   */
  fun isBeforeDay(cal1: Calendar, cal2: Calendar): Boolean {
    // Mirror of isAfterDay with strict "less than" at each level, so two instants on the same
    // calendar day give false from both methods.
    return cal1[Calendar.ERA] < cal2[Calendar.ERA]
            || cal1[Calendar.ERA] <= cal2[Calendar.ERA]
            && (cal1[Calendar.YEAR] < cal2[Calendar.YEAR]
            || cal1[Calendar.YEAR] <= cal2[Calendar.YEAR] && cal1[Calendar.DAY_OF_YEAR] < cal2[Calendar.DAY_OF_YEAR])
  }

  /**
   * Returns true if cal1 on same day as cal2
   */
  fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
    return (cal1[Calendar.ERA] == cal2[Calendar.ERA]
            &&  cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
            && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR])
  }

  private fun formatTimeWithPattern(date: Date, pattern: String) : String{
    Calendar.getInstance().apply { time = date }
    return SimpleDateFormat(pattern, Locale.UK).format(date)
  }

  @JvmStatic
  fun getNowAdded(time: Long, timeUnit: TimeUnit): Date {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = TimeProxy.currentTimeMillis()
    // The amount is converted to whole seconds before adding, so 1500 milliseconds adds 1 second,
    // and a negative amount moves the date back.
    calendar.add(Calendar.SECOND, TimeUnit.SECONDS.convert(time, timeUnit).toInt())
    return calendar.time
  }

  /**
   * Creates a date from the given epoch seconds.
   *
   * @param seconds Epoch seconds
   */
  fun createDateFromEpochSeconds(seconds: Long) = Date(seconds * 1000)

  fun formatDate(date: Date, format: String): String {
    return SimpleDateFormat(format, Locale.UK).format(date)
  }

  @JvmStatic
  fun formatDateWithDayOrdinalIndicator(date: Date, format: String) : String {
    val calendar = Calendar.getInstance().apply { time = date }
    val dayOfTheMonthSuffix = NumberUtils.getDayOfMonthSuffix(calendar[Calendar.DAY_OF_MONTH])
    // Inserts the suffix as a quoted literal after every "d " in the pattern so SimpleDateFormat
    // prints it verbatim; a day field not followed by a space gets no suffix.
    val dateFormatWithOrdinal = format.replace("d ", "d'$dayOfTheMonthSuffix' ")

    return SimpleDateFormat(dateFormatWithOrdinal, Locale.UK).format(date)
  }

  @JvmStatic
  fun formatTimeRange12Hr(startDate: Date, endDate: Date) : String{
    val startCalendar = Calendar.getInstance().apply { time = startDate }
    val endCalendar = Calendar.getInstance().apply { time = endDate }

    // Minutes are shown only when non-zero, so 9:00 becomes "9am" and 9:30 becomes "9:30am" after
    // lowercasing the AM/PM marker.
    val shouldStartTimePatternContainMinutes = startCalendar[Calendar.MINUTE] != 0
    val startTimePattern = if (shouldStartTimePatternContainMinutes) "h:mma" else "ha"
    val startTime12Hr = formatTimeWithPattern(startDate, startTimePattern).lowercase(Locale.UK)

    val shouldEndTimePatternContainMinutes = endCalendar[Calendar.MINUTE] != 0
    val endTimePattern = if (shouldEndTimePatternContainMinutes) "h:mma" else "ha"
    val endTime12Hr = formatTimeWithPattern(endDate, endTimePattern).lowercase(Locale.UK)

  return "$startTime12Hr - $endTime12Hr"
  }

  fun formatTimeRange24Hr(startDate: Date, endDate: Date) : String {
    return "${formatTimeWithPattern(startDate, "HH:mm")} - ${formatTimeWithPattern(endDate, "HH:mm")}"
  }

  fun getDurationAddedToNearestFiveMinutes(date: Date, duration: Long): Date {
    val calendar = Calendar.getInstance().apply { time = date }
    // The duration is treated as milliseconds.
    calendar.add(Calendar.MILLISECOND, duration.toInt())
    // Worked example: minute 37 gives 7.4, which rounds to 7, so the minute becomes 35. Minute 58
    // gives 11.6, which rounds to 12, so the minute becomes 60, and the lenient calendar rolls
    // that over into the next hour.
    val fiveMinuteSteps = calendar.get(Calendar.MINUTE).toDouble() / 5
    val nearestFiveMinute = fiveMinuteSteps.roundToInt() * 5
    calendar[Calendar.MINUTE] = nearestFiveMinute
    calendar[Calendar.SECOND] = 0

    return calendar.time
  }

  fun isCurrentHourNow(date: Date?): Boolean {
    // A null date never counts as the current hour.
    if (date == null) return false
    val now = Calendar.getInstance().time
    return isSameHour(date, now)
  }

  fun isSameHour(date1: Date, date2: Date): Boolean {
    val date1Calendar = Calendar.getInstance().apply { time = date1 }
    val date2Calendar = Calendar.getInstance().apply { time = date2 }
    // Same comparison as isSameDay, plus HOUR_OF_DAY, so 10:05 and 10:55 on the same date match.
    return date1Calendar[Calendar.ERA] == date2Calendar[Calendar.ERA]
            && date1Calendar[Calendar.YEAR] == date2Calendar[Calendar.YEAR]
            && date1Calendar[Calendar.DAY_OF_YEAR] == date2Calendar[Calendar.DAY_OF_YEAR]
            && date1Calendar[Calendar.HOUR_OF_DAY] == date2Calendar[Calendar.HOUR_OF_DAY]
  }

  /**
   * Parses a date in string form to a date object with the set format
   *
   * @return Date if it could be parsed or 0 time if it could not be parsed
   */
  @SuppressLint("SimpleDateFormat")
  fun parseDate(date: String, format: String): Date {
    // Any exception, whether from an unparseable string, an invalid pattern or a null result,
    // yields the epoch, Date(0). The default formatter is lenient, so an out-of-range day such as
    // 32 rolls into the next month.
    return try {
      SimpleDateFormat(format, Locale.UK).parse(date)!!
    } catch (exception: Exception) {
      exception.printStackTrace()
      Date(0L)
    }
  }

  @JvmStatic
  fun truncateDate(date: Date): Date {
    val calendar = Calendar.getInstance()
    calendar.time = date
    // Builds a new calendar at midnight of the same year, month and day in the default zone,
    // dropping all time-of-day fields.
    return GregorianCalendar(
      calendar.get(Calendar.YEAR),
      calendar.get(Calendar.MONTH),
      calendar.get(Calendar.DATE)).time
  }
}
