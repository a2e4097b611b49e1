/*
 * Shows one flight's card in seat selection: direction, icon, airports, dates, flight number, one
 * row per passenger seat, a total price label and a select-seats button. bind builds a
 * FlightSelectionPresenter with this card as its view and calls initView. The override methods are
 * the view calls that contract allows. After binding, the button reports the flight's compIdx to
 * the caller. Passenger rows build up in passengersContainer until clearSeatMaps empties it.
 */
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
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.flightsection.passangerseatassignments.PassengerSeatView
import com.ixrerex.droid.easyjet.ui.passenger.apis.getFullNameWithInfant
import com.ixrerex.droid.easyjet.util.extension.format
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils
import com.ixrerex.droid.easyjet.util.features.LocalFeatureToggleManager
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import com.ixrerex.cmsandroid.Cms
import io.reactivex.disposables.Disposable

class FlightSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), FlightSelectionContract.View {

    private lateinit var binding: FlightSectionViewBinding

    /**
     * The two-argument inflate attaches the inflated views straight to this card instead of
     * returning a detached root.
     */
    init {
        binding = FlightSectionViewBinding.inflate(LayoutInflater.from(context), this)
    }

    private val seatMap = LocalFeatureToggleManager(context)

    /**
     * Built once per view from the local toggle manager held in seatMap, the shared Cms instance
     * and the app's lowerPackageName.
     */
    val featureManager = FeatureManager(
        seatMap,
        Cms.getInstance(),
        MainApplication.getInstance().lowerPackageName
    )

    fun getBinding() = binding

    /**
     * The section's subscriptions; the seat selection presenter clears them when the screen goes.
     */
    val listOfSubscriptionsToClear = mutableListOf<Disposable>()

    /**
     * setReturnTotalLabel, setOutboundTotalLabel and setGeneralTotalLabel each overwrite the same
     * price label with a different localized string, so the last call wins.
     */
    override fun setReturnTotalLabel() {
        binding.additionalPriceLabel.text =
            ViewUtils.getString(this, R.string.seatSelection_return_seat_total)

    }

    override fun showSelectSeatsButton() {
        ViewUtils.show(binding.selectSeatsButton)
    }

    override fun setGeneralTotalLabel() {
        binding.additionalPriceLabel.text = ViewUtils.getString(this, R.string.seatSelection_seat_total)
    }

    /**
     * capitalize upper-cases only the first character of the localized inbound label;
     * setOutBoundDirection does the same for the outbound label.
     */
    override fun setReturnDirection() {
        binding.flightInfo.flightDirection.text =
            ViewUtils.getString(this, R.string.availability_inbound).capitalize()
    }

    /**
     * Removes every row that addSeatAssignment has added, so a fresh set of rows can be added
     * without duplicates.
     */
    fun clearSeatMaps() {
        binding.passengersContainer.removeAllViews()
    }

    override fun showSeatSelectionNotAvailableLabel() {
        ViewUtils.show(binding.seatSelectionErrorLabel)
    }

    override fun hideSelectSeatsButton() {
        ViewUtils.hide(binding.selectSeatsButton)
    }

    /**
     * Joins three localized labels with the given values into one spoken description for the whole
     * flight-info block. It has three comma-separated parts: the flight label with the number; the
     * departing label with airport, date and time; and the arriving label with the same three. The
     * values are inserted exactly as passed.
     */
    override fun setFlightDescriptionAccessibility(
        flightNum: String,
        departureAirport: String,
        departureDate: String,
        departureTime: String,
        arrivalAirport: String,
        arrivalDate: String,
        arrivalTime: String
    ) {
        binding.flightInfo.root.contentDescription =
            "${ViewUtils.getString(this, R.string.accessibility_seatSelection_flight)} $flightNum, " +
                    "${ViewUtils.getString(this, R.string.accessibility_seatSelection_departing)} $departureAirport $departureDate $departureTime, " +
                    "${ViewUtils.getString(this, R.string.accessibility_seatSelection_arriving)} $arrivalAirport $arrivalDate $arrivalTime"
    }

    override fun setOutBoundDirection() {
        binding.flightInfo.flightDirection.text =
            ViewUtils.getString(this, R.string.availability_outbound).capitalize()
    }

