package com.ixrerex.droid.easyjet.ui.ancillaries.seats.flightsection

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.DateTime
import com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment
import com.ixrerex.droid.easyjet.data.model.benefits.Passenger
import com.ixrerex.droid.easyjet.databinding.FlightSectionViewBinding
import seatselection.FlightSectionContract
import seatselection.SeatSelectionDisabledWarningMessage
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection.SeatSelectionPresenter
import dates.DateFormatter
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import seatmap.SeatMapView
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils
import features.AndroidResourceProvider
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import com.ixrerex.cmsandroid.Cms
import seatlabels.SeatLabelFormatter
import seating.SeatingTypeUtils
import io.reactivex.disposables.CompositeDisposable

class FlightSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), FlightSectionContract {

    private lateinit var binding: FlightSectionViewBinding

    init {
        // The two-argument binding inflate attaches the layout's views straight to this card.
        binding = FlightSectionViewBinding.inflate(LayoutInflater.from(context), this)
    }

    override val listOfSubscriptionsToClear = mutableListOf<CompositeDisposable>()

    private val seatMap = AndroidResourceProvider(context)

    /**
     * The language is read once, when the view is built.
     */
    val featureManager = FeatureManager(
        seatMap,
        Cms.getInstance(),
        MainApplication.getInstance().lowerPackageName
    )

    fun getBinding() = binding

    override fun showReturnSeatTotal() {
        binding.additionalPriceLabel.text =
            ViewUtils.getString(this, R.string.seatSelection_return_seat_total)

    }

    override fun showSelectSeatsButton() {
        ViewUtils.show(binding.selectSeatsButton)
    }

    override fun showSeatTotal() {
        binding.additionalPriceLabel.text = ViewUtils.getString(this, R.string.seatSelection_seat_total)
    }

    override fun showInboundAvailability() {
        // capitalize changes only the first character.
        binding.flightInfo.availabilityLabel.text =
            ViewUtils.getString(this, R.string.availability_inbound).capitalize()
    }

    /**
     * Removes every child of the passenger container.
     */
    override fun clearSeatMaps() {
        binding.passengersContainer.removeAllViews()
    }

    override fun showSeatSelectionDisabled(seatSelectionDisabledWarningMessage: SeatSelectionDisabledWarningMessage) {
        ViewUtils.show(binding.seatSelectionErrorLabel)
        binding.seatSelectionErrorLabel.text =
            ViewUtils.getString(binding.seatSelectionErrorLabel, seatSelectionDisabledWarningMessage.messageResId())
    }

    override fun setFlightDescription(
        flightNum: String,
        departureAirport: String,
        departureDate: String,
        departureTime: String,
        arrivalAirport: String,
        arrivalDate: String,
        arrivalTime: String
    ) {
        // Screen readers get one sentence: flight label and number, then the departing and
        // arriving parts, each with airport, date and time, separated by commas.
        binding.flightInfo.root.contentDescription =
            "${ViewUtils.getString(this, R.string.accessibility_seatSelection_flight)} $flightNum, " +
                    "${ViewUtils.getString(this, R.string.accessibility_seatSelection_departing)} $departureAirport $departureDate $departureTime, " +
                    "${ViewUtils.getString(this, R.string.accessibility_seatSelection_arriving)} $arrivalAirport $arrivalDate $arrivalTime"
    }

    override fun showOutboundAvailability() {
        binding.flightInfo.availabilityLabel.text =
            ViewUtils.getString(this, R.string.availability_outbound).capitalize()
    }

