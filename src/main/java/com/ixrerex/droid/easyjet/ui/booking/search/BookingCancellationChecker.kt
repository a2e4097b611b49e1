package com.ixrerex.droid.easyjet.ui.booking.search

import com.ixrerex.droid.easyjet.data.model.HolidaysStatus
import com.ixrerex.droid.easyjet.data.model.ReservationDetailsPO
import com.ixrerex.droid.easyjet.domain.model.flight.ChangeFlightHelper
import com.ixrerex.droid.easyjet.util.TimeUtils
import java.util.Calendar

/**
 * Tells whether a retrieved booking is cancelled: its holiday is cancelled, or every flight that
 * is checked has the cancelled status. With excludeFlown, flights that already departed are not
 * checked.
 */
object BookingCancellationChecker {

    @JvmStatic
    fun isBookingCancelled(details: ReservationDetailsPO?, excludeFlown: Boolean): Boolean {
        val reservation = details?.reservation?.reservation ?: return false
        if (reservation.holidayStatus == HolidaysStatus.CANCELLED) return true
        val now = Calendar.getInstance()
        val flights = reservation.components.orEmpty().filterNotNull()
            .flatMap { it.flights.orEmpty() }
            .filter { !excludeFlown || TimeUtils.toDateTime(it.departureDate)?.before(now) != true }
        return flights.isNotEmpty() && flights.all { flight ->
            flight.flightStatus?.let { ChangeFlightHelper.isCancelled(it) } == true
        }
    }

    @JvmStatic
    fun isCancelled(details: ReservationDetailsPO?, isHoliday: Boolean): Boolean =
        isBookingCancelled(details, isHoliday)
}
