/*
 * Defines the contract between a single flight card in the booking flow and its presenter. The
 * presenter pushes each flight detail (icon, direction, airports, IATA codes, dates, flight
 * number) into the view through separate setters, and can ask the view to show a fare breakdown.
 */
package com.ixrerex.droid.easyjet.ui.booking.flightinfoview

import com.ixrerex.droid.easyjet.data.model.AirComponentPricingTable
import com.ixrerex.droid.easyjet.data.model.DateTime
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.ui.booking.BookingModel

interface FlightInfoContract {

    interface View {
        fun bind(
            airComponentPricingTable: AirComponentPricingTable,
            bookingModel: BookingModel,
            compIdx: Int,
            isAccessibilityEnabled: Boolean,
            isChangeFlow: Boolean
        )

        fun setOutBoundIcon()
        fun setReturnIcon()
        fun setFlightNumber(flightNumberAndIata: String)

        fun setOutBoundDirection()
        fun setReturnDirection()

        fun setDepartureAirportName(airportName: String)
        fun setArrivalAirportName(airportName: String)

        fun setDepartureIata(departureIata: String)
        fun setArrivalIata(arrivalIata: String)

        fun setDepartureDate(formattedDate: DateTime)
        fun setArrivalDate(formattedDate: DateTime)
        fun setTitleDate(formattedDate: DateTime)

        /**
         * Receives already formatted text parts, with an empty string for any part that is
         * missing, so the view can build one spoken description.
         */
        fun setFlightDescriptionAccessibility(
            flightCode: String,
            departureAirportName: String,
            departureDate: String,
            departureTime: String,
            arrivalAirportName: String,
            arrivalDate: String,
            arrivalTime: String
        )

        fun showFareBreakdown(
            airComponentPricingTable: AirComponentPricingTable,
            form: EJAvailabilityForm
        )
    }

    /**
     * initView is the only entry point; it does all of its work by calling the View setters above.
     */
    interface Presenter {

        fun initView()
    }
}
