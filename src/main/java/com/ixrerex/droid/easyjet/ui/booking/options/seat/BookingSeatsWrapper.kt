package com.ixrerex.droid.easyjet.ui.booking.options.seat

import com.ixrerex.droid.easyjet.data.model.Currency
import com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment
import com.ixrerex.droid.easyjet.ui.booking.BookingModel

/**
 * The seats chosen on a booking's seat map (every passenger on every flight) and what they cost:
 * a seat with a fee still has to be paid for, a seat without one is included or already paid.
 */
class BookingSeatsWrapper(bookingModel: BookingModel) {

    private val chosenSeats = assignments(bookingModel).mapNotNull { it.seat }.filter { it.number.isNotBlank() }

    private val seatsToPay = chosenSeats.filter { (it.fee?.amount ?: 0.0) > 0.0 }

    /** The currency of the seat fees, or of the seat map's total price when no seat has a fee. */
    val currencyCode: String = seatsToPay.firstOrNull()?.fee?.code
        ?: bookingModel.seatMapDetails?.pricing?.total?.rows?.firstOrNull()?.value?.code.orEmpty()

    /** How many chosen seats carry a fee. */
    val numberOfSeatsNotPaid: Int = seatsToPay.size

    /** The fees of the chosen seats added up; null when no chosen seat has a fee. */
    val seatPrice: Currency? = if (seatsToPay.isEmpty()) null else Currency(currencyCode, seatsToPay.sumOf { it.fee?.amount ?: 0.0 })

    /** True when every passenger on every flight of the booking has a seat. */
    fun allSeatsAssignedInBooking(bookingModel: BookingModel): Boolean =
        assignments(bookingModel).let { all -> all.isNotEmpty() && all.all { !it.seat?.number.isNullOrBlank() } }

    private fun assignments(bookingModel: BookingModel): List<PassengerSeatAssignment> =
        bookingModel.seatMapDetails?.form?.components.orEmpty().flatMap { it.passengers.orEmpty() }
}
