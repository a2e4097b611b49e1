/*
 * Declares the seat-completeness and passenger checks that the seat selection flow queries.
 * DefaultSeatSelectionHelper implements them over a list of per-flight component assignments,
 * treating index 0 as the outbound and later indexes as return.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection

import com.ixrerex.droid.easyjet.data.model.AirComponentSeatAssignment
import com.ixrerex.droid.easyjet.data.model.PassengerDetailsForm

interface SeatSelectionHelper {

    /**
     * Whether the first segment of the booking has already been flown.
     */

    fun hasFirstSegmentFlown(): Boolean

    fun areAllSeatSelectedForComponent(componentSeatAssignment: AirComponentSeatAssignment): Boolean

    /**
     * DefaultSeatSelectionHelper reads index 0 unconditionally, so an empty list throws there.
     */
    fun areAllSeatsSelectedForOutbound(componentsSeatAssignment: List<AirComponentSeatAssignment>): Boolean

    fun areAllSeatsSelectedForReturn(componentsSeatAssignment: List<AirComponentSeatAssignment>): Boolean

    fun areAnySeatsSelected(componentsSeatAssignment: List<AirComponentSeatAssignment>): Boolean

    fun areAllPassengersAdults(passengerDetailsForm: PassengerDetailsForm): Boolean

}