    override fun setOutBoundIcon() {
        binding.flightInfo.planeIcon.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                R.drawable.ic_plane_right
            )
        )
    }

    override fun setReturnIcon() {
        binding.flightInfo.planeIcon.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                R.drawable.ic_plane_left
            )
        )
    }


    /**
     * Each call creates a new PassengerSeatView and appends it, so binding the same flight twice
     * duplicates the rows unless clearSeatMaps runs first. A passenger without a seat gets an
     * empty seat number. paxPosition and compIdx are handed to the row together with
     * onChangeSeatClickListener.
     */
    override fun addSeatAssignment(
        paxSeatAssignment: PassengerSeatAssignment,
        isSeatingAvailable: Boolean,
        areSeatsSelected: Boolean,
        compIdx: Int,
        paxPosition: Int,
        onChangeSeatClickListener: (Int, Int) -> Unit
    ) {
        val seatMap = PassengerSeatView(context)

        seatMap.bind(
            paxSeatAssignment.getFullNameWithInfant(context),
            paxSeatAssignment.seat?.number ?: "",
            paxPosition,
            compIdx,
            isSeatingAvailable,
            areSeatsSelected,
            onChangeSeatClickListener
        )

        binding.passengersContainer.addView(seatMap)
    }

    override fun setOutboundTotalLabel() {
        binding.additionalPriceLabel.text =
            ViewUtils.getString(this, R.string.seatSelection_outbound_seat_total)

    }

    override fun setArrivalAirportName(name: String) {
        binding.flightInfo.arrivalAirportName.text = name
    }

    @SuppressLint("SetTextI18n")
    override fun setArrivalDate(date: DateTime) {
        // The label is written only when both date and time are non-null; otherwise it keeps what
        // it showed before. setDepartureDate follows the same rule.
        date.date?.let { arrDate ->
            date.time?.let { arrTime ->
                binding.flightInfo.arrivalDate.text =
                    "${arrDate.format("dd MMM")} - ${
                        arrTime.format(
                            "HH:mm"
                        )
                    }"
            }
        }
    }

    override fun setArrivalIata(iataCode: String) {
        binding.flightInfo.iataArrival.text = iataCode
    }

    override fun setDepartureAirportName(name: String) {
        binding.flightInfo.departureAirportName.text = name
    }

    @SuppressLint("SetTextI18n")
    override fun setDepartureDate(date: DateTime) {
        date.date?.let { depDate ->
            date.time?.let { depTime ->
                binding.flightInfo.dateDeparture.text = "${
                    depDate.format(
                        "dd MMM"
                    )
                } - ${depTime.format("HH:mm")}"
            }
        }
    }

    override fun setDepartureIata(iataCode: String) {
        binding.flightInfo.iataDeparture.text = iataCode
    }

    override fun setFlightNumber(number: String) {
        binding.flightInfo.flightNumber.text = number
    }

    /**
     * Only the date part is used. The visible text takes the abbreviated pattern, while the
     * content description, which accessibility services read, takes the full day and month names.
     * Nothing changes when date is null.
     */
    override fun setTitleDate(date: DateTime) {
        date.date?.let {
            binding.flightInfo.date.text =
                it.format("EEE dd MMM yyyy")
            binding.flightInfo.date.contentDescription =
                it.format("EEEE dd MMMM yyyy")
        }
    }

    override fun showTotalPrice(totalPrice: String) {
        binding.price.text = totalPrice
    }

    fun enableSelectSeatsButton() {
        ViewUtils.enable(binding.selectSeatsButton)
    }

    override fun disableSelectSeatsButton() {
        ViewUtils.disable(binding.selectSeatsButton)
    }

    /**
     * Each call builds a new presenter, kept only in this local variable. It also sets a new click
     * listener on the button, replacing any earlier one.
     */
    override fun bind(
        bookingModel: BookingModel,
        compIdx: Int,
        isChangeFlow: Boolean,
        isAncillariesUpsellFlow: Boolean,
        accessibilityEnabled: Boolean,
        passengerSeatAssignments: List<PassengerSeatAssignment>,
        onChangeSeatClickListener: (Int, Int) -> Unit,
        onSelectSeatClickListener: (Int) -> Unit
    ) {
        val presenter = FlightSelectionPresenter(
            this,
            bookingModel,
            compIdx,
            isChangeFlow,
            isAncillariesUpsellFlow,
            accessibilityEnabled,
            passengerSeatAssignments,
            onChangeSeatClickListener
        )

        presenter.initView()

        // Pressing the button reports the compIdx this card was bound with to
        // onSelectSeatClickListener.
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
