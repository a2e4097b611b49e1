/*
 * Takes the first flight of the pricing component at compIdx from the booking model and pushes its
 * fields to the view. Any field that is null is skipped rather than cleared. Index 0 is treated as
 * outbound and any other index as return. After that, unless this is the change flow, it asks the
 * view to show a fare breakdown when both a pricing table and a search form are present.
 */
package com.ixrerex.droid.easyjet.ui.booking.flightinfoview

import com.ixrerex.droid.easyjet.data.model.AirComponentPricingTable
import com.ixrerex.droid.easyjet.data.model.Flight
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.util.TimeUtils
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils
import com.ixrerex.droid.easyjet.util.extension.addSpaceBetweenLetters

class FlightInfoPresenter(
    private val view: FlightInfoContract.View,
    private val airComponentPricingTable: AirComponentPricingTable?,
    private val bookingModel: BookingModel,
    private val compIdx: Int,
    private val isAccessibilityEnabled: Boolean,
    private val isChangeFlow: Boolean
) : FlightInfoContract.Presenter {

    override fun initView() {
        // Only the first flight of the component is used. If any link in this chain is null, no
        // flight details are set, but the fare breakdown step below still runs.
        var flight: Flight? =
            bookingModel.bookingOptions?.pricing?.components?.get(compIdx)?.component?.flights?.getOrNull(
                0
            )
        flight?.let { tFlight ->
            setIatasInfo(tFlight)
            setAirportsInfo(tFlight)
            setDateInfo(tFlight)
            if (isAccessibilityEnabled) {
                setFlightContentDescription(tFlight)
            }
            // The flight number is the carrier code followed directly by the number. For example,
            // "U2" and 1234 give "U21234". A missing carrier code adds nothing to the string.
            setFlightNumberAndIcon(
                compIdx,
                tFlight.carrier?.code
                    .orEmpty() + tFlight.number
            )
            setFlightDirection(compIdx)
        }

        // The breakdown also needs bookingModel.searchCriteria.form to be non-null; if it is null,
        // nothing is shown.
        if (!isChangeFlow && airComponentPricingTable != null)
            bookingModel.searchCriteria?.form?.let {
                view.showFareBreakdown(airComponentPricingTable, it)
            }
    }

    /**
     * Direction labels are left unset in the change flow, while the icon and flight number are
     * always set.
     */
    private fun setFlightDirection(compIdx: Int) {
        if (!isChangeFlow) {
            if (compIdx == 0) {
                view.setOutBoundDirection()
            } else {
                view.setReturnDirection()
            }
        }
    }

    private fun setFlightNumberAndIcon(compIdx: Int, flightNumberAndIata: String) {
        if (compIdx == 0) {
            view.setOutBoundIcon()
        } else {
            view.setReturnIcon()
        }
        view.setFlightNumber(flightNumberAndIata)
    }

    private fun setDateInfo(tFlight: Flight) {
        // The title and the departure field both show the departure date.
        tFlight.departureDate?.let { view.setTitleDate(it) }
        tFlight.departureDate?.let { view.setDepartureDate(it) }
        tFlight.arrivalDate?.let { view.setArrivalDate(it) }
    }

    private fun setAirportsInfo(tFlight: Flight) {
        tFlight.route?.originAirport?.name?.let { view.setDepartureAirportName(it) }
        tFlight.route?.destinationAirport?.name?.let { view.setArrivalAirportName(it) }
    }

    private fun setIatasInfo(tFlight: Flight) {
        tFlight.route?.originAirport?.iata?.let { view.setDepartureIata(it) }
        tFlight.route?.destinationAirport?.iata?.let { view.setArrivalIata(it) }
    }

    /**
     * Accessibility text for the flight. The code passes carrier code plus number through
     * addSpaceBetweenLetters with false. Times use the 24-hour "HH:mm" pattern, for example 14:05.
     * Each part falls back to an empty string when its source is null.
     */
    private fun setFlightContentDescription(tFlight: Flight) {
        val flightCode = addSpaceBetweenLetters(tFlight.carrier?.code.orEmpty() + tFlight.number, false)
        val departureAirportName = tFlight.route?.originAirport?.name.orEmpty()

        val departureDate =
            EJDateFormatUtils.convertToJavaDate(tFlight.departureDate?.date)
                ?.let { EJDateFormatUtils.formatDatePlainText(it) }
                .orEmpty()
        val departureTime = tFlight.departureDate?.time?.let { TimeUtils.formatTime(it, "HH:mm") }.orEmpty()

        val arrivalAirportName = tFlight.route?.destinationAirport?.name.orEmpty()

        val arrivalDate =
            EJDateFormatUtils.convertToJavaDate(tFlight.arrivalDate?.date)
                ?.let { EJDateFormatUtils.formatDatePlainText(it) }
                .orEmpty()
        val arrivalTime = tFlight.arrivalDate?.time?.let { TimeUtils.formatTime(it, "HH:mm") }.orEmpty()

        view.setFlightDescriptionAccessibility(
            flightCode,
            departureAirportName,
            departureDate,
            departureTime,
            arrivalAirportName,
            arrivalDate,
            arrivalTime
        )
    }
}
