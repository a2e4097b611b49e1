/*
 * Converts between the app's integer date model (a Date holding a yyyyMMdd number, a Time holding
 * an HHmmss number, paired in DateTime), java.util.Date, Joda DateTime and ThreeTen LocalDateTime,
 * and formats them as display strings. Most model conversions pad the time with
 * formatValidTimeString, join it to the date with a space and parse with a fresh
 * SimpleDateFormat("yyyyMMdd HHmmss"). Arrival and gate-closing strings instead go through
 * parseStringDateTimeToInt into a zone-free LocalDateTime. Parse failures are usually logged
 * through Logger and turned into "", null or the current Date rather than thrown; only
 * generateAndFormatGateClosingDate validates and throws.
 */
package com.ixrerex.droid.easyjet.util.dates

import com.ixrerex.droid.easyjet.data.model.DateTime
import com.ixrerex.droid.easyjet.data.model.Time
import com.ixrerex.droid.easyjet.domain.model.flight.Flight
import com.ixrerex.droid.easyjet.util.areAllNotBlank
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.common.utils.StringUtils

import org.joda.time.DateTime as JodaDateTime
import org.joda.time.DateTimeZone as JodaDateTimeZone

import org.joda.time.format.DateTimeFormat as JodaDateTimeFormat

import org.threeten.bp.LocalDateTime

import org.threeten.bp.format.DateTimeFormatter

import org.threeten.bp.temporal.ChronoUnit

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Suppress("TooManyFunctions")
class EJDateFormatUtils {

