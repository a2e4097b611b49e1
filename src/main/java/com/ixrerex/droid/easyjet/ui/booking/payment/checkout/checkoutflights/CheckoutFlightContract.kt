/*
 * Defines the two sides of the checkout flight summary. The Presenter's single initView pushes
 * data into the View through these setters. The View receives route, airport, date and
 * flight-number values one at a time. It also receives a prebuilt accessibility description and
 * separate outbound and return choices for direction and icon. Finally it gets a fare breakdown
 * built from the pricing table and the availability form.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.checkoutflights

import com.ixrerex.droid.easyjet.data.model.AirComponentPricingTable
import com.ixrerex.droid.easyjet.data.model.DateTime
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.ui.booking.BookingModel

interface CheckoutFlightContract {

    interface View {
        fun setDepartureIata(iata: String)
        fun setDepartureAirportName(airportName: String)
        fun setDepartureDate(departureDate: DateTime)
        fun setArrivalIata(iata: String)
        fun setArrivalAirportName(airportName: String)
        fun setArrivalDate(departureDate: DateTime)
        fun setFlightNumber(flightNumber: String)
        /**
         * All seven arguments arrive as finished text; the presenter passes empty strings for any
         * missing part instead of skipping the call.
         */
        fun setFlightDescriptionAccessibility(
                flightNumber: String,
                departureAirport: String,
                departureDate: String,
                departureTime: String,
                arrivalAirport: String,
                arrivalDate: String,
                arrivalTime: String
        )

        fun setTitleDate(titleDate: DateTime)
        fun showFareBreakdown(airComponentPricingTable: AirComponentPricingTable,
                              availabilityFormPO: EJAvailabilityForm)
        fun bind(airComponentPricingTable: AirComponentPricingTable,
                 bookingModel: BookingModel,
                 compIdx: Int,
                 accessibilityEnabled: Boolean,
                 isChangeFlow: Boolean)

        /**
         * Direction and icon setters come in outbound/return pairs; the presenter calls exactly
         * one of each pair per initView.
         */
        fun setOutBoundDirection()
        fun setReturnDirection()
        fun setOutBoundIcon()
        fun setReturnIcon()
    }

    interface Presenter {
        fun initView()
    }
}
