/*
 * Formats java.util and backend dates and times as text, and converts between Date, Calendar, ISO
 * 8601 strings and yyyyMMdd integers. Formatting first turns the input into a Calendar and then
 * applies a SimpleDateFormat pattern. If the pattern is rejected, the result is "" instead of an
 * exception. The java.util.Date overload formats with the device default locale, while the backend
 * overloads use the application's locale.
 */
package com.ixrerex.droid.easyjet.util.dates

import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.domain.model.apis.IntDate
import com.ixrerex.droid.easyjet.util.TimeUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import com.ixrerex.droid.easyjet.data.model.Date as BackendDate
import com.ixrerex.droid.easyjet.data.model.Time as BackendTime

object DateUtil {

    const val ONE_DAY_TIME = 86400000 // (24 * 60 * 60 * 1000)

    fun formatDate(date: Date, format: String): String {
        val calendar = toDate(date)
        if (calendar != null) {
            val sdf: DateFormat
            return try {
                sdf = SimpleDateFormat(format, Locale.getDefault())
                sdf.format(calendar.time)
            } catch (ignored: Exception) {
                ""
            }
        }
        return ""
    }

    @JvmStatic
    fun formatDate(date: BackendDate, format: String): String {
        // TimeUtils.toDate is typed to allow null, and a null result gives "" without trying the
        // pattern.
        val calendar: Calendar? = TimeUtils.toDate(date)
        if (calendar != null) {
            val sdf: DateFormat
            return try {
                sdf = SimpleDateFormat(format, MainApplication.getApplicationInstance().locale())
                sdf.format(calendar.time)
            } catch (ignored: Exception) {
                ""
            } ?: ""
        }
        return ""
    }

    @JvmStatic
    fun formatTime(time: BackendTime, format: String): String {
        // The time path works like the backend date path, with TimeUtils.toTime supplying the
        // Calendar and a null result giving "".
        val calendar: Calendar? = TimeUtils.toTime(time)
        if (calendar != null) {
            val sdf: DateFormat
            return try {
                sdf = SimpleDateFormat(format, MainApplication.getApplicationInstance().locale())
                sdf.format(calendar.time)
            } catch (ignored: Exception) {
                ""
            } ?: ""
        }
        return ""
    }


    /**
     * The calendar holds the date's own moment (a java.util.Date, not the backend's yyyyMMdd Date).
     */
    @JvmStatic
    fun toDate(date: Date): Calendar {
        return GregorianCalendar().apply { time = date }
    }

    @Throws(ParseException::class)
    fun parseIso8601DateFormat(date: String): Date {
        // The pattern needs four fraction digits and a literal trailing Z, and the text is read as
        // UTC; text in any other shape makes parse throw ParseException.
        val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSS'Z'")
        isoFormat.timeZone = TimeZone.getTimeZone("UTC")
        return isoFormat.parse(date)
    }

    fun convertToIntDate(date: Date?): IntDate {
        // The date is written as eight digits in yyyyMMdd order and read back as an Int, so the
        // later date always has the larger value.
        val intDate = EJDateFormatUtils.format(date, "yyyyMMdd").toInt()
        return IntDate(intDate)
    }

    fun convertFromIntDate(intDate: IntDate?): Date {
        val format = SimpleDateFormat("yyyyMMdd")
        // A null IntDate turns into the text "null", which this pattern cannot parse. The result
        // is midnight in the default time zone.
        return format.parse(intDate?.date.toString())
    }
}
