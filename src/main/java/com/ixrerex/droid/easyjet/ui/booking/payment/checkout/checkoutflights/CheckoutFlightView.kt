/*
 * Shows one flight of a booking at checkout inside a card whose layout holds the flight details, a
 * divider and a fare breakdown container. bind passes this view, the pricing table, booking model,
 * component index and flags to a new CheckoutFlightPresenter and calls initView. The setters below
 * are this view's side of CheckoutFlightContract.View, and each writes into the flight details
 * binding. showFareBreakdown reveals the divider and container and adds a
 * CheckoutFareBreakdownView built from a pricing table and form.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.checkoutflights

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.databinding.FlightDetailsViewBinding

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.AirComponentPricingTable
import com.ixrerex.droid.easyjet.data.model.DateTime
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.checkoutflights.farebreakdown.CheckoutFareBreakdownView
import com.ixrerex.droid.easyjet.util.TimeUtils
import com.ixrerex.droid.easyjet.util.extension.getString
import com.ixrerex.droid.easyjet.util.extension.show

class CheckoutFlightView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), CheckoutFlightContract.View {

    /**
     * Kotlin runs initializers in declaration order, so this must come before the properties
     * below; inflating later would make findViewById return null and the !! throw during
     * construction.
     */
    init {
        View.inflate(context, R.layout.view_checkout_flight, this)
    }

    // view_checkout_flight: the flight details (flight_details_view), a divider and the fare
    // breakdown container.
    private val flightDetails = FlightDetailsViewBinding.bind(findViewById<View>(R.id.flightDetailsView)!!)
    private val divider: View = findViewById<View>(R.id.divider)!!
    private val breakDownContainer: LinearLayout = findViewById<LinearLayout>(R.id.breakDownContainer)!!

    override fun bind(table: AirComponentPricingTable, bookingModel: BookingModel, compIdx: Int, accessibilityEnabled: Boolean, isChangeFlow: Boolean) {
        // A new presenter is created on every bind and is not kept in a field.
        CheckoutFlightPresenter(
                this,
                table,
                bookingModel,
                compIdx,
                accessibilityEnabled,
                isChangeFlow).initView()
    }

    override fun showFareBreakdown(airComponentPricingTable: AirComponentPricingTable, form: EJAvailabilityForm) {
        divider.show()
        breakDownContainer.show()
        // Each call builds and appends another breakdown view, and views already in the container
        // stay.
        val breakDownView = CheckoutFareBreakdownView(context)
        breakDownView.bind(airComponentPricingTable, form)
        breakDownContainer.addView(breakDownView)
    }

    override fun setReturnIcon() {
        flightDetails.planeIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_plane_left))
    }

    override fun setOutBoundIcon() {
        flightDetails.planeIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_plane_right))

    }

    override fun setOutBoundDirection() {
        // capitalize uppercases only the first character of the string resource.
        flightDetails.flightDirection.text = getString(R.string.availability_outbound).capitalize()
    }

    override fun setReturnDirection() {
        flightDetails.flightDirection.text = getString(R.string.availability_inbound).capitalize()
    }

    override fun setFlightNumber(number: String) {
        flightDetails.flightNumber.text = number
    }

    @SuppressLint("SetTextI18n")
    override fun setDepartureDate(date: DateTime) {
        // Text is written only when both date and time are non-null, and otherwise the previous
        // text stays. It is the date in the dd MMM pattern, a spaced dash, then the time in HH:mm.
        date.date?.let { d ->
            date.time?.let { t ->
                flightDetails.dateDeparture.text = "${TimeUtils.formatDate(d, "dd MMM")} - ${TimeUtils.formatTime(t, "HH:mm")}"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setArrivalDate(date: DateTime) {
        date.date?.let { d ->
            date.time?.let { t ->
                flightDetails.arrivalDate.text = "${TimeUtils.formatDate(d, "dd MMM")} - ${TimeUtils.formatTime(t, "HH:mm")}"
            }
        }
    }

    override fun setTitleDate(date: DateTime) {
        // The visible text uses the short weekday pattern EEE and the content description uses the
        // full EEEE, so accessibility services read the whole day name. A null date leaves both
        // unchanged.
        date.date?.let { d ->
            flightDetails.date.text = TimeUtils.formatDate(d, "EEE dd MMMM")
            flightDetails.date.contentDescription = TimeUtils.formatDate(d, "EEEE dd MMMM")
        }
    }

    override fun setDepartureAirportName(name: String) {
        flightDetails.departureAirportName.text = name
    }

    override fun setArrivalAirportName(name: String) {
        flightDetails.arrivalAirportName.text = name
    }

    override fun setDepartureIata(iata: String) {
        flightDetails.iataDeparture.text = iata
    }

    override fun setArrivalIata(iata: String) {
        flightDetails.iataArrival.text = iata
    }


    override fun setFlightDescriptionAccessibility(flightNum: String, departureAirport: String, departureDate: String, departureTime: String,
                                                   arrivalAirport: String, arrivalDate: String, arrivalTime: String) {
        // One description covers the whole details root: flight label and number, then departing
        // label, airport, date and time, then arriving label, airport, date and time, with commas
        // between the three parts.
        flightDetails.root.contentDescription = getString(R.string.accessibility_seatSelection_flight).plus(" ").plus(flightNum).plus(", ")
                .plus(getString(R.string.accessibility_seatSelection_departing)).plus(" ").plus(departureAirport).plus(" ").plus(departureDate).plus(" ").plus(departureTime).plus(", ")
                .plus(getString(R.string.accessibility_seatSelection_arriving)).plus(" ").plus(arrivalAirport).plus(" ").plus(arrivalDate).plus(" ").plus(arrivalTime)
    }

}
