/*
 * Shows a pop-up card asking whether to change every flight in a booking or only the selected one,
 * filled from a FlightDetails value. The layout is inflated once during construction into binding,
 * so bind can only run after construction. bind sets the texts, builds the departure and arrival
 * labels, sets accessibility descriptions and wires both buttons to callbacks supplied by the
 * caller. The title takes focus on each bind call.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary.flightcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ChangeFlightPostBookingPopUpViewBinding

import com.ixrerex.droid.easyjet.util.extension.addSpaceBetweenLetters
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils
import com.ixrerex.droid.easyjet.util.extension.setAccessibilityCustomDescription

class ChangeFlightPostBookingPopUpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only during init; the private setter keeps callers from swapping it, though they can
     * still reach every bound view.
     */
    lateinit var binding: ChangeFlightPostBookingPopUpViewBinding
        private set

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout to this FrameLayout, so no separate addView
        // call is needed.
        binding = ChangeFlightPostBookingPopUpViewBinding.inflate(inflater, this, true)
    }

    fun bind(
        componentIndex: Int,
        flightDetails: FlightDetails,
        flightDepartureDate: String?,
        flightArrivalDate: String?,
        onChangeAllFlightsBtnPressed: () -> Unit,
        onChangeSelectedFlightBtnPressed: () -> Unit,
    ) {
        binding.changeFlightPopUpTitle.text =
            ViewUtils.getString(this, R.string.changeflight_allflights_popup_title)
        // The title is made focusable before requestFocus, because that call only succeeds on a
        // focusable view.
        binding.changeFlightPopUpTitle.apply {
            isFocusableInTouchMode = true
            isFocusable = true
            requestFocus()
        }
        binding.changeFlightPopUpBodyText.text =
            ViewUtils.getString(this, R.string.changeflight_allflights_popup_body_1)
        binding.changeFlightPopUpBody2Text.text =
            ViewUtils.getString(this, R.string.changeflight_allflights_popup_body_2)
        binding.changeAllFlightPopUpBtn.text =
            ViewUtils.getString(this, R.string.changeflight_allflights_popup_changeall_button)
        binding.changeSelectedFlightPopUpBtn.text =
            ViewUtils.getString(this, R.string.changeflight_allflights_popup_changeflight_button)
        // Index 0 selects the outbound label; any other value, including a negative one, selects
        // inbound.
        binding.flightDirection.text =
            ViewUtils.getString(
                this,
                if (componentIndex == 0) R.string.availability_outbound else R.string.availability_inbound
            )
        // Kotlin templates render a null date as the text "null". For example, "12 Jun" and
        // "10:30" give "12 Jun - 10:30", and a null date is left out, giving "10:30".
        val flightDeparture = flightDepartureDate?.let { "$it - ${flightDetails.departureTime}" }
            ?: "${flightDetails.departureTime}"
        // Built the same way as the departure label, with a null arrival date giving only the
        // time.
        val flightArrival = flightArrivalDate?.let { "$it - ${flightDetails.arrivalTime}" }
            ?: "${flightDetails.arrivalTime}"

        binding.date.text = flightDetails.date
        binding.date.contentDescription = flightDetails.dateContentDescription

        binding.iataDeparture.text = flightDetails.departureIata
        binding.iataArrival.text = flightDetails.arrivalIata

        binding.departureAirportName.text = flightDetails.departureAirportName
        // The airport name and departure label are read together, for example "Name, 12 Jun -
        // 10:30", while the visible name stays plain.
        binding.departureAirportName.contentDescription =
            "${flightDetails.departureAirportName}, $flightDeparture"

        binding.dateDeparture.text = flightDeparture

        binding.arrivalAirportName.text = flightDetails.arrivalAirportName
        binding.arrivalAirportName.contentDescription =
            "${flightDetails.arrivalAirportName}, $flightArrival"
        binding.arrivalDate.text = flightArrival

        binding.flightNumber.text = flightDetails.flightNumber
        // Only the spoken description goes through addSpaceBetweenLetters; the visible flight
        // number is unchanged.
        binding.flightNumber.contentDescription =
            addSpaceBetweenLetters(
                flightDetails.flightNumber,
                false
            )

        // Each bind call replaces the earlier listener, so only the most recent callbacks run when
        // a button is tapped.
        binding.changeAllFlightPopUpBtn.setOnClickListener {
            onChangeAllFlightsBtnPressed()
        }
        binding.changeAllFlightPopUpBtn.apply {
            setAccessibilityCustomDescription(
                R.string.accessibility_changeflight_allflights_popup_changeall_button
            )
        }

        binding.changeSelectedFlightPopUpBtn.setOnClickListener {
            onChangeSelectedFlightBtnPressed()
        }
        binding.changeSelectedFlightPopUpBtn.apply {
            setAccessibilityCustomDescription(
                R.string.accessibility_changeflight_allflights_popup_changeflight_button
            )
        }
    }
}
