/*
 * Fills one flight's section of the seat-selection screen from the booking model. initView takes
 * the first flight of pricing component compIdx and sends its route, dates, flight number, icon,
 * direction and total label to the view. When accessibility is on, it also sends a spoken flight
 * description. It then sets the select-seats button from seat-map availability and the helper's
 * checks, adds one row per passenger assignment and shows a formatted total. compIdx 0 is treated
 * as the outbound leg and any other index as the return leg.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.flightsection

import com.ixrerex.droid.easyjet.data.model.Flight
import com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection.DefaultSeatSelectionHelper
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection.DefaultSeatSelectionPriceCalculator
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection.SeatSelectionHelper
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection.SeatSelectionPriceCalculator
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.util.TimeUtils
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils
import com.ixrerex.droid.easyjet.util.extension.addSpaceBetweenLetters

/**
 * compIdx is used as the index into the pricing components and into the seat maps and form
 * components. The calculator and the helper can be passed in, or fall back to the default
 * implementations.
 */
class FlightSelectionPresenter(
    private val view: FlightSelectionContract.View,
    private val bookingModel: BookingModel,
    private val compIdx: Int,
    private val isChangeFlow: Boolean,
    private val isAncillariesUpsellFlow: Boolean,
    private val isAccessibilityEnabled: Boolean,
    private val passengerSeatAssignments: List<PassengerSeatAssignment>,
    private val onChangeSeatClickListener: (Int, Int) -> Unit,
    private val seatSelectionCalculator: SeatSelectionPriceCalculator = DefaultSeatSelectionPriceCalculator(),
    private val seatSelectionHelper: SeatSelectionHelper = DefaultSeatSelectionHelper(bookingModel),
) : FlightSelectionContract.Presenter {

    override fun initView() {
        // tFlight is null if any link in this chain is null, and each setter below then skips its
        // fields.
        val tFlight = bookingModel.bookingOptions?.pricing?.components?.get(compIdx)?.component?.flights?.get(FIRST_FLIGHT)
        // When there is no seat map for this component, seating counts as unavailable.
        val isSeatingAvailable = bookingModel.seatMapDetails?.seatMaps?.get(compIdx)?.seatingAvailable ?: false
        // When there is no form component, all seats count as selected, so the select button is
        // hidden unless seating is blocked.
        val allSeatsSelected = bookingModel.seatMapDetails?.form?.components?.get(compIdx)?.let {
            seatSelectionHelper.areAllSeatSelectedForComponent(it)
        } ?: true
        setIatasInfo(tFlight)
        setAirportsInfo(tFlight)
        setDateInfo(tFlight)
        // The flight number is the carrier code, or an empty string when it is missing, followed
        // by the number. For example, code "AB" and number "123" give "AB123".
        setFlightNumberAndIcon(compIdx, StringBuilder().append(tFlight?.carrier?.code ?: "").append(tFlight?.number).toString())

        setTotalLabel(compIdx)
        setFlightDirection(compIdx)
        if (isAccessibilityEnabled) {
            setFlightContentDescription(tFlight)
        }
        // The outbound leg is blocked once the first segment has flown, and any leg is blocked
        // when seating is unavailable. For example, compIdx 1 with seating available and one
        // passenger still without a seat shows the button.
        if ((compIdx == 0 && seatSelectionHelper.hasFirstSegmentFlown()) || !isSeatingAvailable) {
            view.disableSelectSeatsButton()
            view.showSeatSelectionNotAvailableLabel()
        } else {
            if (!allSeatsSelected) {
                view.showSelectSeatsButton()
            } else {
                view.hideSelectSeatsButton()
            }
        }
        populateSeatAssignments(
            isSeatingAvailable,
            isChangeFlow,
            allSeatsSelected,
            compIdx,
            passengerSeatAssignments,
            bookingModel,
            onChangeSeatClickListener
        )
    }

    private fun populateSeatAssignments(
        isSeatingAvailable: Boolean,
        isChangeFlow: Boolean,
        allSeatsSelected: Boolean,
        compIdx: Int,
        passengerSeatAssignments: List<PassengerSeatAssignment>,
        bookingModel: BookingModel,
        onChangeSeatClickListener: (Int, Int) -> Unit
    ) {
        // The position of each assignment in the list becomes its paxPosition.
        passengerSeatAssignments.forEachIndexed { index, paxSeatAssignment ->
            view.addSeatAssignment(paxSeatAssignment, isSeatingAvailable, allSeatsSelected, compIdx, index, onChangeSeatClickListener)
        }

        // In the change flow the currency code comes from seat-map pricing, otherwise from payment
        // pricing. In both cases it is read from the last total row.
        val tTotalCurrencyCode = if (isChangeFlow) {
            bookingModel.seatMapDetails?.pricing?.total?.rows?.last()?.value?.code
        } else {
            bookingModel.paymentDetails?.pricing?.total?.rows?.last()?.value?.code
        }
        // If no currency code is found, no total price is shown.
        tTotalCurrencyCode?.let {
            val formattedPrice = seatSelectionCalculator.calculateFlightTotal(it, passengerSeatAssignments)
            view.showTotalPrice(formattedPrice)
        }
    }

    private fun setTotalLabel(compIdx: Int) {
        // The upsell flow uses one general label whatever the leg.
        if (isAncillariesUpsellFlow) {
            view.setGeneralTotalLabel()
        } else {
            if (compIdx == 0) {
                view.setOutboundTotalLabel()
            } else {
                view.setReturnTotalLabel()
            }
        }
    }

    private fun setFlightDirection(compIdx: Int) {
        // The upsell flow sets no direction at all, while setFlightNumberAndIcon sets the icon in
        // every flow.
        if (!isAncillariesUpsellFlow) {
            if (compIdx == 0) {
                view.setOutBoundDirection()
            } else {
                view.setReturnDirection()
            }
        }
    }

    private fun setFlightNumberAndIcon(compIdx: Int, flightNumber: String) {
        if (compIdx == 0) {
            view.setOutBoundIcon()
        } else {
            view.setReturnIcon()
        }
        view.setFlightNumber(flightNumber)
    }

    private fun setDateInfo(tFlight: Flight?) {
        tFlight?.departureDate?.let { view.setDepartureDate(it) }
        tFlight?.arrivalDate?.let { view.setArrivalDate(it) }
        // The title shows the departure date.
        tFlight?.departureDate?.let { view.setTitleDate(it) }
    }

    private fun setAirportsInfo(tFlight: Flight?) {
        tFlight?.route?.originAirport?.name?.let { view.setDepartureAirportName(it) }
        tFlight?.route?.destinationAirport?.name?.let { view.setArrivalAirportName(it) }
    }

    private fun setIatasInfo(tFlight: Flight?) {
        tFlight?.route?.originAirport?.iata?.let { view.setDepartureIata(it) }
        tFlight?.route?.destinationAirport?.iata?.let { view.setArrivalIata(it) }
    }

    private fun setFlightContentDescription(tFlight: Flight?) {
        // Builds the same carrier-plus-number string as the visible flight number and passes it
        // through addSpaceBetweenLetters.
        val tCarrierName = addSpaceBetweenLetters(
            StringBuilder().append(tFlight?.carrier?.code ?: "")
                .append(tFlight?.number).toString(),
            false
        )
        val tOriginAirportName = tFlight?.route?.originAirport?.name
        // The date goes through convertToJavaDate and then plain-text formatting, and a null
        // result at either step leaves the value null.
        val tDepartureDate = EJDateFormatUtils
            .convertToJavaDate(tFlight?.departureDate?.date)?.let {
                EJDateFormatUtils.formatDatePlainText(it)
            }
        val tDepartureTime = tFlight?.departureDate?.time?.let {
            // Formats the time on the 24-hour clock, for example 14:05.
            TimeUtils.formatTime(it, "HH:mm")
        }
        val tDestinationAirportName = tFlight?.route?.destinationAirport?.name
        val tArrivalDate =
            EJDateFormatUtils.convertToJavaDate(tFlight?.arrivalDate?.date)?.let {
                EJDateFormatUtils.formatDatePlainText(it)
            }
        val tArrivalTime = tFlight?.arrivalDate?.time?.let {
            TimeUtils.formatTime(it, "HH:mm")
        }

        // The carrier string is never null, so the description is sent only when all six other
        // parts exist. Otherwise setFlightDescriptionAccessibility is not called.
        if (tOriginAirportName != null && tDepartureDate != null && tDepartureTime != null && tDestinationAirportName != null && tArrivalDate != null && tArrivalTime != null) {
            view.setFlightDescriptionAccessibility(
                tCarrierName, tOriginAirportName, tDepartureDate, tDepartureTime,
                tDestinationAirportName, tArrivalDate, tArrivalTime
            )
        }
    }
}
