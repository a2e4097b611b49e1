/*
 * Base class for the per-source helpers: subclasses supply the field getters, and resetIfBeforeNow
 * keeps their dates from falling in the past.
 */
package com.ixrerex.droid.easyjet.ui.booking.carhire.helper

import java.util.Calendar
import java.util.GregorianCalendar

const val DEFAULT_RENT_DURATION = 3
const val OFFSET_CURRENT_TIME_HOURS = 1

abstract class CTBookingDetailsHelper<in A> {

    /**
     * Mutates and returns the same calendar. A past date becomes now plus one hour, e.g. yesterday
     * 10:00 checked at 14:30 today gives 15:30 today. A future date is left untouched.
     */
    fun resetIfBeforeNow(date: GregorianCalendar): GregorianCalendar {
        val currentTime = GregorianCalendar()
        if (date.before(currentTime)) {
            date.time = currentTime.time
            date.add(Calendar.HOUR, OFFSET_CURRENT_TIME_HOURS)
        }
        return date
    }

    abstract fun getPickupLocationIata(booking: A): String?

    abstract fun getPickupLocationName(booking: A): String?

    abstract fun getPickupDate(booking: A): GregorianCalendar

    abstract fun getDropOffDate(booking: A): GregorianCalendar

    abstract fun getRentDuration(booking: A): Int

    abstract fun getCurrency(booking: A): String?
}
