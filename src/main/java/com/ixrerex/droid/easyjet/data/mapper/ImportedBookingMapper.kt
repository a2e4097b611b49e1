/*
 * Rewrites imported bookings whose first flight has already departed, so that they show the route
 * and departure of the last component's flight. convertImportedBookings maps every booking and
 * passes through unchanged those that are not imported or do not qualify. It uses isFlightFlown to
 * compare the first departure with the current time in the origin airport's timezone.
 */
@file:JvmName("ImportedBookingMapper")

package com.ixrerex.droid.easyjet.data.mapper

import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.data.model.Time
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.domain.model.flight.Flight
import com.ixrerex.droid.easyjet.util.TimeUtils
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils

fun convertImportedBookings(bookings: Collection<Booking>): Collection<Booking> {
    return bookings.map { booking ->
        if (booking.isImported) {
            val firstFlight = booking.components?.firstOrNull()?.flights?.firstOrNull()

            // Needs more than one component and a flown first flight: with two components whose
            // first flight has departed, the copy takes its data from the second component's first
            // flight.
            val hasFlightsInFuture = booking.components.orEmpty().size > 1 && isFlightFlown(firstFlight)
            if (hasFlightsInFuture) {
                val lastFlight = booking.components?.lastOrNull()?.flights?.firstOrNull()

                // Copy the booking and take the route and departure from the last component's flight
                Booking(booking).apply {
                    originCountryName = lastFlight?.route?.originAirportName
                    originCountryIata = lastFlight?.route?.originAirportIata
                    destinationCountryName = lastFlight?.route?.destinationAirportName
                    destinationCountryIata = lastFlight?.route?.destinationAirportIata
                    departureDate = EJDateFormatUtils.convertToJavaDate(lastFlight?.originalDepartureDateTime)

                    // A missing date or time falls back to a new Date() or Time() before
                    // formatting as yyyyMMdd and HH:mm.
                    departureStringDate = TimeUtils.formatDate(lastFlight?.originalDepartureDateTime?.date
                            ?: Date(), "yyyyMMdd")
                    departureStringTime = TimeUtils.formatTime(lastFlight?.originalDepartureDateTime?.time
                            ?: Time(), "HH:mm")
                }
            } else {
                booking
            }
        } else booking
    }
}

private fun isFlightFlown(flight: Flight?): Boolean {
    val dateTimeStr = flight?.originalDepartureDateTime
    val timezone = flight?.route?.originAirportTimezone
    // A missing departure or a blank origin timezone counts as not flown, so the booking is
    // returned as is.
    if (dateTimeStr == null || timezone.isNullOrBlank()) return false
    // A null result from getJodaDateTime also gives false.
    return EJDateFormatUtils.getJodaDateTime(dateTimeStr, timezone)?.isBeforeNow()
            ?: false
}
