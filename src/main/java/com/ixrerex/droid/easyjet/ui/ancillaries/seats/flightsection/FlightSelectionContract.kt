/*
 * Defines how one flight's part of the seat-selection screen and its presenter talk to each other.
 * The View has setters for the flight number, airports, IATA codes, dates, direction, icon, total
 * label and total price, and it controls the select-seats button and the not-available label. The
 * Presenter has one entry point, initView, which drives those setters.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.flightsection

import com.ixrerex.droid.easyjet.data.model.DateTime
import com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment
import com.ixrerex.droid.easyjet.ui.booking.BookingModel

class FlightSelectionContract {
    interface View {
        fun setFlightNumber(number: String)

        fun setDepartureAirportName(name: String)

        fun setDepartureIata(iataCode: String)

        fun setArrivalAirportName(name: String)

        fun setArrivalIata(iataCode: String)

        fun setDepartureDate(date: DateTime)

        fun setArrivalDate(date: DateTime)

        fun setTitleDate(date: DateTime)

        /**
         * The presenter calls this once per passenger assignment and passes the list index as
         * paxPosition, together with the component index.
         */
        fun addSeatAssignment(
            paxSeatAssignment: PassengerSeatAssignment,
            isSeatingAvailable: Boolean,
            areSeatsSelected: Boolean,
            compIdx: Int,
            paxPosition: Int,
            onChangeSeatClickListener: (Int, Int) -> Unit
        )

        fun showSelectSeatsButton()

        fun hideSelectSeatsButton()

        fun disableSelectSeatsButton()

        fun showSeatSelectionNotAvailableLabel()

        fun setFlightDescriptionAccessibility(
            flightNum: String,
            departureAirport: String,
            departureDate: String,
            departureTime: String,
            arrivalAirport: String,
            arrivalDate: String,
            arrivalTime: String
        )

        /**
         * Takes the same values as FlightSelectionPresenter's constructor, plus a select-seat
         * listener that receives a single Int.
         */
        fun bind(
            bookingModel: BookingModel,
            compIdx: Int,
            isChangeFlow: Boolean,
            isAncillariesUpsellFlow: Boolean,
            accessibilityEnabled: Boolean,
            passengerSeatAssignments: List<PassengerSeatAssignment>,
            onChangeSeatClickListener: (Int, Int) -> Unit,
            onSelectSeatClickListener: (Int) -> Unit
        )

        fun showTotalPrice(totalPrice: String)

        fun setOutBoundDirection()

        fun setReturnDirection()

        fun setOutboundTotalLabel()

        fun setGeneralTotalLabel()

        fun setReturnTotalLabel()

        fun setOutBoundIcon()

        fun setReturnIcon()
    }

    interface Presenter {
        fun initView()
    }
}
