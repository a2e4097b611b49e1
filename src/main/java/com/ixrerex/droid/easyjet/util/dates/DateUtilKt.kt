/*
 * Adds extension helpers for dates: converting a backend date, falling back to now when conversion
 * fails, comparing with now, cutting a date to midnight, and checking whether a date carries a
 * time of day.
 */
@file:JvmName("DateUtilKt")

package com.ixrerex.droid.easyjet.util.dates

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import com.ixrerex.droid.easyjet.data.model.Date as BackendDate

fun BackendDate.getDateObject(): Date {
    val dob = EJDateFormatUtils.convertToJavaDate(this)
    return dob ?: Date()
}

fun Date.isBeforeNow(): Boolean {
    val today = Date()
    return this.before(today)
}

fun Date.withoutTime(): Date = run {

    val sdf = SimpleDateFormat("yyyy-MM-dd")
    // Formatting to day precision and parsing back drops the time, giving midnight in the default
    // time zone.
    sdf.parse(sdf.format(this))
}

fun Date?.hasTime(): Boolean {
    if (this == null) {
        return false
    } else {
        val cal = GregorianCalendar.getInstance()
        cal.time = this
        // Hour, minute and second are never negative, so the sum is positive exactly when one of
        // them is non-zero; milliseconds are not counted.
        return cal[Calendar.HOUR_OF_DAY] + cal[Calendar.MINUTE] + cal[Calendar.SECOND] > 0
    }
}
