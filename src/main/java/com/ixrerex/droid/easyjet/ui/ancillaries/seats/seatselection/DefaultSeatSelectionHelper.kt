/*
 * Answers seat-completeness questions over a booking's per-flight seat assignment list, where
 * index 0 is the outbound and later entries are treated as return. Null or empty passenger lists
 * are handled differently by each method: the single-component check reports them as not seated,
 * while the outbound and return checks count them as complete. areAnySeatsSelected combines the
 * outbound and return results, and hasFirstSegmentFlown is delegated to BookingHelper using the
 * injected booking model.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection

import com.ixrerex.droid.easyjet.data.model.AirComponentSeatAssignment
import com.ixrerex.droid.easyjet.data.model.PassengerDetailsForm
import com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment
import com.ixrerex.droid.easyjet.data.model.PassengerType
import com.ixrerex.droid.easyjet.domain.model.booking.BookingHelper
import com.ixrerex.droid.easyjet.ui.booking.BookingModel

class DefaultSeatSelectionHelper(private val bookingModel: BookingModel) : SeatSelectionHelper {
    /**
     * Example: two passengers with one seat still null gives false, and a component with zero
     * passengers also gives false.
     */
    override fun areAllSeatSelectedForComponent(componentSeatAssignment: AirComponentSeatAssignment): Boolean {
        val passengers: MutableList<out PassengerSeatAssignment>? =
            componentSeatAssignment.passengers
        return if (passengers.isNullOrEmpty()) {
            false
        } else passengers.all {it.seat != null}
    }

    override fun hasFirstSegmentFlown() = BookingHelper.hasTheFirstSegmentFlown(bookingModel)

    override fun areAllSeatsSelectedForOutbound(componentsSeatAssignment: List<AirComponentSeatAssignment>): Boolean {
        // Only index 0 is read, and it is read unconditionally, so an empty list throws
        // IndexOutOfBoundsException here.
        val passengers = componentsSeatAssignment[0].passengers
        if (passengers == null) return true
        return passengers.all { it.seat != null } || passengers.isEmpty()
    }

    override fun areAllSeatsSelectedForReturn(componentsSeatAssignment: List<AirComponentSeatAssignment>) =
        if (componentsSeatAssignment.size <= 1) true
        else {
            // This passes if every component after the outbound one at index 0 has no
            // passengers or is fully seated.
            componentsSeatAssignment.drop(1).all {
                it.passengers.isNullOrEmpty()
                        || it.passengers!!.all { it.seat != null }
            }
        }

    /**
     * A null passenger list gives false, but an empty list gives true, because all over no
     * elements is true.
     */
    override fun areAllPassengersAdults(passengerDetailsForm: PassengerDetailsForm) = passengerDetailsForm
        .passengers?.all { it.paxType == PassengerType.ADULT } ?: false

    /**
     * Returns true when the outbound is fully seated, or, with two or more components, when every
     * later component is fully seated or empty. For example, an outbound missing one seat plus a
     * fully seated return gives true.
     */
    override fun areAnySeatsSelected(componentsSeatAssignment: List<AirComponentSeatAssignment>): Boolean {
        var areAnySeatsSelected = areAllSeatsSelectedForOutbound(componentsSeatAssignment)
        // Evaluated even for a single component, where it is true but then ignored by the size
        // check below.
        val areAllSeatsSelectedForReturn = areAllSeatsSelectedForReturn(componentsSeatAssignment)
        if (componentsSeatAssignment.size > 1) {
            areAnySeatsSelected =
                areAnySeatsSelected || areAllSeatsSelectedForReturn
        }
        return areAnySeatsSelected
    }

}
