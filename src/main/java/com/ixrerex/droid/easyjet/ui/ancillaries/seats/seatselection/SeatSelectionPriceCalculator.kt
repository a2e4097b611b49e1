/*
 * Contract for turning seat assignments and a price code into a display total string, either for
 * each air component or for a flight's passengers.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection

import com.ixrerex.droid.easyjet.data.model.AirComponentSeatAssignment
import com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment

interface SeatSelectionPriceCalculator {
    fun calculateComponentTotal(priceCode: String, componentSeatAssignment: List<AirComponentSeatAssignment>): String

    fun calculateFlightTotal(priceCode: String, passengers: List<PassengerSeatAssignment>): String
}
