/*
 * Converts between the app's packed Date and Time values, Calendar objects and formatted strings,
 * and reads field limits from a FormDescriptor. A Date holds year*10000 + month*100 + day with a
 * 1-based month, and a Time holds hour*10000 + minute*100 + second. toDate and toTime unpack these
 * into Calendar fields, and the Calendar overloads pack them back. Formatting, parsing, day
 * arithmetic and day differences all go through a Calendar, and the helpers keep no state, so they
 * can be called in any order.
 */
package com.ixrerex.droid.easyjet.util

import com.ixrerex.droid.common.Configuration
import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.data.model.FieldDate
import com.ixrerex.droid.easyjet.data.model.FieldNumber
import com.ixrerex.droid.easyjet.data.model.FieldText
import com.ixrerex.droid.easyjet.data.model.FormDescriptor
import com.ixrerex.droid.easyjet.data.model.Time

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

class TimeUtils {

    companion object {

        /**
         * Month and day each take two decimal digits, so the year sits above the lowest four
         * digits of a packed Date.
         */
        private const val YEAR_ = 10000  // year skew: y * YEAR_
        private const val MONTH_ = 100   // month skew: m * MONTH_
        /**
         * Minute and second each take two decimal digits, so 134507 unpacks to 13 hours, 45
         * minutes and 7 seconds.
         */
        private const val HOUR_ = 10000   // hour skew: h * HOUR_
        private const val MINUTE_ = 100  // minute skew: min * MINUTE_

        @JvmStatic
        fun formatDate(date: Date, format: String): String {
            val y = toDate(date)
            if (y != null) {
                try {
                    return SimpleDateFormat(format, Configuration.get().getLocale())
                        .format(y.getTime())
                } catch (e: Exception) {
                    Logger.logException("Date: $date, Format: $format, Locale: ${Configuration.get().getLocale()}", e)
                }
            }
            return ""
        }

        @JvmStatic
        fun formatTime(time: Time, format: String): String {
            val t = toTime(time)

            if (t != null) {
                try {
                    // Only the clock fields of t hold real values, so only the time letters of the
                    // pattern give meaningful output.
                    return SimpleDateFormat(format, Configuration.get().getLocale())
                        .format(t.getTime())
                } catch (e: Exception) {
                    Logger.logException("Time: $time, Format: $format, Locale: ${Configuration.get().getLocale()}", e)
                }
            }
            return ""
        }

        @JvmStatic
        fun parseDate(value: String, format: String): com.ixrerex.droid.easyjet.data.model.Date? {
            try {
                val parser = SimpleDateFormat(format)
                parser.isLenient = false

                val calendar = Calendar.getInstance()
                calendar.time = parser.parse(value.trim())

                return toDate(calendar)
            } catch (e: Exception) {
                return null
            }

        }

        @JvmStatic
        fun parseTime(value: String, format: String): Time? {
            try {
                val parser = SimpleDateFormat(format)
                parser.isLenient = false

                val calendar = Calendar.getInstance()
                calendar.time = parser.parse(value.trim())

                return toTime(calendar)
            } catch (e: Exception) {
                return null
            }

        }

        @JvmStatic
        fun toDate(date: com.ixrerex.droid.easyjet.data.model.Date?): Calendar? {
            if (date == null) {
                return null
            }

            // The year is d / 10000. The month is the middle two digits minus one, because
            // Calendar months are zero-based. The day is the lowest two digits.
            val d = date.date
            val y = d / YEAR_
            val m = (d % YEAR_) / MONTH_ - 1
            val day = d % MONTH_

            return GregorianCalendar(y, m, day)
        }

        @JvmStatic
        fun toTime(time: Time?): Calendar? {
            if (time == null) {
                return null
            }

            val d = time.time
            val h = d / HOUR_
            val mm = (d % HOUR_) / MINUTE_
            val s = d % MINUTE_

            // Year, month and day 0 only fill the date slots, so read back just the hour, minute
            // and second fields.
            return GregorianCalendar(0, 0, 0, h, mm, s)
        }

        @JvmStatic
        fun toDate(y: Int, m: Int, d: Int): com.ixrerex.droid.easyjet.data.model.Date {
            // Expects a 1-based month and does no range check on any part.
            return com.ixrerex.droid.easyjet.data.model.Date(y * YEAR_ + m * MONTH_ + d)
        }

        @JvmStatic
        val todayMidnight: Calendar
            get() {
                // Gives the current date in the default time zone with the time of day cleared, as
                // a fresh Calendar on each read.
                val cal = Calendar.getInstance()
                cal.set(Calendar.HOUR_OF_DAY, 0)
                cal.set(Calendar.MINUTE, 0)
                cal.set(Calendar.SECOND, 0)
                cal.set(Calendar.MILLISECOND, 0)

                return cal
            }

        @JvmStatic
        fun toDate(cal: Calendar?): com.ixrerex.droid.easyjet.data.model.Date? {
            // The +1 turns Calendar's zero-based month back into the 1-based month stored in a
            // packed Date.
            return if (cal == null) {
                null
            } else toDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH))

        }

        @JvmStatic
        fun toTime(cal: Calendar?): Time? {
            // Packs the hour of day, minute and second, and drops the milliseconds.
            return if (cal == null) {
                null
            } else Time(
                cal.get(Calendar.HOUR_OF_DAY) * HOUR_ + cal.get(Calendar.MINUTE) * MINUTE_ + cal.get(Calendar.SECOND)
            )

        }

        @JvmStatic
        fun toDateTime(cal: Calendar?): com.ixrerex.droid.easyjet.data.model.DateTime? {
            // Both parts come from the same Calendar, so the date and time describe one instant in
            // that Calendar's zone.
            return if (cal == null) {
                null
            } else com.ixrerex.droid.easyjet.data.model.DateTime(
                toDate(cal),
                toTime(cal)
            )

        }

        @JvmStatic
        fun toDateTime(cal: com.ixrerex.droid.easyjet.data.model.DateTime?): Calendar? {
            if (cal == null) {
                return null
            }

            // Starts from the date Calendar and copies in the clock fields of the time Calendar,
            // so the result's date comes only from cal.date.
            val date = toDate(cal.date)
            val time = toTime(cal.time)

            // Returns null when either packed part is missing.
            if (date == null || time == null) {
                return null
            }

            date.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY))
            date.set(Calendar.MINUTE, time.get(Calendar.MINUTE))
            date.set(Calendar.SECOND, time.get(Calendar.SECOND))
            date.set(Calendar.MILLISECOND, 0)

            return date
        }

        @JvmStatic
        fun getNumberDesc(desc: FormDescriptor?, fieldName: String): FieldNumber? {
            // Returns null when the descriptor, its number field map or the entry for fieldName is
            // missing, and casts the entry to FieldNumber. The text and date lookups below follow
            // the same pattern for their own maps.
            return if (desc == null || desc.numberFields == null) {
                null
            } else desc.numberFields?.get(fieldName) as FieldNumber?
        }

        @JvmStatic
        fun getTextDesc(desc: FormDescriptor?, fieldName: String): FieldText? {
            return if (desc == null || desc.textFields == null) {
                null
            } else desc.textFields?.get(fieldName) as FieldText?
        }

        @JvmStatic
        fun getDateDesc(desc: FormDescriptor?, fieldName: String): FieldDate? {
            return if (desc == null || desc.dateFields == null) {
                null
            } else desc.dateFields?.get(fieldName) as FieldDate?
        }

        @JvmStatic
        fun getMinValue(desc: FormDescriptor, fieldName: String, defaultValue: Int): Int {
            val number = getNumberDesc(desc, fieldName)
            // Falls back to defaultValue both when the field has no descriptor and when its
            // minValue is null.
            return number?.minValue ?: defaultValue
        }

        @JvmStatic
        fun getMaxValue(desc: FormDescriptor, fieldName: String, defaultValue: Int): Int {
            val number = getNumberDesc(desc, fieldName)
            return number?.maxValue ?: defaultValue
        }

        @JvmStatic
        fun getMinValue(
            desc: FormDescriptor,
            fieldName: String,
            defaultValue: com.ixrerex.droid.easyjet.data.model.Date
        ): com.ixrerex.droid.easyjet.data.model.Date {
            val date = getDateDesc(desc, fieldName)
            // The Date bounds use the same fallback as the Int bounds but read the date field map.
            return date?.minValue ?: defaultValue
        }

        @JvmStatic
        fun getMaxValue(
            desc: FormDescriptor,
            fieldName: String,
            defaultValue: com.ixrerex.droid.easyjet.data.model.Date
        ): com.ixrerex.droid.easyjet.data.model.Date {
            val date = getDateDesc(desc, fieldName)
            return date?.maxValue ?: defaultValue
        }

        /**
         * Adds days to the date
         */
        @JvmStatic
        fun plusDays(date: com.ixrerex.droid.easyjet.data.model.Date?, i: Int): com.ixrerex.droid.easyjet.data.model.Date? {
            // A null date or a zero offset returns the same instance unchanged. Otherwise
            // Calendar.add carries the days over month and year boundaries.
            if (date != null && i != 0) {
                val cal = toDate(date)
                cal?.add(Calendar.DATE, i)
                return toDate(cal)
            }
            return date
        }

        /**
         * Returns number of days difference between 2 dates
         */
        @JvmStatic
        fun dayDiff(a: com.ixrerex.droid.easyjet.data.model.Date?, b: com.ixrerex.droid.easyjet.data.model.Date?): Int {
            // A null on either side gives 0, the same result as two equal dates.
            if (a == null || b == null) {
                return 0
            }

            val cal1 = toDate(a)
            val cal2 = toDate(b)

            // Counts days from a to b, positive when b is later. Dividing by 86400000 ms and
            // rounding absorbs a daylight-saving day of 23 or 25 hours: 23 hours gives 0.96, which
            // rounds to 1.
            return if (cal1 == null || cal2 == null) {
                0
            } else Math.round((cal2.timeInMillis - cal1.timeInMillis) / 86400000.0).toInt()

        }
    }
}
