/*
 * Adds up seat fees and returns them as a string: the price code followed directly by the amount
 * formatted by formatToTwoDecimals. Both public methods go through the private overload, which
 * builds a Currency starting at 0.0 and adds to its amount in place.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection

import com.ixrerex.droid.easyjet.data.model.AirComponentSeatAssignment
import com.ixrerex.droid.easyjet.data.model.Currency
import com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment
import com.ixrerex.droid.easyjet.util.extension.formatToTwoDecimals

class DefaultSeatSelectionPriceCalculator : SeatSelectionPriceCalculator {
    override fun calculateComponentTotal(
        priceCode: String,
        componentSeatAssignment: List<AirComponentSeatAssignment>
    ): String {
        val total = Currency(priceCode, 0.0)
        componentSeatAssignment.forEach {
            // A component with null passengers adds 0.0. For example, fees of 12.5 and 7.0 on one
            // flight and 5.0 on the next give an amount of 24.5.
            total.amount += it.passengers?.let { passengers -> calculateFlightTotal(passengers, priceCode) }?.amount ?: 0.0
        }
        return total.code + total.amount.formatToTwoDecimals()
    }

    override fun calculateFlightTotal(
        priceCode: String,
        passengers : List<PassengerSeatAssignment>
        ) : String {
        // The parameter order is swapped from the public method's, and that order is what selects
        // the private overload that returns a Currency.
        val result = calculateFlightTotal(passengers, priceCode)
        return result.code + result.amount.formatToTwoDecimals()
    }

    private fun calculateFlightTotal(
        passengers : List<PassengerSeatAssignment>,
        priceCode: String
    ) : Currency {
        val total = Currency(priceCode, 0.0)
        // Passengers with no seat are skipped, and a seat with no fee adds 0.0. Only fee amounts
        // are read; the label on the total comes from priceCode.
        passengers.forEach { if (it.seat != null) total.amount += it.seat?.fee?.amount ?: 0.0 }
        return total
    }
}