    companion object {

        /**
         * Subtracted from the departure time by generateAndFormatGateClosingDate; for example
         * 06:15 becomes 05:45.
         */
        private val MINUTES_BEFORE_FLIGHT_TO_CLOSE_GATES = 30

        /**
         * Drops the last three characters of the given date string.
         */
        @JvmStatic
        fun formatDate(mDate: String): String {
            // For example "15:00:00" becomes "15:00"; a string shorter than three characters makes
            // substring throw StringIndexOutOfBoundsException.
            return mDate.substring(0, mDate.length - 3)
        }

        /**
         * This method take a date with the format E.g. 20120715
         * And return a formatted day and month E.g. 15 July
         */
        @JvmStatic
        fun formatDatePlainText(mDate: String): String {
            // create SimpleDateFormat object with source string date format
            val sourceFormat = "yyyyMMdd"
            // No locale is given, so parsing and the month name below use the default locale. The
            // formatter is lenient by default, so an out-of-range month such as 13 rolls into the
            // next year instead of failing.
            val sdfSource = SimpleDateFormat(sourceFormat)

            // parse the string into Date object
            try {
                // parse reads from the start of the string and ignores trailing text, so "20120715
                // 0930" still yields 15 July.
                val date = sdfSource.parse(mDate)

                // create SimpleDateFormat object with desired date format
                val desiredFormat = "dd MMMM"
                // change the format of date
                // into another format
                val sdfDestination = SimpleDateFormat(desiredFormat)

                // parse the date into another format
                return sdfDestination.format(date)
            } catch (e: ParseException) {
                Logger.logException(e)
            }

            // Reached only when parsing fails, so callers get an empty string for unreadable
            // input.
            return ""
        }

        /**
         * Default-locale output, for example "15 July 2012".
         */
        @JvmStatic
        fun formatDatePlainText(date: Date): String {
            // create SimpleDateFormat object with desired date format
            val desiredFormat = "dd MMMM yyyy"

            // change the format of date
            // into another format
            val sdfDestination = SimpleDateFormat(desiredFormat)

            // parse the date into another format
            return sdfDestination.format(date)
        }

        @JvmStatic
        fun formatDateDayOfWeekAbbrevText(date: com.ixrerex.droid.easyjet.data.model.Date, locale: Locale): String {
            // "E" gives the short day name in the given locale, such as "Sun". If the model date
            // cannot be converted, the null reaches format, which catches the exception and
            // returns "".
            return format(date, "E", locale)
        }

        /**
         * This method will output a date with the format E.g. 15 July
         * and a time with the format 16:05
         */
        @JvmStatic
        fun formatDateTimePlainText(mDate: String, mDepartTime: String): String {
            // For example "20120715" and "16:05" give "15 July 16:05"; an unparseable date leaves
            // just " 16:05".
            val sb = StringBuilder()
            sb.append(formatDatePlainText(mDate))
            sb.append(" ")
            sb.append(mDepartTime)
            return sb.toString()
        }

        @JvmStatic
        fun formatValidTimeString(time: Time): String {
            // Left-pads the numeric time to the six digits "HHmmss" needs; for example 93000
            // becomes "093000" and midnight, 0, becomes "000000".
            var timeString = "" + time.time
            // Strings of six or more characters are returned unchanged.
            if (timeString.length < 6) {
                if (timeString.length == 5) {
                    timeString = "0$timeString"
                } else if (timeString.length == 4) {
                    timeString = "00$timeString"
                } else if (timeString.length == 3) {
                    timeString = "000$timeString"
                } else if (timeString.length == 2) {
                    timeString = "0000$timeString"
                } else if (timeString.length == 1) {
                    timeString = "00000$timeString"
                }
            }
            return timeString
        }

        /*
            This method will transform the date format used in TDomain date to Java's date
            TDamain format: 20140410
         */

        @JvmStatic
        fun convertToJavaDate(mDate: com.ixrerex.droid.easyjet.data.model.Date?): Date? {

            // A plain yyyyMMdd number has no space or time part, so this first parse throws. The
            // catch block's yyyyMMdd parse then produces midnight in the default time zone. A null
            // mDate skips let and returns null without an exception.
            val sdfDestinationWithTime = SimpleDateFormat("yyyyMMdd HHmmss")

            try {
                return mDate?.let { sdfDestinationWithTime.parse("" + it.date) }
            } catch (e: ParseException) {
                // create SimpleDateFormat object with source string date format
                val sdfDestWithoutTime = SimpleDateFormat("yyyyMMdd")

                try {
                    // mDate cannot be null here, because a null value returns from the try block
                    // before any exception.
                    return sdfDestWithoutTime.parse("" + mDate!!.date)
                } catch (ex: ParseException) {
                    Logger.logException(e)
                    ex.printStackTrace()
                }
            }

            // Null when neither pattern matches.
            return null
        }

        @JvmStatic
        fun getJodaDateTime(dateTime: DateTime, originalTimezone: String): JodaDateTime? {
            // Stays null and is returned when the date or time string is blank.
            val jodaDateTime: JodaDateTime? = null
            var departureDate: StringBuilder
            val dateString = StringUtils.toStringOrEmpty(dateTime.date?.date)
            val timeString = StringUtils.toStringOrEmpty(dateTime.time?.time)
            if (areAllNotBlank(dateString, timeString)) {
                departureDate = StringBuilder(dateString)
                departureDate.append(" ").append(formatValidTimeString(dateTime.time!!))
                // The wall-clock value is read in originalTimezone. For example date 20140410 and
                // time 93000 give "20140410 093000" in that zone. forID throws for an unknown zone
                // ID, and parseDateTime throws if the text does not fit the pattern.
                return JodaDateTimeFormat.forPattern("yyyyMMdd HHmmss")
                    .withZone(JodaDateTimeZone.forID(originalTimezone))
                    .parseDateTime(departureDate.toString())
            }
            return jodaDateTime
        }

        @JvmStatic
        fun convertToJavaDate(mDate: DateTime?): Date? {

            val sdfDestinationWithTime = SimpleDateFormat("yyyyMMdd HHmmss")

            if (mDate == null) {
                return null
            }

            try {
                // The !! operators throw NullPointerException outside the catch when the date or
                // the time is missing.
                val dateTime = mDate.date!!.date
                    .toString() + " " + formatValidTimeString(mDate.time!!)
                sdfDestinationWithTime.format(sdfDestinationWithTime.parse(dateTime))
                // Parsed in the default time zone.
                return sdfDestinationWithTime.parse(dateTime)
            } catch (e: ParseException) {
                // create SimpleDateFormat object with source string date format
                val sdfDestWithoutTime = SimpleDateFormat("yyyyMMdd")

                try {
                    // The raw time follows a space, but the pattern is only yyyyMMdd. Parsing
                    // stops after the date, so the result is midnight of that day.
                    return sdfDestWithoutTime.parse(mDate.date!!.date.toString() + " " + mDate.time!!.time)
                } catch (ex: ParseException) {
                    ex.printStackTrace()
                    Logger.logException(e)
                }
            }

            return null
        }

        @JvmStatic
        fun convertToTimezoneDate(mDate: DateTime?, timeZone: TimeZone): Date? {

            // The zone must be set before parse, so that the wall-clock fields are read as local
            // time in timeZone. For example "20140410 120000" in UTC and in Europe/London give
            // instants an hour apart.
            val sdfDestinationWithTime = SimpleDateFormat("yyyyMMdd HHmmss")
            sdfDestinationWithTime.timeZone = timeZone

            if (mDate == null) {
                return null
            }

            try {
                val dateTime = mDate.date!!.date
                    .toString() + " " + formatValidTimeString(mDate.time!!)
                sdfDestinationWithTime.format(sdfDestinationWithTime.parse(dateTime))
                return sdfDestinationWithTime.parse(dateTime)
            } catch (e: ParseException) {
                Logger.logException(e)
            }

            return null
        }

        @JvmStatic
        fun convertToTimezoneDateString(mDate: DateTime?, timeZone: TimeZone): String? {

            // Parsing and formatting in the same zone returns a normalised string. Because the
            // parse is lenient, time 250000 on 20140410 comes back as "20140411 010000".
            val sdfDestinationWithTime = SimpleDateFormat("yyyyMMdd HHmmss")
            sdfDestinationWithTime.timeZone = timeZone

            if (mDate == null) {
                return null
            }

            try {
                val dateTime = mDate.date!!.date
                    .toString() + " " + formatValidTimeString(mDate.time!!)
                sdfDestinationWithTime.format(sdfDestinationWithTime.parse(dateTime))
                return sdfDestinationWithTime.format(sdfDestinationWithTime.parse(dateTime))
            } catch (e: ParseException) {
                Logger.logException(e)
            }

            return null
        }

        @JvmStatic
        fun convertToUserTimezoneDate(mDate: String, userTimeZone: String, departureTimeZone: String): String {
            // mDate must already be in "yyyyMMdd HHmmss" form, because that pattern is passed on.
            return TimeZoneUtils.convertDateToUserTimeZoneDate(mDate, userTimeZone, departureTimeZone, "yyyyMMdd HHmmss")
        }

        @JvmStatic
        fun convertToUserTwoHourTimezoneDate(mDate: String, mTime: String, userTimeZone: String, departureTimeZone: String): String {
            // Date and time are joined with a space to fit "yyyyMMdd HH:mm", for example "20140410
            // 15:00".
            return TimeZoneUtils.convertDateToUserTimeZoneDate(
                "$mDate $mTime",
                userTimeZone,
                departureTimeZone,
                "yyyyMMdd HH:mm"
            )
        }

        /**
         * This method will transform the date format E.g. 20140410 15:00 to Java's Date
         * using an arbitrary format
         * @param date date in the given format
         * @param format of the given date
         */
        @JvmStatic
        fun convertStringToDate(date: String, format: String): Date {
            // format is a SimpleDateFormat pattern. On failure the exception is logged and the
            // current time is returned.
            val sdfDestinationWithTime = SimpleDateFormat(format)
            try {
                return sdfDestinationWithTime.parse(date)
            } catch (e: ParseException) {
                Logger.logException(e)
                return Date()
            }
        }

        /**
         * This method will transform the date format E.g. 20140410 15:00 to Java's Date
         * using the date format yyyyMMdd HHmmss
         * @param date date in the given format yyyyMMdd HHmmss
         */
        @JvmStatic
        fun convertStringToDate(date: String): Date {
            val sdfDestinationWithTime = SimpleDateFormat("yyyyMMdd HHmmss")
            try {
                return sdfDestinationWithTime.parse(date)
            } catch (e: ParseException) {
                Logger.logException(e)
                return Date()
            }
        }

        @JvmStatic
        fun convertStringToDate(date: String, timeZone: TimeZone): Date {
            // The zone is set before parse, so the wall-clock text is read as local time in
            // timeZone.
            val sdfDestinationWithTime = SimpleDateFormat("yyyyMMdd HHmmss")
            try {
                sdfDestinationWithTime.timeZone = timeZone
                return sdfDestinationWithTime.parse(date)
            } catch (e: ParseException) {
                Logger.logException(e)
                return Date()
            }
        }

        @JvmStatic
        fun convertToTDate(date: Date?): com.ixrerex.droid.easyjet.data.model.Date {
            // A null input returns the model Date as its no-argument constructor leaves it.
            val newDate = com.ixrerex.droid.easyjet.data.model.Date()
            // Formatted in the default time zone; for example 10 April 2014 becomes 20140410.
            date?.let { newDate.date = format(it, "yyyyMMdd").toInt() }
            return newDate
        }

        @JvmStatic
        fun toTDateTime(date: Date?): DateTime {
            // Starts at 0, so a null input gives date 0 with time 0. Any time of day in the input
            // is always dropped.
            val newDate = com.ixrerex.droid.easyjet.data.model.Date(0)
            date?.let { newDate.date = format(it, "yyyyMMdd").toInt() }
            return addEmptyTime(newDate)
        }

        @JvmStatic
        fun toTDateTimeHour(date: Date?): DateTime {
            val newDate = com.ixrerex.droid.easyjet.data.model.Date(0)
            date?.let { newDate.date = format(it, "yyyyMMdd").toInt() }
            // Colons are stripped to give an HHmmss integer; for example 14:05:09 becomes 140509. A
            // null date keeps the time 0, as toTDateTime does.
            val timeString = date?.let { format(it, "HH:mm:ss").replace(":".toRegex(), "").toInt() } ?: 0
            return DateTime(newDate, Time(timeString))
        }

        @JvmStatic
        private fun addEmptyTime(tDate: com.ixrerex.droid.easyjet.data.model.Date): DateTime {
            return DateTime(tDate, Time(0))
        }

        /**
         * Convenience method for formatting TDate object to Date string
         */
        @JvmStatic
        fun format(date: com.ixrerex.droid.easyjet.data.model.Date, format: String): String {
            // A model date that cannot be converted reaches format as null, and format returns "".
            return format(convertToJavaDate(date), format)
        }

        @JvmStatic
        fun format(date: com.ixrerex.droid.easyjet.data.model.Date, format: String, locale: Locale): String {
            return format(convertToJavaDate(date), format, locale)
        }

        @JvmStatic
        fun format(date: Date?, format: String): String {
            return format(date, format, null)
        }

        @JvmStatic
        fun format(date: Date?, format: String, locale: Locale?): String {
            // A null locale falls back to the default locale. Any exception, such as a bad pattern
            // or a null date, yields "".
            return try {
                (
                    locale?.let { SimpleDateFormat(format, it) } ?: SimpleDateFormat(format)
                    ).format(date)
            } catch (ex: Exception) {
                ""
            }
        }

        @JvmStatic
        fun formatDateForHeader(dateString: String, timeString: String, format: String): String {
            // Seconds are not read, so a pattern with "ss" always prints "00". ofPattern without a
            // locale uses the default locale.
            val date = parseStringDateTimeToInt(dateString, timeString)

            return date.format(DateTimeFormatter.ofPattern(format))
        }

        @JvmStatic
        fun generateAndFormatArrivalTimeBasedOnFlight(
            locale: Locale,
            departureDate: String,
            departureTime: String,
            flight: Flight
        ): String {

            // The two getTime() values are subtracted, and formatArrivalDate treats the difference
            // as a duration in milliseconds.
            val departureTimeMilli = flight
                .departureDate
                .getTime()
            val arrivalTimeMilli = flight
                .arrivalDate
                .getTime()
            val flightTimeMilli = arrivalTimeMilli - departureTimeMilli

            return formatArrivalDate(departureDate, departureTime, flightTimeMilli, locale)
        }

        @JvmStatic
        fun calculateArrivalDate(
            locale: Locale,
            departureDate: String,
            departureTime: String,
            departureTimeMilli: Long,
            arrivalTimeMilli: Long
        ): String {
            // A negative difference moves the displayed time earlier than departure.
            val flightTimeInMilli = arrivalTimeMilli - departureTimeMilli

            return formatArrivalDate(departureDate, departureTime, flightTimeInMilli, locale)
        }

        @JvmStatic
        private fun formatArrivalDate(
            departureDate: String,
            departureTime: String,
            flightTimeMilli: Long,
            locale: Locale
        ): String {
            val dateFormat = "HH:mm"
            val departureDateTime = parseStringDateTimeToInt(departureDate, departureTime)

            // No time zone is applied, so arrival is shown on the departure clock. For example
            // 20140410 at 22:30 plus 7,200,000 ms prints "00:30", and the date change is not
            // shown.
            return departureDateTime
                .plus(flightTimeMilli, ChronoUnit.MILLIS)
                .format(DateTimeFormatter.ofPattern(dateFormat, locale))
        }

        @JvmStatic
        fun generateAndFormatGateClosingDate(locale: Locale?, departureDate: String?, departureTime: String?): String {
            // requireNotNull throws IllegalArgumentException with the given message.
            requireNotNull(locale) { "Parameters cannot be null" }
            requireNotNull(departureDate) { "Parameters cannot be null" }
            requireNotNull(departureTime) { "Parameters cannot be null" }

            val intRegex = "\\d+".toRegex()
            // The regex accepts a one-digit hour, but the length check below requires exactly
            // eight characters. So "9:05:00" passes here and then fails as "Invalid argument
            // length".
            val timeRegex = "([01]?[0-9]|2[0-3]):[0-5][0-9]:[0-5][0-9]".toRegex()

            if (!intRegex.matches(departureDate)) {
                throw IllegalArgumentException("Invalid characters")
            }
            if (!timeRegex.matches(departureTime)) {
                throw IllegalArgumentException("Invalid characters")
            }
            if (departureDate.length != 8 || departureTime.length != 8) {
                throw IllegalArgumentException("Invalid argument length")
            }

            val dateFormat = "dd MMM HH:mm"

            // For example "20140410" and "06:15:00" give "10 Apr 05:45" in an English locale.
            // "00:10:00" crosses midnight to "09 Apr 23:40".
            return parseStringDateTimeToInt(departureDate, departureTime)
                .minusMinutes(MINUTES_BEFORE_FLIGHT_TO_CLOSE_GATES.toLong())
                .format(DateTimeFormatter.ofPattern(dateFormat, locale))
        }

        @JvmStatic
        private fun parseStringDateTimeToInt(date: String, time: String): LocalDateTime {
            // Reads fixed positions: year from 0–4, month from 4–6 and day from 6–8 of the date,
            // hour from 0–2 and minute from 3–5 of the time, with seconds ignored. The time
            // therefore needs a separator at index 2, as "HH:mm" has. Short strings throw
            // StringIndexOutOfBoundsException, non-digits throw NumberFormatException and
            // out-of-range fields throw DateTimeException.
            return LocalDateTime.of(
                date.substring(0, 4).toInt(),
                date.substring(4, 6).toInt(),
                date.substring(6, 8).toInt(),
                time.substring(0, 2).toInt(),
                time.substring(3, 5).toInt()
            )
        }

        @JvmStatic
        fun addDays(date: Date, days: Int): Date {

            // Uses the default time zone. Adding days rolls across months, so 30 January plus 3
            // gives 2 February, and a negative count moves backward.
            val cal = Calendar.getInstance()
            cal.time = date
            cal.add(Calendar.DAY_OF_MONTH, days)

            return cal.time
        }

        @JvmStatic
        fun addDays(tDateTime: DateTime, days: Int): DateTime {
            val javaDate = convertToJavaDate(tDateTime)

            val cal = Calendar.getInstance()
            cal.time = javaDate
            cal.add(Calendar.DAY_OF_MONTH, days)

            // toTDateTime keeps only the day, so the result always has time 0.
            return toTDateTime(cal.time)
        }

        @JvmStatic
        fun parseDate(date: String, dateFormats: List<String>): Date {
            // Patterns are tried in list order and the first successful parse wins. Each failed
            // pattern is logged, so a match on the third pattern logs two exceptions.
            for (dateFormat in dateFormats) {
                try {
                    // Locale.US makes month and day names parse as English whatever the device
                    // locale is.
                    return SimpleDateFormat(dateFormat, Locale.US).parse(date)
                } catch (e: ParseException) {
                    Logger.logException(e)
                }
            }
            // Returned when nothing matches, including for an empty pattern list.
            return Date()
        }

        @JvmStatic
        fun parseDateFromPush(date: String): Date {
            // Tries the ENGAGE_DATE_FORMATS patterns in their list order.
            return parseDate(date, EJFormats.ENGAGE_DATE_FORMATS)
        }

        @JvmStatic
        fun parseDates(dates: List<String>?): List<Date> {
            // A null list gives an empty list. Each unparseable entry becomes the current time, so
            // the output has exactly one Date per input string.
            val parsedDates = mutableListOf<Date>()
            dates?.forEach {
                parsedDates.add(parseDate(it, Arrays.asList("yyyy-MM-dd")))
            }
            return parsedDates
        }
    }
}
