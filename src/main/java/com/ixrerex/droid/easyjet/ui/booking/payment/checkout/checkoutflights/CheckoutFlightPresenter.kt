/*
 * Fills the checkout flight summary for one pricing component. initView reads the first flight of
 * component compIdx from the booking model and, if every link in that chain is present, sends its
 * IATA codes, airport names, dates, flight number, icon and direction to the view. Index 0 is
 * treated as the outbound leg and any other index as the return leg. The accessibility description
 * is built only when isAccessibilityEnabled is set. The fare breakdown is shown only outside the
 * change flow, and only when the search criteria carry a form.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.checkoutflights

import com.ixrerex.droid.easyjet.data.model.AirComponentPricingTable
import com.ixrerex.droid.easyjet.data.model.Flight
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.util.TimeUtils
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils
import com.ixrerex.droid.easyjet.util.extension.addSpaceBetweenLetters

class CheckoutFlightPresenter(
    private val view: CheckoutFlightContract.View,
    private val airComponentPricingTable: AirComponentPricingTable,
    private val bookingModel: BookingModel,
    private val compIdx: Int,
    private val isAccessibilityEnabled: Boolean,
    private val isChangeFlow: Boolean
) : CheckoutFlightContract.Presenter {

    override fun initView() {
        // Any null link in this chain skips all flight output; the fare breakdown below is handled
        // separately.
        bookingModel.bookingOptions
            ?.pricing
            ?.components
            ?.get(compIdx)
            ?.component
            ?.flights
            ?.get(0)
            ?.let { it ->
                setIatasInfo(it)
                setAirportsInfo(it)
                setDateInfo(it)

                if (isAccessibilityEnabled) {
                    setFlightContentDescription(it)
                }

                // A missing carrier code leaves only the number. For example, code "AB" and number
                // "123" give "AB123", while a null carrier gives "123".
                setFlightNumberAndIcon(compIdx, "" + (it.carrier?.code ?: "") + it.number)
                setFlightDirection(compIdx)
            }

        // Runs whether or not the flight chain above was present.
        if (!isChangeFlow) {
            bookingModel.searchCriteria?.let { searchCriteria ->
                searchCriteria.form?.let { availabilityFormPO ->
                    view.showFareBreakdown(airComponentPricingTable, availabilityFormPO)
                }
            }
        }
    }

    private fun setFlightDirection(compIdx: Int) {
        if (compIdx == 0) {
            view.setOutBoundDirection()
        } else {
            view.setReturnDirection()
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

    private fun setDateInfo(tFlight: Flight) {
        // The departure date is used twice, as the title date and as the departure date.
        tFlight.departureDate?.let {
            view.setTitleDate(it)
        }

        val departureDateTime = tFlight.departureDate
        departureDateTime?.let {
            view.setDepartureDate(departureDateTime)
        }

        tFlight.arrivalDate?.let {
            view.setArrivalDate(it)
        }
    }

    private fun setAirportsInfo(tFlight: Flight) {
        // Each field is checked on its own, so a missing origin name still lets the destination
        // name through.
        tFlight.route?.originAirport?.name?.let { airportName ->
            view.setDepartureAirportName(airportName)
        }
        tFlight.route?.destinationAirport?.name?.let { airportName ->
            view.setArrivalAirportName(airportName)
        }
    }

    private fun setIatasInfo(tFlight: Flight) {
        tFlight.route?.originAirport?.iata?.let { depAirpIata ->
            view.setDepartureIata(depAirpIata)
        }
        tFlight.route?.destinationAirport?.iata?.let { arrAirpIata ->
            view.setArrivalIata(arrAirpIata)
        }
    }

    private fun setFlightContentDescription(tFlight: Flight) {
        // This builds the same carrier-plus-number string as the visible flight number, then
        // passes it through addSpaceBetweenLetters before it is used as spoken text.
        val flightNumber = addSpaceBetweenLetters((tFlight.carrier?.code ?: "") + tFlight.number, false)

        val departureAirportName = tFlight.route?.originAirport?.name ?: ""

        val departureDate = tFlight.departureDate?.date
        // If the date is missing or the conversion returns null, the date text falls back to an
        // empty string.
        val departureJavaDate = EJDateFormatUtils.convertToJavaDate(departureDate)
        val departureDatePlainText = departureJavaDate?.let {
            EJDateFormatUtils.formatDatePlainText(
                it
            )
        } ?: ""

        val departureTime = tFlight.departureDate?.time
        // Times use the 24-hour HH:mm pattern, the same as the arrival time below.
        val departureTimePlainText = departureTime?.let { TimeUtils.formatTime(it, "HH:mm") } ?: ""

        val arrivalAirportName = tFlight.route?.destinationAirport?.name ?: ""

        val arrivalDate = tFlight.arrivalDate?.date
        val arrivalJavaDate = EJDateFormatUtils.convertToJavaDate(arrivalDate)
        val arrivalDatePlainText = arrivalJavaDate?.let {
            EJDateFormatUtils.formatDatePlainText(it)
        } ?: ""

        val arrivalTime = tFlight.arrivalDate?.time
        val arrivalTimePlainText = arrivalTime?.let { TimeUtils.formatTime(it, "HH:mm") } ?: ""

        view.setFlightDescriptionAccessibility(
            flightNumber,
            departureAirportName,
            departureDatePlainText,
            departureTimePlainText,
            arrivalAirportName,
            arrivalDatePlainText,
            arrivalTimePlainText
        )


    }
}
