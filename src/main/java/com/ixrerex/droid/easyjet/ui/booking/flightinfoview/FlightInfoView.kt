/*
 * Shows one flight's details in a card: direction, plane icon, airports, IATA codes, dates, flight
 * number and an optional fare breakdown. The card implements FlightInfoContract.View.
 * bindFlightInfo creates a FlightInfoPresenter with this card and the booking data, then calls
 * initView. The override setters are the contract methods through which the card's fields are
 * written. bind is the contract entry point and delegates to bindFlightInfo with isUpsellFlow set
 * to false.
 */
package com.ixrerex.droid.easyjet.ui.booking.flightinfoview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.AirComponentPricingTable
import com.ixrerex.droid.easyjet.data.model.DateTime
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.databinding.FlightInfoViewBinding
import com.ixrerex.droid.easyjet.ui.booking.flightinfoview.farebreakdown.FareBreakdownView
import com.ixrerex.droid.easyjet.util.TimeUtils
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import java.util.Locale
import com.ixrerex.droid.easyjet.util.extension.getString
import com.ixrerex.droid.easyjet.util.extension.show
import com.ixrerex.droid.easyjet.ui.booking.flightinfoview.FlightInfoContract
import com.ixrerex.droid.easyjet.ui.booking.flightinfoview.FlightInfoPresenter

class FlightInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr), FlightInfoContract.View {

    private var _binding: FlightInfoViewBinding? = null
    /**
     * Throws if read before init has inflated the layout.
     */
    val binding get() = _binding!!

    init {
        _binding = FlightInfoViewBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun setReturnDirection() {
        // Only a lowercase first letter is changed, titlecased in the default locale, so "inbound"
        // becomes "Inbound" and a string that already starts with a capital is kept as it is.
        binding.flightDetailsView.flightDirection.text = getString(R.string.availability_inbound).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        }
    }

    override fun setFlightDescriptionAccessibility(
        flightNum: String,
        departureAirport: String,
        departureDate: String,
        departureTime: String,
        arrivalAirport: String,
        arrivalDate: String,
        arrivalTime: String
    ) {
        // Builds one spoken description for the whole flight details block, in the form "<flight
        // label> number, <departing label> airport date time, <arriving label> airport date time".
        binding.flightDetailsView.root.contentDescription =
            "${getString(R.string.accessibility_seatSelection_flight)} $flightNum, " + "${getString(R.string.accessibility_seatSelection_departing)} $departureAirport $departureDate $departureTime, " + "${
                getString(R.string.accessibility_seatSelection_arriving)
            } $arrivalAirport $arrivalDate $arrivalTime"

    }

    override fun setOutBoundDirection() {
        // Applies the same first-letter rule as setReturnDirection to the outbound label.
        binding.flightDetailsView.flightDirection.text = getString(R.string.availability_outbound).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        }
    }


    override fun setOutBoundIcon() {
        binding.run {
            flightDetailsView.planeIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_plane_right
                )
            )
        }
    }

    override fun setReturnIcon() {
        // Uses the left-pointing plane drawable, the mirror of setOutBoundIcon.
        binding.flightDetailsView.planeIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_plane_left))
    }

    override fun setArrivalAirportName(name: String) {
        binding.flightDetailsView.arrivalAirportName.text = name
    }

    @SuppressLint("SetTextI18n")
    override fun setArrivalDate(date: DateTime) {
        // If either the date or the time is null, the method returns and the previous arrival text
        // stays as it was.
        val datePart = date.date ?: return
        val time = date.time ?: return
        // The date part uses the pattern dd MMM and the time uses HH:mm, joined by " - ".
        binding.flightDetailsView.arrivalDate.text =
            "${TimeUtils.formatDate(datePart, "dd MMM")} - ${TimeUtils.formatTime(time, "HH:mm")}"
    }

    override fun setArrivalIata(iata: String) {
        binding.flightDetailsView.iataArrival.text = iata
    }

    override fun setDepartureAirportName(name: String) {
        binding.flightDetailsView.departureAirportName.text = name
    }

    @SuppressLint("SetTextI18n")
    override fun setDepartureDate(date: DateTime) {
        // Follows the same null rule and format as setArrivalDate, written to the departure field.
        val datePart = date.date ?: return
        val time = date.time ?: return
        binding.flightDetailsView.dateDeparture.text =
            "${TimeUtils.formatDate(datePart, "dd MMM")} - ${TimeUtils.formatTime(time, "HH:mm")}"
    }

    override fun setDepartureIata(iata: String) {
        binding.flightDetailsView.iataDeparture.text = iata
    }

    override fun setFlightNumber(number: String) {
        binding.flightDetailsView.flightNumber.text = number
    }

    override fun setTitleDate(date: DateTime) {
        val date = date.date ?: return
        // The visible title uses short day and month names, while contentDescription uses the full
        // pattern EEEE dd MMMM yyyy so screen readers hear whole words.
        binding.flightDetailsView.date.text =
            TimeUtils.formatDate(date, "EEE dd MMM yyyy")
        binding.flightDetailsView.date.contentDescription =
            TimeUtils.formatDate(date, "EEEE dd MMMM yyyy")
    }

    override fun bind(
        airComponentPricingTable: AirComponentPricingTable,
        bookingModel: BookingModel,
        compIdx: Int,
        isAccessibilityEnabled: Boolean,
        isChangeFlow: Boolean
    ) = bindFlightInfo(airComponentPricingTable, bookingModel, compIdx, isAccessibilityEnabled, isChangeFlow, false)

    fun bindFlightInfo(
        table: AirComponentPricingTable?,
        bookingModel: BookingModel,
        compIdx: Int,
        accessibilityEnabled: Boolean,
        isChangeFlow: Boolean,
        isUpsellFlow: Boolean
    ) {
        // A new presenter is created on each call and is not kept by this view; initView is called
        // at once with the given data.
        FlightInfoPresenter(
            this,
            table,
            bookingModel,
            compIdx,
            accessibilityEnabled,
            isChangeFlow
        ).initView()
    }

    /**
     * Not part of the contract; it lets a host hide the divider, which showFareBreakdown shows
     * again.
     */
    fun hideDivider(){
        binding.divider.isVisible = false
    }

    override fun showFareBreakdown(airComponentPricingTable: AirComponentPricingTable, form: EJAvailabilityForm) {
        binding.divider.show()
        binding.breakDownContainer.show()
        // Each call adds another FareBreakdownView to breakDownContainer without removing earlier
        // ones.
        val fareBreakDownView = FareBreakdownView(context)
        fareBreakDownView.bindPricingTable(airComponentPricingTable, form)
        binding.breakDownContainer.addView(fareBreakDownView)
    }
}