    override fun showPlaneIcon() {
        binding.flightInfo.planeIcon.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                R.drawable.ic_plane_right
            )
        )
    }


    /**
     * Each call appends one more row, so a passenger is listed twice unless clearSeatMaps ran
     * before.
     */
    override fun addPassengerSeat(
        paxSeatAssignment: PassengerSeatAssignment,
        isSeatPremiumAssigned: Boolean,
        isSeatingAvailable: Boolean,
        areSeatsSelected: Boolean,
        compIdx: Int,
        paxPosition: Int,
        benefits: List<Any>?,
        isChangeFlow: Boolean,
        isAncillariesUpsellFlow: Boolean,
        onChangeSeatClickListener: (Any, Any) -> Unit
    ) {
        val seatMap = SeatMapView(context,
            isChangeFlow = isChangeFlow,
            isAncillariesUpsellFlow = isAncillariesUpsellFlow,
            isFromFlightSection = true)

        seatMap.setup(
            SeatLabelFormatter.formatSeatLabel(paxSeatAssignment, context),
            paxSeatAssignment.seat?.number ?: "",
            paxPosition,
            compIdx,
            "",
            isSeatingAvailable,
            areSeatsSelected,
            benefits,
            Passenger("TEMP${paxSeatAssignment.paxId}"),
            "",
            0.0,
            SeatingTypeUtils.SeatingType.BUSINESS,
            onChangeSeatClickListener,
            // Seat clicks are not handled in this summary
            { _, _, _, _, _, _, _, _ -> },
            null
        )

        binding.passengersContainer.addView(seatMap)
    }

    override fun showOutboundSeatTotal() {
        binding.additionalPriceLabel.text =
            ViewUtils.getString(this, R.string.seatSelection_outbound_seat_total)

    }

    override fun setArrivalAirportName(name: String) {
        binding.flightInfo.arrivalAirport.text = name
    }

    @SuppressLint("SetTextI18n")
    override fun setArrivalDate(date: DateTime) {
        // Text is set only when both date and time are present; otherwise the previous text stays.
        // The date uses "dd MMM", the time "HH:mm", joined by " - ".
        date.date?.let { arrDate ->
            date.time?.let { arrTime ->
                binding.flightInfo.arrivalDateTime.text =
                    "${DateFormatter.formatDate(arrDate, "dd MMM")} - ${
                        DateFormatter.formatTime(
                            arrTime,
                            "HH:mm"
                        )
                    }"
            }
        }
    }

    override fun setArrivalIata(iataCode: String) {
        binding.flightInfo.arrivalIata.text = iataCode
    }

    override fun setDepartureAirportName(name: String) {
        binding.flightInfo.departureAirport.text = name
    }

    @SuppressLint("SetTextI18n")
    override fun setDepartureDate(date: DateTime) {
        // Same rules as setArrivalDate, applied to the departure field.
        date.date?.let { depDate ->
            date.time?.let { depTime ->
                binding.flightInfo.departureDateTime.text = "${
                    DateFormatter.formatDate(
                        depDate,
                        "dd MMM"
                    )
                } - ${DateFormatter.formatTime(depTime, "HH:mm")}"
            }
        }
    }

    override fun setDepartureIata(iataCode: String) {
        binding.flightInfo.departureIata.text = iataCode
    }

    override fun setFlightNumber(number: String) {
        binding.flightInfo.flightNumber.text = number
    }

    override fun setTitleDate(date: DateTime) {
        // The visible title is abbreviated while screen readers get full day and month names. A
        // null date leaves both untouched, and the time part is ignored.
        date.date?.let {
            binding.flightInfo.titleDate.text =
                DateFormatter.formatDate(it, "EEE dd MMM yyyy")
            binding.flightInfo.titleDate.contentDescription =
                DateFormatter.formatDate(it, "EEEE dd MMMM yyyy")
        }
    }

    override fun showTotalPrice(totalPrice: String) {
        binding.price.text = totalPrice
    }

    override fun enableSelectSeatsButton() {
        ViewUtils.enable(binding.selectSeatsButton)
    }

    override fun disableSelectSeatsButton() {
        ViewUtils.disable(binding.selectSeatsButton)
    }

    override fun setupBooking(
        bookingModel: BookingModel,
        compIdx: Int,
        isChangeFlow: Boolean,
        isAncillariesUpsellFlow: Boolean,
        isFromMyItineraryFlow: Boolean,
        accessibilityEnabled: Boolean,
        passengerSeatAssignments: List<PassengerSeatAssignment>,
        onChangeSeatClickListener: (Any, Any) -> Unit,
        onSelectSeatClickListener: (Int) -> Unit
    ) {
        // A new presenter is made on every call.
        val presenter = SeatSelectionPresenter(
            this,
            bookingModel,
            compIdx,
            isChangeFlow,
            isAncillariesUpsellFlow,
            accessibilityEnabled,
            passengerSeatAssignments,
            onChangeSeatClickListener
        )

        presenter.bindView()
        // The subscription is kept in the contract's clear list so it can be disposed later;
        // calling setupBooking again adds another rather than replacing it.
        listOfSubscriptionsToClear.add(presenter.subscribe())

        // This replaces any earlier listener and reports the compIdx given to this call.
        binding.selectSeatsButton.setOnClickListener { v ->
            dispatchSeatSelected(onSelectSeatClickListener, compIdx, v)
        }

    }

    private fun dispatchSeatSelected(
        onSelectSeatClickListener: (Int) -> Unit,
        compIdx: Int,
        v: View
    ) {
        onSelectSeatClickListener.invoke(compIdx)
    }
}
