/*
 * Builds a BookingBagsDetails from an optional booking and its booking options, keeping the
 * defaults wherever data is absent. Counts, item list, weight and hold-luggage presence come from
 * the booking's pricing total rows through PricingTableUtils. The max-reached flag compares
 * BookingOptionsHelper's hold-luggage total with the per-booking cap in the options.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.bagallowances.model

import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.domain.model.booking.BookingOptionsHelper
import com.ixrerex.droid.easyjet.domain.model.payment.PricingTableUtils

object BookingBagsDetailsMapper {
    @JvmStatic
    fun mapToBookingBagsDetails(booking: Booking?, bookingOptions: EJBookingOptionsPO): BookingBagsDetails {
        val bookingBagsDetails = BookingBagsDetails()
        // A null booking counts as neither divergent nor standby.
        bookingBagsDetails.isDivergentOrStandby = (booking != null) && (booking.isDivergent() || booking.isStandby())
        val pricing = booking?.pricing
        // Without pricing, the four baggage fields keep their 0, empty and false defaults.
        if (pricing != null) {
            val bookingBalanceRows = pricing.total.rows

            bookingBagsDetails.totalBaggageItems = PricingTableUtils.getTotalBaggageItems(bookingBalanceRows)
            bookingBagsDetails.listOfBaggageItems = PricingTableUtils.getListOfBaggageItems(bookingBalanceRows)
            bookingBagsDetails.totalBaggageWeight = PricingTableUtils.getTotalBaggageWeight(bookingBalanceRows)
            bookingBagsDetails.anyHoldLuggageItems = PricingTableUtils.hasAnyHoldLuggage(bookingBalanceRows)
        }
        val baggageInfo = bookingOptions.baggageInfo
        // Only an exact match sets the flag, e.g. 3 items against a cap of 3; with no baggageInfo
        // the flag stays false.
        bookingBagsDetails.holdLuggageReachedMax = baggageInfo != null &&
            BookingOptionsHelper.getTotalHoldLuggageItems(bookingOptions) == baggageInfo.maxBagsPerBooking

        return bookingBagsDetails
    }
}
