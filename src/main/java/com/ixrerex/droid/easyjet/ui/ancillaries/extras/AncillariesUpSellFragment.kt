/*
 * Shows an extras upsell screen where seats, hold luggage and sports equipment can be added to a
 * booking before payment or check-in. It reads its flow flags from the bundle built by
 * newInstance, sets the starting visibility of each section, wires the buttons and asks the
 * presenter held by the hosting AncillariesActivity to refresh booking options. The presenter then
 * drives the screen through the AncillaryContract.View callbacks, which set prices, enable or
 * disable selection buttons, show already-purchased banners and choose the next screen. The flags
 * read at creation are forwarded again as intent extras on the way to payment or check-in, and
 * every resume after the first reloads the sports equipment extras.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.extras

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.ixrerex.droid.common.ControlFlow
import com.ixrerex.droid.common.utils.NetworkUtils
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.domain.model.SportsEquipmentHelper
import com.ixrerex.droid.easyjet.domain.model.booking.BookingHelper
import com.ixrerex.droid.easyjet.domain.model.booking.BookingOptionsHelper
import com.ixrerex.droid.easyjet.ui.ancillaries.AncillariesActivity
import com.ixrerex.droid.easyjet.ui.ancillaries.AncillaryContract
import com.ixrerex.droid.easyjet.ui.ancillaries.extras.holidayswarning.HolidaysWarningDialog
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection.SeatSelectionActivity
import com.ixrerex.droid.easyjet.ui.ancillaries.sports.sportsequipmentsummary.buildSportsEquipmentSummaryItem
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.itinerary.ItineraryActivity
import com.ixrerex.droid.easyjet.ui.booking.options.seat.BookingSeatsWrapper
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.home.controlflow.ChangeFlow
import com.ixrerex.droid.easyjet.ui.home.controlflow.CheckInFlow
import com.ixrerex.droid.easyjet.ui.passenger.checkin.v2.CheckInActivity
import com.ixrerex.droid.easyjet.ui.utils.EJUtils
import com.ixrerex.droid.easyjet.ui.utils.safeToast
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView
import com.ixrerex.droid.easyjet.util.extension.setButtonAccessibility
import com.ixrerex.droid.easyjet.util.extension.toDelimiterList
import com.ixrerex.droid.easyjet.databinding.ActivityAncillaryUpsellBinding
import java.util.Locale

class AncillariesUpSellFragment : BaseFragment(), AncillaryContract.View {

    /**
     * Filled from the "to_checkin" argument, which newInstance writes from its checkIn parameter.
     */
    private var fromMyFlights: Boolean = false
    private var imported: Boolean = false
    private var fromPassengerList: Boolean = false
    private var pnr = ""
    private var lastName = ""
    /**
     * Starts false so that the first onResume only sets it and skips the sports reload.
     */
    private var isFirstResume = false
    private var extraToHoldLuggage = false
    /**
     * Defaults to true when the argument is absent, so the skip route stays available unless a
     * caller turns it off.
     */
    private var extraAncillarySkipEnable = true
    private var ancillariesExtraIntentState = ""
    private var isFromMyItineraryFlow = false
    private var isFromCheckInFlow = false
    private var isFromBagAllowance = false

    /**
     * True if any of the three flags is set; for example, extraAncillarySkipEnable false with
     * fromPassengerList true still shows the skip route.
     */
    private fun showSkipButton() = fromMyFlights || fromPassengerList || extraAncillarySkipEnable

    /**
     * Read once when the fragment object is created and passed to the price formatters that take a
     * locale.
     */
    val locale: Locale = MainApplication.getInstance().appLocale

    /**
     * Casts the host to AncillariesActivity, so this fragment can only be hosted by that activity.
     */
    override fun showLoading(enable: Boolean) {
        if (enable) {
            (activity as AncillariesActivity).showLoading()
        } else {
            (activity as AncillariesActivity).dismissLoading()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each key matches one written by newInstance; with no arguments every field keeps its
        // default.
        arguments?.also {
            extraToHoldLuggage = it.getBoolean("toholdluggage", false)
            pnr = it.getString("pnr").orEmpty()
            fromMyFlights = it.getBoolean("to_checkin", false)
            pnr = it.getString("pnr").orEmpty()
            imported = it.getBoolean("imported_flag", false)
            fromPassengerList = it.getBoolean("from_passenger_list", false)
            lastName = it.getString("lastname").orEmpty()
            ancillariesExtraIntentState = it.getString("AncillariesExtraIntentState").orEmpty()
            extraAncillarySkipEnable = it.getBoolean(EXTRA_ANCILLARY_SKIP_ENABLE, true)
            isFromBagAllowance = it.getBoolean("baggageAllowanceFlow", false)
            isFromMyItineraryFlow = it.getBoolean("myItineraryFlow", false)
            isFromCheckInFlow = it.getBoolean("checkInFlow", false)
        }

        // Starting state: prices visible, total hidden and all purchased banners hidden until the
        // presenter calls the matching show methods.
        binding.seatsPriceLayout.visibility = View.VISIBLE
        binding.sportsEquipmentLayout.priceLayout.visibility = View.VISIBLE
        binding.totalPriceLayout.visibility = View.GONE

        binding.holdLuggageLayout.holdLuggageView.binding.luggagePurchasedBanner.visibility = View.GONE
        binding.seatsPurchasedBanner.visibility = View.GONE
        binding.sportsEquipmentLayout.purchasedBanner.visibility = View.GONE

        // With skip allowed the navigation bar shows the skip button but not payment; otherwise
        // the whole bar is hidden. updateTotalPrice can later show the bar and the payment button
        // once there is a price.
        if (showSkipButton()) {
            binding.submitPayment.visibility = View.GONE
            binding.navigationLayout.visibility = View.VISIBLE

        } else {
            binding.skipExtras.visibility = View.GONE
            binding.navigationLayout.visibility = View.GONE
        }

        binding.skipExtras.setOnClickListener { navigateToCheckIn() }
        binding.selectSeats.setOnClickListener { navigateToSelectSeat() }
        // The presenter is asked for the holidays warning before the sports fragment replaces this
        // one.
        binding.sportsEquipmentLayout.selectSportsButton.setOnClickListener {
            presenter.showHolidaysWarning()
            navigateToSelectSports()
        }

        binding.submitPayment.setOnClickListener {
            presenter.onPaymentSelected()
        }
        // Triggers the presenter to reload booking options; the refresh and update methods below
        // are its callbacks.
        presenter.refreshBookingOptions()
    }

    override fun showHolidaysWarning() {
        HolidaysWarningDialog(requireContext()).show()
    }

    override fun refreshSeatSelection(bookingModel: BookingModel) {
        val bookingSeatsWrapper = BookingSeatsWrapper(bookingModel)
        // With no seat price the amount falls back to 0.0 in the wrapper's currency code.
        binding.seatsPriceText.text = BookingOptionsHelper.getTotalPriceText(bookingSeatsWrapper.seatPrice?.amount ?: 0.0, bookingSeatsWrapper.seatPrice?.code ?: bookingSeatsWrapper.currencyCode, locale)
        // The first matching case wins: all seats assigned, then check-in closed for every flight,
        // then the booking's seat-selection flag, treated as false when options are null.
        if (bookingSeatsWrapper.allSeatsAssignedInBooking(bookingModel)) {
            binding.seatsStatusText.text = getString(R.string.seatUpsell_seatButton_allocated)
            binding.selectSeats.isEnabled = false
        } else if (BookingHelper.isCheckInClosedForAllFlights(bookingModel)) {
            binding.seatsStatusText.text = getString(R.string.seatUpsell_seatButton_checkinclosed)
            binding.selectSeats.isEnabled = false
        } else {
            binding.selectSeats.isEnabled = bookingModel.bookingOptions?.seatSelectionAvailable ?: false
        }
        // The status row is shown only when the seat button ends up disabled, whichever branch
        // disabled it.
        binding.seatsStatusText.visibility = if (binding.selectSeats.isEnabled) View.GONE else View.VISIBLE
        binding.seatStatusLayout.visibility = binding.seatsStatusText.visibility
    }

    override fun refreshSportsEquipmentSelection(bookingModel: BookingModel) {
        val priceHelper = SportsEquipmentHelper(bookingModel.bookingOptions)
        binding.sportsEquipmentLayout.priceText.text = BookingOptionsHelper.getTotalPriceText(
                priceHelper.totalCost.amount,
                priceHelper.totalCost.code, locale)

        val reservation = BookingHelper.getBookingReservation(bookingModel)

        // At or above the maximum, the button is disabled with the maximum message before any
        // flight timing is checked.
        if (!priceHelper.isBelowMaximumLimit()) {
            binding.sportsEquipmentLayout.statusText.text = getString(R.string.ancillaries_sports_progress_maximum)
            binding.sportsEquipmentLayout.statusText.contentDescription = getString(R.string.addextras_sports_additional_maximum)
            binding.sportsEquipmentLayout.statusText.visibility = View.VISIBLE
            binding.sportsEquipmentLayout.selectSportsButton.isEnabled = false
        } else {
            // Only the first flight of the first component decides the two-hour window.
            val firstFlight = reservation?.components?.first()?.flights?.first()
            if (BookingHelper.is2HourWindowFromFlight(firstFlight)) {
                binding.sportsEquipmentLayout.statusText.text = getString(R.string.addextras_sports_additional_unavailable)
                binding.sportsEquipmentLayout.statusText.contentDescription = getString(R.string.addextras_sports_additional_unavailable)
                binding.sportsEquipmentLayout.statusText.visibility = View.VISIBLE
                binding.sportsEquipmentLayout.selectSportsButton.isEnabled = false
            } else {
                // Elvis binds tighter than &&, so this reads (ancillariesAvailable or false) and
                // canAddItems().
                binding.sportsEquipmentLayout.selectSportsButton.isEnabled = bookingModel.bookingOptions?.ancillariesAvailable ?: false && priceHelper.canAddItems()
            }
        }

        // As with seats, the status row follows the button: hidden when enabled, shown when
        // disabled.
        binding.sportsEquipmentLayout.statusText.visibility = if (binding.sportsEquipmentLayout.selectSportsButton.isEnabled) View.GONE else View.VISIBLE
        binding.sportsEquipmentLayout.statusLayout.visibility = binding.sportsEquipmentLayout.statusText.visibility
    }

    override fun updateHoldLuggage(bookingModel: BookingModel, enableSelection: Boolean) {
        // The third argument to loadHoldLuggage is always false from this screen.
        binding.holdLuggageLayout.holdLuggageView.loadHoldLuggage(bookingModel, enableSelection, false)

        // These callbacks are set again on every update; each assignment replaces the previous
        // one.
        binding.holdLuggageLayout.holdLuggageView.onPlusButtonClickConsumer = { presenter.showHolidaysWarning() }
        binding.holdLuggageLayout.holdLuggageView.showAddCabinBagViewAction = { ItineraryActivity.openCabinBagUpsell(requireContext()) }

        // On each pick the price shown is recomputed from the booking's baggage info and luggage
        // session, not from luggageCount; the count is only passed to the presenter.
        binding.holdLuggageLayout.holdLuggageView.luggagePickedListener = { luggageCount ->
            val hasLuggage = BookingHelper.totalCostOfSelectedBags(bookingModel.bookingOptions?.baggageInfo, bookingModel.luggageSession)
            val totalPrice = BookingOptionsHelper.getTotalPriceText(hasLuggage, BookingOptionsHelper.getCurrencyCode(bookingModel))
            binding.holdLuggageLayout.holdLuggageView.findViewById<CustomTextView>(R.id.priceText)!!.text = totalPrice
            presenter.onHoldLuggageChanged(luggageCount)
        }
    }

    override fun updateSeatSelection(bookingSeatsWrapper: BookingSeatsWrapper, disableSeatSelection: Boolean) {
        // Enabled is the inverse of the flag, so passing true disables the seat button.
        binding.selectSeats.isEnabled = !disableSeatSelection

        bookingSeatsWrapper.seatPrice?.let {
            binding.seatsPriceText.text = BookingOptionsHelper.getTotalPriceText(it.amount, it.code, locale)
        } ?: run {
            // The zero fallback formats without the locale argument, unlike the branch above.
            binding.seatsPriceText.text = BookingOptionsHelper.getTotalPriceText(0.0, bookingSeatsWrapper.currencyCode)
        }
    }

    override fun updateSportsEquipmentSelection(sportsEquipmentHelper: SportsEquipmentHelper, enableSelection: Boolean) {
        // Both branches show the same price; only the disabled branch also disables the button and
        // shows the status row when the maximum is reached.
        if (enableSelection) {
            binding.sportsEquipmentLayout.priceText.text = BookingOptionsHelper.getTotalPriceText(
                    sportsEquipmentHelper.totalCost.amount,
                    sportsEquipmentHelper.totalCost.code, locale)
        } else {
            binding.sportsEquipmentLayout.selectSportsButton.isEnabled = false
            binding.sportsEquipmentLayout.priceText.text = BookingOptionsHelper.getTotalPriceText(
                    sportsEquipmentHelper.totalCost.amount,
                    sportsEquipmentHelper.totalCost.code, locale)
            binding.sportsEquipmentLayout.statusText.visibility = if (sportsEquipmentHelper.isBelowMaximumLimit()) View.GONE
            else View.VISIBLE
        }
    }

    override fun updateTotalPrice(hasPrice: Boolean, bookingModel: BookingModel) {
        // The bar stays visible without a price if skipping is allowed, but the payment button and
        // total show only when hasPrice is true.
        binding.navigationLayout.visibility = if (hasPrice || showSkipButton()) View.VISIBLE else View.GONE
        binding.submitPayment.visibility = if (hasPrice) View.VISIBLE else View.GONE
        binding.totalPriceLayout.visibility = if (hasPrice) View.VISIBLE else View.GONE
        // The total comes from the booking model with 0.0 as the second argument to
        // getBookingOptionsTotalText.
        binding.totalPriceText.text = BookingOptionsHelper.getBookingOptionsTotalText(bookingModel, 0.0)
    }

    override fun showSportEquipBanner(listOfSportEquipItems: List<String>) {
        binding.sportsEquipmentLayout.purchasedBanner.visibility = View.VISIBLE
        // The trimmed label and the item names joined by toDelimiterList with "," are separated by
        // a single space.
        binding.sportsEquipmentLayout.purchasedBanner.setPurchasedItemsText(getString(R.string.addextras_already_purchased_sports).trim() + " " + listOfSportEquipItems.toDelimiterList(","))
    }

    override fun showSeatsBanner(seats: Int) {
        binding.seatsPurchasedBanner.visibility = View.VISIBLE
        binding.seatsPurchasedBanner.setPurchasedItemsText(getString(R.string.addextras_already_allocated_seats, seats))
    }

    override fun showHoldLuggageBanner(totalHoldLuggageItems: Int, holdLuggageWeight: String) {
        binding.holdLuggageLayout.holdLuggageView.binding.luggagePurchasedBanner.visibility = View.VISIBLE
        binding.holdLuggageLayout.holdLuggageView.binding.luggagePurchasedBanner.setPurchasedItemsText(getString(R.string.addextras_already_purchased_luggage, totalHoldLuggageItems, holdLuggageWeight))
    }

    override fun navigateToPaymentFlow() {
        // Builds the change-flow intent and copies the flags this fragment received, plus a marker
        // that the request comes from the upsell.
        val intent = ChangeFlow.getViewBookingNextStepIntent(EJUtils.getChangeflowIntent(false))
        intent.putExtra("pnr", pnr)
        intent.putExtra("lastname", lastName)
        intent.putExtra("toholdluggage", extraToHoldLuggage)
        intent.putExtra("to_checkin", fromMyFlights)
        intent.putExtra("AncillariesExtraIntentState", ancillariesExtraIntentState)
        intent.putExtra("baggageAllowanceFlow", isFromBagAllowance)
        intent.putExtra("myItineraryFlow", isFromMyItineraryFlow)
        intent.putExtra("checkInFlow", isFromCheckInFlow)
        intent.putExtra("ancillariesUpsellFlow", true)
        // Hands the intent to the ControlFlow of the host activity for its "options" step.
        ControlFlow.from(activity as Activity).toNextStep(activity as Context, intent, "options")
    }

    private fun navigateToSelectSeat() {
        val intent = Intent(activity, SeatSelectionActivity::class.java)
        intent.putExtra("ancillariesUpsellFlow", true)
        intent.putExtra("seat", true)
        // Started for a result with SELECT_SEAT_REQUEST_CODE so the returning result can be
        // matched to seat selection.
        startActivityForResult(intent, SELECT_SEAT_REQUEST_CODE)
    }

    private fun navigateToSelectSports() {
        (requireActivity() as AncillariesActivity).showSportsEquipmentFragment()
    }

    override fun navigateToCheckIn() {
        val intent = Intent(activity, CheckInActivity::class.java)
        intent.putExtra("pnr", pnr)
        intent.putExtra("to_checkin", fromMyFlights)
        intent.putExtra("imported_flag", imported)
        intent.putExtra("from_passenger_list", fromPassengerList)
        // The last name is only added when it is non-empty; the other extras are always added.
        if (lastName.isNotEmpty()) {
            intent.putExtra("lastname", lastName)
        }
        // The check-in flow is started before this screen is finished.
        ControlFlow.start(activity as Activity, CheckInFlow::class.java, intent)
        finishScreen()
    }

    override fun navigateToMyFlights() {
        // Shows a session-expired message, opens the main screen on trips and closes this screen.
        safeToast(requireContext(), getString(R.string.error_sessionexpired), Toast.LENGTH_SHORT).show()
        MainActivity.startWithTrips(context, 1)
        finishScreen()
    }

    override fun finishWithError() {
        // The message is chosen by connectivity: unknown error when online, network unavailable
        // when offline.
        val errorMsg = if (NetworkUtils.isOnline())
            getString(R.string.error_unknown)
        else
            getString(R.string.error_networkunavailable)
        safeToast(requireContext(), errorMsg, Toast.LENGTH_SHORT).show()
        finishScreen()
    }

    override fun setButtonsEnabled(isEnabled: Boolean) {
        binding.sportsEquipmentLayout.selectSportsButton.isEnabled = isEnabled
        binding.selectSeats.isEnabled = isEnabled
        // Besides the two buttons, the info icon inside the hold luggage view is toggled by id.
        binding.holdLuggageLayout.holdLuggageView.findViewById<ImageView>(R.id.infoIcon)!!.isEnabled = isEnabled
    }

    override fun showSportsEquipmentSummary(bookingOptions: EJBookingOptionsPO?) {
        // Null booking options give an empty list, so the button shows the plain select label
        // instead of edit.
        val list = bookingOptions?.let {
            buildSportsEquipmentSummaryItem(
                    requireContext(),
                    it,
                    SportsEquipmentHelper(it))
        }.orEmpty()

        setSelectSportsText(list.isNotEmpty())
        binding.sportsEquipmentLayout.summaryView.setRows(list)
    }

    private fun setSelectSportsText(isEdit: Boolean) {
        if (isEdit) {
            binding.sportsEquipmentLayout.selectSportsButton.setText(R.string.ancillaries_sports_button_edit)
            binding.sportsEquipmentLayout.selectSportsButton.setButtonAccessibility(binding.sportsEquipmentLayout.selectSportsButton, R.string.ancillaries_sports_button_edit)
        } else {
            binding.sportsEquipmentLayout.selectSportsButton.setText(R.string.ancillaries_sports_button)
            binding.sportsEquipmentLayout.selectSportsButton.setButtonAccessibility(binding.sportsEquipmentLayout.selectSportsButton, R.string.ancillaries_sports_button)
        }
    }

    override fun onResume() {
        super.onResume()

        // The first resume only marks the flag; later resumes reload the sports equipment extras
        if (isFirstResume) {
            presenter.showSportsEquipmentExtras()
        } else {
            isFirstResume = true
        }
    }

    override fun layoutId(): Int = R.layout.activity_ancillary_upsell

    /**
     * Binds the current view each time it is read, so it can only be used while the view exists.
     */
    private val binding get() = ActivityAncillaryUpsellBinding.bind(requireView())

    /**
     * Read from the host activity each time, so this fragment and the activity share one
     * presenter.
     */
    private val presenter: AncillaryContract.Presenter
        get() {
            return (requireActivity() as AncillariesActivity).ancillaryPresenter
        }

    companion object {
        /**
         * Request code passed to startActivityForResult when opening seat selection.
         */
        const val SELECT_SEAT_REQUEST_CODE = 5434
        const val EXTRA_ANCILLARY_SKIP_ENABLE = "extraAncillarySkipEnable"

        /**
         * Writes each parameter under the bundle key that onViewCreated reads back; checkIn is
         * stored as "to_checkin" and isFromBagAllowanceScreen as "baggageAllowanceFlow".
         */
        fun newInstance(
                checkIn: Boolean,
                pnr: String,
                imported: Boolean,
                lastName: String,
                fromPassengerList: Boolean,
                extraToHoldLuggage: Boolean,
                ancillariesExtraIntentState: String,
                extraAncillarySkipEnable: Boolean,
                isFromBagAllowanceScreen: Boolean,
                isFromMyItineraryFlow: Boolean,
                isFromCheckInFlow: Boolean
        ): AncillariesUpSellFragment {
            val fragment = AncillariesUpSellFragment()
            val args = Bundle()
            args.putBoolean("to_checkin", checkIn)
            args.putBoolean("imported_flag", imported)
            args.putBoolean("from_passenger_list", fromPassengerList)
            args.putBoolean(EXTRA_ANCILLARY_SKIP_ENABLE, extraAncillarySkipEnable)
            args.putBoolean("toholdluggage", extraToHoldLuggage)
            args.putString("pnr", pnr)
            args.putString("lastname", lastName)
            args.putString("AncillariesExtraIntentState", ancillariesExtraIntentState)
            args.putBoolean("baggageAllowanceFlow", isFromBagAllowanceScreen)
            args.putBoolean("myItineraryFlow", isFromMyItineraryFlow)
            args.putBoolean("checkInFlow", isFromCheckInFlow)
            fragment.arguments = args
            return fragment
        }
    }
}
