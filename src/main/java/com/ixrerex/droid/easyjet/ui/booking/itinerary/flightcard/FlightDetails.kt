package com.ixrerex.droid.easyjet.ui.booking.itinerary.flightcard

import com.ixrerex.droid.easyjet.data.model.booking.Component
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * What a flight card shows of one booking component: its date, its times, and the end-to-end
 * route (first segment's origin, last segment's destination) with the first segment's number, and
 * the terminals it leaves from and arrives at (blank when unknown).
 */
data class FlightDetails(
    val date: String,
    val dateContentDescription: String,
    val departureTime: String,
    val arrivalTime: String,
    val departureIata: String,
    val arrivalIata: String,
    val departureAirportName: String,
    val arrivalAirportName: String,
    val flightNumber: String,
    val departureTerminal: String = "",
    val arrivalTerminal: String = "",
) {
    val hasDepartureTerminal: Boolean get() = departureTerminal.isNotBlank()
    val hasArrivalTerminal: Boolean get() = arrivalTerminal.isNotBlank()

    companion object {

        /** Day and short month of a date, e.g. "12 Jun"; null for no date. */
        fun formatDate(date: Date?): String? =
            date?.let { SimpleDateFormat("dd MMM", Locale.getDefault()).format(it) }

        fun fromComponent(cmp: Component): FlightDetails {
            val firstSegment = cmp.flights?.firstOrNull()
            val lastSegment = cmp.flights?.lastOrNull()
            val departureDate = cmp.departureDate
            return FlightDetails(
                date = departureDate?.let { SimpleDateFormat("EEE dd MMMM yyyy", Locale.getDefault()).format(it) } ?: "",
                dateContentDescription = departureDate?.let { EJDateFormatUtils.formatDatePlainText(it) } ?: "",
                departureTime = cmp.departureStringTime ?: "",
                arrivalTime = cmp.arrivalStringTime ?: "",
                departureIata = firstSegment?.route?.originAirportIata ?: "",
                arrivalIata = lastSegment?.route?.destinationAirportIata ?: "",
                departureAirportName = firstSegment?.route?.originAirportName ?: "",
                arrivalAirportName = lastSegment?.route?.destinationAirportName ?: "",
                flightNumber = firstSegment?.number?.trim()?.uppercase() ?: "",
                departureTerminal = firstSegment?.departureTerminal ?: "",
                arrivalTerminal = lastSegment?.arrivalTerminal ?: "",
            )
        }
    }
}
