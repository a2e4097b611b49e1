/*
 * Checks BookingCancellationChecker's two entry points on reservations built in memory, with no
 * Android or server involved. The helpers put all flights into one air component of one completed
 * reservation. Each case is therefore just a list of dated flights with status codes, plus a
 * holiday status.
 */
package com.ixrerex.droid.easyjet.ui.booking.search

import com.ixrerex.droid.easyjet.data.model.AirComponent
import com.ixrerex.droid.easyjet.data.model.CompletedReservation
import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.data.model.DateTime
import com.ixrerex.droid.easyjet.data.model.Flight
import com.ixrerex.droid.easyjet.data.model.FlightStatus
import com.ixrerex.droid.easyjet.data.model.HolidaysStatus
import com.ixrerex.droid.easyjet.data.model.Reservation
import com.ixrerex.droid.easyjet.data.model.ReservationDetailsPO
import com.ixrerex.droid.easyjet.data.model.Time
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BookingCancellationCheckerTest {

    /**
     * Every flight departs at the same time of day, so only the yyyyMMdd date and the status code
     * vary between cases.
     */
    private fun flight(yyyyMMdd: Int, statusCode: Int) =
        Flight(departureDate = DateTime(Date(yyyyMMdd), Time(1030)), flightStatus = FlightStatus(statusCode = statusCode))

    private fun details(vararg flights: Flight, holiday: HolidaysStatus = HolidaysStatus.ACTIVE) =
        ReservationDetailsPO(CompletedReservation(Reservation(
            components = mutableListOf(AirComponent(flights = flights.toMutableList())),
            holidayStatus = holiday)))

    @Test
    fun flownFlightsCountOnlyWhenNotExcluded() {
        val flownActive = flight(20200101, 0)
        val futureCancelled = flight(29990101, 1004)

        // With the flag true, the test expects the 2020 flight, which is in the past, to be left
        // out; only the status-1004 flight remains and the booking counts as cancelled. With the
        // flag false, the status-0 flight stays in and the booking does not count as cancelled.
        assertTrue(BookingCancellationChecker.isBookingCancelled(details(flownActive, futureCancelled), true))
        assertFalse(BookingCancellationChecker.isBookingCancelled(details(flownActive, futureCancelled), false))
        assertFalse(BookingCancellationChecker.isCancelled(details(flight(29990101, 0)), true))
    }

    @Test
    fun cancelledHolidayIsCancelledWhateverItsFlights() {
        assertTrue(BookingCancellationChecker.isCancelled(details(flight(29990101, 0), holiday = HolidaysStatus.CANCELLED), false))
        // A default ReservationDetailsPO is expected to count as not cancelled.
        assertFalse(BookingCancellationChecker.isCancelled(ReservationDetailsPO(), true))
    }
}
