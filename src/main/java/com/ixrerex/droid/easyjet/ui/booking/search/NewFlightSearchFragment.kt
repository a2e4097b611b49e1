/*
 * Runs a flight search form in one of two modes, a new booking or a change to an existing one,
 * chosen by a fragment argument. The fragment implements FlightSearchContract.View and only wires
 * views: each tap goes to a presenter, and the presenter calls back to set texts and visibility or
 * to open the airport, calendar, passenger and result screens. Picker results return through
 * onActivityResult and go back to the presenter. onViewCreated must create the presenter before it
 * restores criteria or starts loading, and onDestroyView releases it. The presenter gets the same
 * bookingModel instance that the fragment saves, reads and forwards to later screens.
 */
package com.ixrerex.droid.easyjet.ui.booking.search

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.common.ControlFlow
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.di.LanguageSettingsQualifier
import com.ixrerex.droid.easyjet.data.model.EJSearchCriteriaPO
import com.ixrerex.droid.easyjet.data.model.Route
import com.ixrerex.droid.easyjet.data.model.cms.EarlierFlightPrice
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.domain.model.payment.FeesChargesModel
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.airports.AirportSelectorActivity
import com.ixrerex.droid.easyjet.ui.booking.search.addpassenger.AddPassengersBottomSheet
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarAvailableDates
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.NewCalendarActivity
import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultActivity
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.ui.utils.EJUtils
import com.ixrerex.droid.easyjet.ui.utils.IntentUtils
import com.ixrerex.droid.easyjet.ui.widget.CompoundedTextView
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.util.TimeUtils
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.show
import com.ixrerex.droid.easyjet.util.extension.validateEmpty
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import com.squareup.timessquare.CalendarPickerView

import java.text.MessageFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import org.json.JSONException

/**
 * Every View callback below looks its widget up with requireView(), so the presenter may only call
 * it while the fragment's view exists; most lookups use a nullable type and skip a missing widget.
 */
class NewFlightSearchFragment : BaseFragment(), FlightSearchContract.View {
    /**
     * Injected instance, but onViewCreated replaces it with the copy from saved state when there
     * is one, before the presenter receives it.
     */
    @Inject
    lateinit var bookingModel: BookingModel
    @Inject
    lateinit var bookingRepository: BookingRepository

    @Inject
    lateinit var changeBookingRepository: ChangeBookingRepository

    @Inject
    lateinit var errorHandler: ErrorHandler

    @field:LanguageSettingsQualifier
    @Inject
    lateinit var language: String

    @Inject
    lateinit var featureManager: FeatureManager
    /**
     * Set from arguments in onViewCreated; it also sets the bookFlow extra of the airport picker
     * and the CHANGE_FLOW extra of the calendar.
     */
    private var isChangeFlightSearch = false
    /**
     * Passed to EJUtils.getChangeflowIntent when the change flow continues; the presenter reads
     * its own copy from the arguments.
     */
    private var isDisruptedFlow = false
    /**
     * Sent to the presenter on every loadSearchFlight call: initial load, retry and refresh.
     */
    private var componentIndex: Int = 0
    /**
     * Null before onViewCreated and after onDestroyView; every use goes through ?. or a null
     * check, so taps and lifecycle calls outside that window reach no presenter.
     */
    private var flightSearchPresenter: FlightSearchContract.Presenter? = null
    /**
     * The host activity when it implements the interface, otherwise null; it is set in onAttach
     * and cleared in onDetach.
     */
    private var returnTripActions: ReturnTripActions? = null
    /**
     * Holds a currency symbol, not a code: updateFeesInformation turns it into a code to look up
     * fees and puts the symbol in front of each amount.
     */
    private var currency = ""
    /**
     * Assigned in onViewCreated before initView, because the adult plus and minus listeners use
     * it.
     */
    lateinit var accessibility: EJAccessibilityUtils
    /**
     * Implemented by the host activity so that it can follow the one-way or return choice that the
     * presenter makes through setReturnTrip and setOneWayTrip.
     */
    interface ReturnTripActions {
        fun setReturnTrip()
        fun setOneWayTrip()
    }
    /**
     * The three BOOK_FLIGHT keys are read from the host activity's intent, not from the fragment
     * arguments.
     */
    companion object {
        /**
         * Argument key, also read by provideChangeFlightSearchPresenter, so the fragment and the
         * presenter choice always agree on the mode.
         */
        const val CHANGE_FLIGHT_SEARCH: String = "changeFlightSearch"
        const val BOOK_FLIGHT_DEPARTURE: String = "departure"
        const val BOOK_FLIGHT_DESTINATION: String = "destination"
        /**
         * Starter flow names compared in loadNewSearchFlightData are "fromPush" and
         * "fromLookAndBook"; any other non-empty name loads with both flags false.
         */
        const val BOOK_FLIGHT_STARTER_FLOW: String = "starterFlow"

        /**
         * Packs the four values into arguments so they survive recreation; onViewCreated reads
         * them back with the same keys, and a missing boolean defaults to false.
         */
        fun newInstance(
            isChangeFlight: Boolean,
            componentIndex: Int,
            isDisruptedFlow: Boolean,
            currency: String
        ): NewFlightSearchFragment {
            val instance = NewFlightSearchFragment()
            val bundle = Bundle()
            bundle.putBoolean(CHANGE_FLIGHT_SEARCH, isChangeFlight)
            // The keys "disruption", "cmpidx" and "currency" are repeated as literals in
            // onViewCreated and provideChangeFlightSearchPresenter, so a rename must change every
            // copy.
            bundle.putBoolean("disruption", isDisruptedFlow)
            bundle.putInt("cmpidx", componentIndex)
            bundle.putString("currency", currency)

            instance.setArguments(bundle)
            return instance
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the fields keep their defaults: new-booking mode, no disruption, index
        // 0 and an empty currency.
        if (arguments != null) {
            isChangeFlightSearch = requireArguments().getBoolean(CHANGE_FLIGHT_SEARCH, false)
            isDisruptedFlow = requireArguments().getBoolean("disruption", false)
            componentIndex = requireArguments().getInt("cmpidx")
            // orEmpty keeps currency non-null when the argument is absent.
            currency = requireArguments().getString("currency").orEmpty()
        }

        // A booking saved in onSaveInstanceState wins over the injected one. onSaveInstanceState
        // only saves it when it was valid, so otherwise the injected model stays.
        val savedBooking = savedInstanceState?.getSerializable("booking") as BookingModel?
        if (savedBooking != null) {
            bookingModel = savedBooking
        }

        // The presenter must exist before the saved search criteria are restored and before
        // loadChangeFlight/loadNewFlight, which both call into it. It reads the arguments itself,
        // so it does not depend on the argument fields set above, but it takes the booking model
        // restored just above.
        flightSearchPresenter = provideChangeFlightSearchPresenter()

        if (savedInstanceState != null) {
            // Runs only on recreation; the criteria go in before loadChangeFlight or
            // loadNewFlight, so the presenter can start from the restored form. A null value is
            // passed through as null.
            flightSearchPresenter?.setSearchCriteria(savedInstanceState.getSerializable("searchCriteria") as EJSearchCriteriaPO?)
        }
        accessibility = EJAccessibilityUtils(context)
        // The mode decides both the presenter built above and which load path runs; both paths
        // first register this fragment as the presenter's view.
        if (isChangeFlightSearch) {
            loadChangeFlight()
        } else {
            loadNewFlight()
        }
        // Listeners are attached after the load starts, so until this line returns the form's
        // widgets have no click handlers.
        initView()

    }

    /**
     * The booking and the criteria are saved together under "booking" and "searchCriteria", the
     * keys onViewCreated reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only save the state if search criteria and booking options are valid
        try {
            // Either check throwing is caught below, so a failed check leaves the state unsaved
            // instead of crashing the save.
            if (bookingModel.searchCriteriaIsValid()
                && bookingModel.bookingOptionsIsValid()
            ) {
                outState.putSerializable("booking", bookingModel)
                outState.putSerializable("searchCriteria", flightSearchPresenter?.getSearchCriteria())
            }
        } catch (e: Exception) {
            // A failure is only logged; the bundle keeps whatever was put before the exception.
            Logger.logException("Error saving NewFlightSearchFragment onSaveInstanceState", e)
        }
    }

    /**
     * Layout inflated by BaseFragment; every R.id looked up in this class is expected in it or in
     * a layout it includes.
     */
    public override fun layoutId(): Int {
        return R.layout.fragment_booking_flight_search
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves returnTripActions null for a host without the interface, and then
        // setReturnTrip and setOneWayTrip only toggle the return date field.
        returnTripActions = context as? ReturnTripActions
    }

    override fun onDetach() {
        super.onDetach()
        returnTripActions = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is destroyed together with the view it drives, and a new one is built in
        // the next onViewCreated.
        flightSearchPresenter?.destroy()
        flightSearchPresenter = null
    }

    /**
     * Binds each widget to a presenter callback; the fragment itself keeps no form state, and the
     * presenter decides what each tap changes.
     */
    private fun initView() {
        val errorRetry = requireView().findViewById<Button?>(R.id.retryButton)
        errorRetry?.setOnClickListener(View.OnClickListener {
            // Retry passes null as the second argument, the initial change-flight load passes "",
            // and the default new-flight load omits it; each call goes to the presenter as given.
            flightSearchPresenter?.loadSearchFlight(componentIndex, null)
        })

        val departureCompoundedTextView =
            requireView().findViewById<CompoundedTextView?>(R.id.departureAirportCompoundedText)
        departureCompoundedTextView?.setOnClickListener(View.OnClickListener { view: View? -> flightSearchPresenter?.onDepartureAirportClick() })

        val destinationCompoundedTextView =
            requireView().findViewById<CompoundedTextView?>(R.id.destinationAirportCompoundedText)
        destinationCompoundedTextView?.setOnClickListener(View.OnClickListener { view: View? ->
            flightSearchPresenter?.onDestinationAirportClick()
        })

        val closeDepartureAirportButton =
            requireView().findViewById<ImageButton?>(R.id.closeDepartureAirportButton)
        closeDepartureAirportButton?.setOnClickListener(View.OnClickListener { view: View? ->
            flightSearchPresenter?.onCloseDepartureClick()
        })

        val closeDestinationAirportButton =
            requireView().findViewById<ImageButton?>(R.id.closeDestinationAirportButton)
        closeDestinationAirportButton?.setOnClickListener(View.OnClickListener { view: View? ->
            flightSearchPresenter?.onCloseDestinationClick()
        })

        val swapAirportsButton = requireView().findViewById<ImageView?>(R.id.swapAirportsButton)
        swapAirportsButton?.setOnClickListener(View.OnClickListener { view: View? ->
            flightSearchPresenter?.onRouteReverseClick()
        })

        val showFlights = requireView().findViewById<Button?>(R.id.showFlightsButton)
        showFlights?.setOnClickListener(View.OnClickListener { v: View? ->
            if (areFieldsValid()) {
                flightSearchPresenter?.onSearchFlightButtonClick()
            }
        })

        val paxButton = requireView().findViewById<CompoundedTextView?>(R.id.childrenAndInfantCompoundedText)
        paxButton?.setOnClickListener(View.OnClickListener { v: View? -> flightSearchPresenter?.onChildrenAndInfantsContainerClick() })

        // Adult count changes go through the presenter, which also enables and disables these
        // buttons through the enable and disable callbacks below.
        val adultPassengerMinusButton = requireView().findViewById<ImageButton?>(R.id.minusButton)
        adultPassengerMinusButton?.setOnClickListener(View.OnClickListener { v: View? ->
            flightSearchPresenter?.onAdultMinusClick()
            // Read after onAdultMinusClick so the announcement says the updated count; if any link
            // in the criteria chain is null nothing is announced.
            flightSearchPresenter?.getSearchCriteria()?.form?.numAdults?.let { numAdults ->
                accessibility.accessibilityAnnouncements(
                    view,
                    numAdults,
                    getString(R.string.accessibililty_adults_singular),
                    getString(R.string.accessibility_adults_plural)
                )
            }
        })

        val adultPassengerPlusButton = requireView().findViewById<ImageButton?>(R.id.plusButton)
        adultPassengerPlusButton?.setOnClickListener(View.OnClickListener { v: View? ->
            flightSearchPresenter?.onAdultPlusClick()
            // Same order as the minus button: update first, then announce the count read back from
            // the presenter's criteria.
            flightSearchPresenter?.getSearchCriteria()?.form?.numAdults?.let { numAdults ->
                accessibility.accessibilityAnnouncements(
                    view,
                    numAdults,
                    getString(R.string.accessibililty_adults_singular),
                    getString(R.string.accessibility_adults_plural)
                )
            }
        })

        val departureCompoundedText = requireView().findViewById<CompoundedTextView?>(R.id.departingDateCompoundedText)
        departureCompoundedText?.setOnClickListener(View.OnClickListener { v: View? -> flightSearchPresenter?.onDepartingDateClick() })

        val returningCompoundedText = requireView().findViewById<CompoundedTextView?>(R.id.returningDateCompoundedText)
        returningCompoundedText?.setOnClickListener(View.OnClickListener { v: View? -> flightSearchPresenter?.onReturningDateClick() })

        // Unlike the other lookups this one uses a non-null type, so the layout must contain
        // holidaysButton.
        requireView().findViewById<Button>(R.id.holidaysButton)!!
            .setOnClickListener(View.OnClickListener { v: View? -> flightSearchPresenter?.onShowPackageHolidaysClick() })
    }

    /**
     * Chooses the presenter from the raw arguments instead of the fields, so it gives the same
     * result whether or not onViewCreated has read them yet.
     */
    private fun provideChangeFlightSearchPresenter(): FlightSearchContract.Presenter {
        if (arguments?.getBoolean(CHANGE_FLIGHT_SEARCH, false) == true) {
            // Read again here because ChangeFlightSearchPresenter takes the disruption flag in its
            // constructor.
            val isDisruptedFlow = arguments?.getBoolean("disruption", false) ?: false
            val cms: Cms = Cms.getInstance()
            // Both presenters receive the same two resolved colour ints, so they need a context
            // and can only be built once the fragment is attached.
            val lowColor = ContextCompat.getColor(requireContext(), R.color.low_fare_finder_low)
            val regularColor = ContextCompat.getColor(requireContext(), R.color.low_fare_finder_regular)

            // The two constructors take language and errorHandler in opposite orders, so swapping
            // implementations means reordering the arguments, not only renaming the class.
            return ChangeFlightSearchPresenter(isDisruptedFlow, bookingModel, bookingRepository, changeBookingRepository, language, errorHandler, cms, featureManager, lowColor, regularColor)
        } else {
            val lowColor = ContextCompat.getColor(requireContext(), R.color.low_fare_finder_low)
            val regularColor = ContextCompat.getColor(requireContext(), R.color.low_fare_finder_regular)
            return NewFlightSearchPresenter(bookingModel, bookingRepository, changeBookingRepository, errorHandler, language, featureManager, lowColor, regularColor)
        }
    }

    /**
     * Fills the fee dialog and makes the feesInfo box open it. The dialog is built once per call
     * and the same instance is shown on every tap, until the next call replaces the listener.
     */
    public override fun updateFeesInformation(
        feesChargesModel: FeesChargesModel,
        earlierFlightPrice: EarlierFlightPrice,
        showEarlierPriceInfo: Boolean
    ) {
        // The fee tables are keyed by currency code, while the text shows the symbol; for example
        // a "£" symbol yields whatever code CurrencyUtil maps it to, and that code selects the
        // amounts.
        val currencyCode = CurrencyUtil.getCurrencyCodeFromSymbol(currency)
        val posString = getString(R.string.changeflight_search_changefee_content)
        val days = feesChargesModel.getNumberOfDays()
        // The pattern gets four values in order: days, symbol plus after-fee amount, days again,
        // symbol plus before-fee amount. With 30 days, "£", 50 and 20 it receives 30, "£50", 30,
        // "£20". MessageFormat formats the numeric days with the default locale's grouping.
        val feesContent: String = MessageFormat.format(
            posString, days,
            currency + feesChargesModel.getAfterFeeFee().get(currencyCode),
            days,
            currency + feesChargesModel.getBeforeFee().get(currencyCode)
        )


        val inflater = LayoutInflater.from(context)
        // Inflated without a parent because the AlertDialog hosts it as its custom view.
        val feeInfoView = inflater.inflate(R.layout.view_change_flight_fees_info, null)

        // These lookups must succeed in view_change_flight_fees_info; a missing id throws at the
        // !! before the dialog exists.
        val earlierFlightLayout = feeInfoView.findViewById<LinearLayout>(R.id.earlierFlightLayout)!!
        val earlierFlightText = feeInfoView.findViewById<TextView>(R.id.earlierFlightText)!!
        val feesText = feeInfoView.findViewById<TextView>(R.id.feesText)!!
        feesText.setText(feesContent)


        // The earlier-flight row is shown or hidden on every call, so a later call with false
        // hides a row shown before.
        if (showEarlierPriceInfo) {
            val earlierFlightsString = getString(R.string.change_earlierflight_body2)
            val priceEarlier: String =
                currency + earlierFlightPrice.getFee().get(currencyCode)
            // String.format puts the single formatted price into the body string; the
            // earlier-flight fee is looked up with the same currency code as the other fees.
            earlierFlightText.setText(String.format(earlierFlightsString, priceEarlier))

            earlierFlightLayout.show()
        } else {
            earlierFlightLayout.hide()
        }
        val alertDialog = AlertDialog.Builder(
            context
        )
            .setTitle(context?.getString(R.string.changeflight_search_fees_title))
            .setView(feeInfoView)
            .setPositiveButton(R.string.common_done) { dialog, _ -> dialog.dismiss() }
            .create()

        // Reveals and enables the box only now, so the box opens no dialog until fee information
        // has arrived.
        val box = requireView().findViewById<LinearLayout>(R.id.feesInfo)!!
        box.setEnabled(true)
        box.setVisibility(View.VISIBLE)
        box.setOnClickListener(View.OnClickListener { alertDialog.show() })
    }

    /**
     * Older form of the fee box that shows a plain message; each tap builds a new dialog instead
     * of reusing one.
     */
    private fun enableFeesInfo(content: String) {
        val box = requireView().findViewById<LinearLayout>(R.id.feesInfo)!!
        box.setEnabled(true)
        box.setVisibility(View.VISIBLE)
        box.setOnClickListener(View.OnClickListener { v: View? ->
            AlertDialog.Builder(
                context
            )
                .setTitle(context?.getString(R.string.changeflight_search_fees_title))
                .setMessage(content)
                .setPositiveButton(R.string.common_done) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
        })
    }

    /**
     * New-booking start: registers this view, then hands the starter-flow extras of the host
     * activity's intent to loadNewSearchFlightData.
     */
    private fun loadNewFlight() {
        flightSearchPresenter?.setFlightSearchView(this@NewFlightSearchFragment)
        val starterFlow = activity?.getIntent()?.getExtras()?.getString(BOOK_FLIGHT_STARTER_FLOW)
        val departure = activity?.getIntent()?.getExtras()?.getString(BOOK_FLIGHT_DEPARTURE)
        val destination = activity?.getIntent()?.getExtras()?.getString(BOOK_FLIGHT_DESTINATION)
        loadNewSearchFlightData(starterFlow, departure, destination)
    }

    /**
     * Public so the host can run a search load again; refreshSearchFlightData rereads the same
     * extras.
     */
    fun loadNewSearchFlightData(
        flowName: String?,
        selectedDeparture: String?,
        selectedDestination: String?
    ) {
        when {
            // No starter flow means an ordinary search form loaded only with the component index.
            flowName.isNullOrEmpty() -> {
                // default
                flightSearchPresenter?.loadSearchFlight(componentIndex)
            }

            else -> {
                // The two booleans come from exact name matches, so "fromPush" gives true and
                // false, "fromLookAndBook" gives false and true, and any other name gives false
                // and false. The departure and destination extras go to the presenter as they are.
                flightSearchPresenter?.loadSearchFlight(componentIndex, null, (flowName == "fromPush"), (flowName == "fromLookAndBook"), selectedDeparture, selectedDestination)
                // The extras are removed after one use, so a later refreshSearchFlightData on the
                // same intent takes the default branch instead of replaying the push or
                // look-and-book preselection.
                clearIntentExtras(
                    BOOK_FLIGHT_STARTER_FLOW,
                    BOOK_FLIGHT_DEPARTURE,
                    BOOK_FLIGHT_DESTINATION
                )
            }
        }
    }

    private fun clearIntentExtras(vararg keys: String) {
        // Nothing is removed when the fragment has no activity.
        val intent = activity?.intent ?: return
        keys.forEach { key -> intent.removeExtra(key) }
    }

    /**
     * Change-flight start: registers the view, loads with an empty string as the second argument,
     * then may warn about luggage.
     */
    private fun loadChangeFlight() {
        flightSearchPresenter?.setFlightSearchView(this@NewFlightSearchFragment)
        flightSearchPresenter?.loadSearchFlight(componentIndex, "")

        val reservationDetails = bookingModel.tejReservationDetailsPO
        // The popup needs reservation details on the booking; without them the load goes on with
        // no warning.
        if (reservationDetails != null) {
            showWorldwidePopup(reservationDetails.worldwide)
        }
    }

    /**
     * Shows the luggage advisory only for worldwide reservations; a false flag shows nothing and
     * leaves the title alone.
     */
    private fun showWorldwidePopup(worldwide: Boolean) {
        if (worldwide) {
            // The activity title is cleared while the dialog is up and set to the change-flight
            // title on dismiss. Dismiss covers both the Continue button and cancelling, because
            // the dialog is cancelable.
            activity?.setTitle("")
            AlertDialog.Builder(context)
                .setTitle(resources.getString(R.string.worldwide_luggage_advisory_title))
                .setMessage(resources.getString(R.string.wordlwide_luggage_advisory_popup))
                .setCancelable(true)
                .setPositiveButton(
                    resources.getString(R.string.dialogue_continue)
                ) { dialog, _ -> dialog.dismiss() }
                .setOnDismissListener(DialogInterface.OnDismissListener { dialog: DialogInterface? ->
                    activity?.setTitle(
                        getString(R.string.accessibility_changeflight_screen_title)
                    )
                })
                .show()
        }
    }

    /**
     * The loading container and the main form switch places: loading hides the form, and finishing
     * shows it again and hides the progress bar.
     */
    override fun showFullScreenLoading(show: Boolean) {
        if (show) {
            requireView().findViewById<FrameLayout?>(R.id.loadingWarningContainer)?.setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout?>(R.id.mainContainer)?.setVisibility(View.GONE)
            requireView().findViewById<ProgressBar?>(R.id.progressBar)?.setVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<FrameLayout?>(R.id.loadingWarningContainer)?.setVisibility(View.GONE)
            requireView().findViewById<LinearLayout?>(R.id.mainContainer)?.setVisibility(View.VISIBLE)
            requireView().findViewById<ProgressBar?>(R.id.progressBar)?.setVisibility(View.GONE)
        }
    }

    /**
     * Uses the same loading container as showFullScreenLoading, with the retry button in place of
     * the spinner; the retry listener from initView starts a new load.
     */
    override fun showRetryButton() {
        requireView().findViewById<FrameLayout?>(R.id.loadingWarningContainer)?.setVisibility(View.VISIBLE)
        requireView().findViewById<LinearLayout?>(R.id.mainContainer)?.setVisibility(View.GONE)
        requireView().findViewById<Button?>(R.id.retryButton)?.setVisibility(View.VISIBLE)
    }

    override fun hideRetryButton() {
        requireView().findViewById<FrameLayout?>(R.id.loadingWarningContainer)?.setVisibility(View.GONE)
        requireView().findViewById<LinearLayout?>(R.id.mainContainer)?.setVisibility(View.VISIBLE)
        requireView().findViewById<Button?>(R.id.retryButton)?.setVisibility(View.GONE)
    }

    /**
     * A null message falls back to the generic unknown-error string.
     */
    override fun showErrorMessage(message: String?) {
        val messageBody = message ?: getString(R.string.error_unknown)
        Toast.makeText(context(), messageBody, Toast.LENGTH_LONG).show()
    }

    /**
     * Throws IllegalStateException when the fragment is not attached, so navigation callbacks
     * after detach fail instead of using a stale context.
     */
    override fun context(): Context = requireContext()

    override fun navigateToMyFlights() {
        // The trips screen is started before this screen is finished, so a new screen is shown
        // when this one closes.
        MainActivity.startWithTrips(context(), 1)
        finishScreen()
    }

    /**
     * Hides the whole counter row instead of disabling it, so a hidden row also removes the plus
     * and minus buttons from the layout.
     */
    override fun enablePassengerCountButtons(enable: Boolean) {
        val counterLayout = requireView().findViewById<LinearLayout>(R.id.passengerCountLayout)!!
        counterLayout.setVisibility(if (enable) View.VISIBLE else View.GONE)
    }

    override fun enableMinusAdultButton() {
        requireView().findViewById<ImageButton?>(R.id.minusButton)?.setEnabled(true)
    }

    override fun disableMinusAdultButton() {
        requireView().findViewById<ImageButton?>(R.id.minusButton)?.setEnabled(false)
    }

    override fun enablePlusAdultButton() {
        requireView().findViewById<ImageButton?>(R.id.plusButton)?.setEnabled(true)
    }

    override fun disablePlusAdultButton() {
        requireView().findViewById<ImageButton?>(R.id.plusButton)?.setEnabled(false)
    }

    /**
     * The visibility of this field is the fragment's only record of trip type: areFieldsValid
     * checks the return date only while it is VISIBLE.
     */
    override fun showReturningDatePicker() {
        requireView().findViewById<CompoundedTextView?>(R.id.returningDateCompoundedText)?.setVisibility(View.VISIBLE)
    }

    override fun hideReturningDatePicker() {
        requireView().findViewById<CompoundedTextView?>(R.id.returningDateCompoundedText)?.setVisibility(View.GONE)
    }

    /**
     * Both airport pickers use request code 555; the "target" extra that comes back tells
     * onActivityResult which field the choice belongs to.
     */
    override fun navigateToDepartureAirportPicker(flightDirection: Route) {
        val departureIntent = Intent(context(), AirportSelectorActivity::class.java)
        departureIntent.putExtra(
            "target",
            AirportSelectorActivity.Target.ORIGIN
        )
        departureIntent.putExtra("route", flightDirection)
        departureIntent.putExtra("virtual", false)
        // bookFlow is true only outside change-flight mode.
        departureIntent.putExtra("bookFlow", !isChangeFlightSearch)
        startActivityForResult(departureIntent, 555)
    }

    override fun navigateToDestinationAirportPicker(flightDirection: Route) {
        val destinationIntent = Intent(context(), AirportSelectorActivity::class.java)
        destinationIntent.putExtra(
            "target",
            AirportSelectorActivity.Target.DESTINATION
        )
        destinationIntent.putExtra("route", flightDirection)
        destinationIntent.putExtra("virtual", false)
        destinationIntent.putExtra("bookFlow", !isChangeFlightSearch)
        startActivityForResult(destinationIntent, 555)
    }

    /**
     * The interpolator and the fade animation are shared by all field and text animations of this
     * fragment.
     */
    private val decelerateInterpolator = DecelerateInterpolator()
    /**
     * One AlphaAnimation is used for both airport texts; restarting it on one view during a swap
     * resets its duration and start time for both.
     */
    private val fadeInAnimation = AlphaAnimation(0.0f, 1.0f)


    /**
     * Records which way the swap icon faces, so each swap turns it the other way.
     */
    private var swapButtonRotationReverse = false


    /**
     * Alternates between 180 and 0 degrees: the first call turns the icon to 180, the second back
     * to 0, and so on. Rotating to an absolute angle lets a tap during a running rotation go on
     * from the current angle.
     */
    override fun animateSwapButton() {
        val swapButtonRotationTarget = if (swapButtonRotationReverse) 0f else 180f

        val swapAirportsButton = requireView().findViewById<ImageView?>(R.id.swapAirportsButton)
        swapAirportsButton?.animate()
            ?.rotation(swapButtonRotationTarget)
            ?.setDuration(buttonRotationDuration)
            ?.setInterpolator(decelerateInterpolator)
            ?.start()
        swapButtonRotationReverse = !swapButtonRotationReverse
    }

    /**
     * Posted so that it runs after layout, when the destination frame has a measured height; a
     * direct call before the first layout would read a height of 0.
     */
    override fun animateDepartureAndDestinationFields(position: FieldsPosition, shouldStayStill: Boolean) {
        val destinationAirportView = requireView().findViewById<FrameLayout?>(R.id.destinationAirportFrameLayout)
        destinationAirportView?.post(Runnable {
            val destinationAirportLayout = requireView().findViewById<FrameLayout?>(R.id.destinationAirportFrameLayout)
            // A missing frame counts as height 0, which leaves both fields where they are.
            val destinationHeight = (destinationAirportLayout?.measuredHeight ?: 0).toFloat()

            // shouldStayStill uses a zero duration, which places the fields at once, for example
            // when restoring a swapped order without motion.
            val animationDuration = if (shouldStayStill) 0L else fieldsTranslationDuration
            // In DESTINATION_DEPARTURE the departure frame moves down and the destination frame
            // moves up by the same height, so they change places. With a height of 120 px the
            // departure gets +120 and the destination -120; any other position sets both back to
            // 0. Only the destination frame's height is used for both moves.
            val departureTranslation = if (position == FieldsPosition.DESTINATION_DEPARTURE) destinationHeight else 0f
            val destinationTranslation = if (position == FieldsPosition.DESTINATION_DEPARTURE) -destinationHeight else 0f

            requireView().findViewById<FrameLayout?>(R.id.departureAirportFrameLayout)
                ?.animate()
                ?.setDuration(animationDuration)
                ?.setInterpolator(decelerateInterpolator)
                ?.translationY(departureTranslation)
                ?.start()

            requireView().findViewById<FrameLayout?>(R.id.destinationAirportFrameLayout)
                ?.animate()
                ?.setDuration(animationDuration)
                ?.setInterpolator(decelerateInterpolator)
                ?.translationY(destinationTranslation)
                ?.start()
        })
    }


    /**
     * These durations are plain properties, set at construction, before any animation callback can
     * read them.
     */
    private var buttonRotationDuration: Long = 200
    private var fieldsTranslationDuration: Long = 350
    private var textFadeinDuration: Long = 350

    override fun setAdultPassengersText(numberOfAdults: String) {
        requireView().findViewById<CustomTextView?>(R.id.adultsCounterNumberText)
            ?.setText(numberOfAdults)
    }

    /**
     * Hands the presenter's last known counts to the bottom sheet as arguments, and its submit
     * goes back through onPaxPopupSubmitted, so the presenter stays the owner of the counts.
     */
    override fun showChildrenAndInfantPassengersPop(lastKnownAdultNumbers: Int, lastKnownChildNumbers: Int, lastKnownInfantNumbers: Int) {
        val addPassengers = AddPassengersBottomSheet()
        val bundle = Bundle()
        bundle.putInt("numAdults", lastKnownAdultNumbers)
        bundle.putInt("numChildren", lastKnownChildNumbers)
        bundle.putInt("numInfants", lastKnownInfantNumbers)
        addPassengers.setArguments(bundle)
        // Registers the submit listener right after show, before any user can press submit.
        addPassengers.show(requireFragmentManager(), "")
        addPassengers.setOnSubmitClickListener{ numberOfAdults, numberOfChildren, numberOfInfants ->
            flightSearchPresenter?.onPaxPopupSubmitted(numberOfAdults, numberOfChildren, numberOfInfants)
        }
    }

    /**
     * The analytics event records the full URL as its label.
     */
    override fun navigateBrowserDeeplink(url: String) {
        IntentUtils.openCustomTab(context, url)
        EJAnalyticsTracker.trackEvent("Holidays", "Button Selected", url)
    }

    /**
     * The result screen only gets a return-trip flag; the search itself is read from the shared
     * bookingModel, whose null criteria or form count as one way.
     */
    override fun navigateToBookingFlow() {
        val intent = Intent(requireActivity(), FlightSearchResultActivity::class.java)
        val searchCriteria = bookingModel.searchCriteria
        // Read from bookingModel, not from the presenter, so it depends on the presenter having
        // written its criteria into the model by this point.
        val isReturnFlight = searchCriteria?.form?.returnTrip ?: false
        intent.putExtra("isReturnFlight", isReturnFlight)
        startActivity(intent)
    }

    /**
     * The text is set first and the fade starts only for swaps, so normal picks change the text
     * without animation.
     */
    override fun setDepartureAirportText(airportName: String, isSwapped: Boolean) {
        val departureCompoundedView = requireView().findViewById<CompoundedTextView?>(R.id.departureAirportCompoundedText)
        departureCompoundedView?.text = airportName
        if (isSwapped) {
            fadeInAnimation.setDuration(textFadeinDuration)
            requireView().findViewById<CompoundedTextView?>(R.id.departureAirportCompoundedText)?.startAnimation(fadeInAnimation)
        }
    }

    override fun setDestinationAirportText(airportName: String, isSwapped: Boolean) {
        val destinationCompoundedView = requireView().findViewById<CompoundedTextView?>(R.id.destinationAirportCompoundedText)
        destinationCompoundedView?.text = airportName
        if (isSwapped) {
            fadeInAnimation.setDuration(textFadeinDuration)
            requireView().findViewById<CompoundedTextView?>(R.id.destinationAirportCompoundedText)?.startAnimation(fadeInAnimation)
        }
    }

    /**
     * Null labels become empty strings before reaching CompoundedTextView.
     */
    override fun setDestinationLabelText(labelText: String?) {
        requireView().findViewById<CompoundedTextView?>(R.id.destinationAirportCompoundedText)?.setLabel(labelText.orEmpty())
    }

    override fun setDepartureLabelText(labelText: String?) {
        requireView().findViewById<CompoundedTextView?>(R.id.departureAirportCompoundedText)?.setLabel(labelText.orEmpty())
    }

    override fun setDepartingDateText(dateFormatted: String) {
        requireView().findViewById<CompoundedTextView?>(R.id.departingDateCompoundedText)?.text = dateFormatted
    }

    override fun setReturningDateText(dateFormatted: String) {
        requireView().findViewById<CompoundedTextView?>(R.id.returningDateCompoundedText)?.text = dateFormatted
    }

    /**
     * The one passenger summary field shows the text the presenter built for children and infants.
     */
    override fun setChildrenAndInfantsText(numberOfChildren: String) {
        requireView().findViewById<CompoundedTextView?>(R.id.childrenAndInfantCompoundedText)?.text = numberOfChildren
    }

    override fun setDestinationHintText(hintText: String?) {
        requireView().findViewById<CompoundedTextView?>(R.id.destinationAirportCompoundedText)?.hint = hintText
    }

    /**
     * The "Button Shown" event is sent only on a change from GONE, so repeated calls while the
     * button is visible log it once.
     */
    override fun showHolidaysButton() {
        val holidaysButton = requireView().findViewById<Button>(R.id.holidaysButton)!!
        if (holidaysButton?.visibility == View.GONE) {
            EJAnalyticsTracker.trackEvent("Holidays", "Button Shown", null)
        }
        holidaysButton?.setVisibility(View.VISIBLE)
    }

    /**
     * Hiding sets GONE, which lets the next showHolidaysButton log the shown event again.
     */
    override fun hideHolidaysButton() {
        requireView().findViewById<Button?>(R.id.holidaysButton)?.setVisibility(View.GONE)
    }

    /**
     * Tells the host first, then shows the return date field, which makes areFieldsValid require a
     * return date.
     */
    override fun setReturnTrip() {
        returnTripActions?.setReturnTrip()
        showReturningDatePicker()
    }

    /**
     * Hiding the return date field drops it from validation, so a stale return date no longer
     * blocks the search.
     */
    override fun setOneWayTrip() {
        returnTripActions?.setOneWayTrip()
        hideReturningDatePicker()
    }


    override fun showCloseDepartureButton() {
        requireView().findViewById<ImageButton?>(R.id.closeDepartureAirportButton)?.setVisibility(View.VISIBLE)
    }

    override fun hideCloseDepartureButton() {
        requireView().findViewById<ImageButton?>(R.id.closeDepartureAirportButton)?.setVisibility(View.GONE)
    }

    override fun showCloseDestinationButton() {
        requireView().findViewById<ImageButton?>(R.id.closeDestinationAirportButton)?.setVisibility(View.VISIBLE)
    }

    override fun hideCloseDestinationButton() {
        requireView().findViewById<ImageButton?>(R.id.closeDestinationAirportButton)?.setVisibility(View.GONE)
    }

    override fun showSwapButton() {
        requireView().findViewById<ImageView?>(R.id.swapAirportsButton)?.setVisibility(View.VISIBLE)
    }

    override fun hideSwapButton() {
        requireView().findViewById<ImageView?>(R.id.swapAirportsButton)?.setVisibility(View.GONE)
    }

    /**
     * Entry point for the host's one-way and return tabs; the presenter answers through
     * setReturnTrip or setOneWayTrip.
     */
    fun onReturnTripTabChanged(isReturnTabSelected: Boolean) {
        flightSearchPresenter?.onReturnTripTabChanged(isReturnTabSelected)
    }

    /**
     * Both recommendation counters go to AirportRecommendationUtil with the fragment's context; a
     * null route is passed through as is.
     */
    @Throws(JSONException::class)
    override fun incrementDepartureAirportRecommendation(departureAirport: Route?) {
        AirportRecommendationUtil.incrementOriginCount(requireContext(), departureAirport)
    }

    @Throws(JSONException::class)
    override fun incrementDestinationAirportRecommendation(destinationAirport: Route?) {
        AirportRecommendationUtil.incrementDestinationCount(
            requireContext(),
            destinationAirport
        )
    }

    /**
     * Uses short-circuit && so the checks stop at the first failure: with an empty departure
     * airport, the destination and date fields are not checked and get no error text in that pass.
     */
    fun areFieldsValid(): Boolean {
        var flightSearchFormValid = (isDepartureAirportValid() &&
                isDestinationAirportValid() &&
                isDepartingDateValid())

        // Return trip is read from the visibility of the field that setReturnTrip and
        // setOneWayTrip toggle, not from the search criteria.
        val isReturnTrip = requireView().findViewById<CompoundedTextView?>(R.id.returningDateCompoundedText)?.visibility == View.VISIBLE
        if (isReturnTrip) {
            flightSearchFormValid = flightSearchFormValid && isReturningDateValid()
        }

        return flightSearchFormValid
    }


    /**
     * Each of these four checks treats a missing view as invalid and otherwise gives validateEmpty
     * the generic missing-field message.
     */
    fun isDepartureAirportValid(): Boolean {
        val departAirportCompoundedTextView =
            requireView().findViewById<CompoundedTextView?>(R.id.departureAirportCompoundedText)
        return departAirportCompoundedTextView != null && departAirportCompoundedTextView.validateEmpty(
            getString(R.string.error_generic_missing)
        )
    }

    fun isDestinationAirportValid(): Boolean {
        val destinationAirportCompoundedTextView =
            requireView().findViewById<CompoundedTextView?>(R.id.destinationAirportCompoundedText)
        return destinationAirportCompoundedTextView != null && destinationAirportCompoundedTextView.validateEmpty(
            getString(R.string.error_generic_missing)
        )
    }

    fun isDepartingDateValid(): Boolean {
        val dateDepartCompoundedTextView =
            requireView().findViewById<CompoundedTextView?>(R.id.departingDateCompoundedText)
        return dateDepartCompoundedTextView != null && dateDepartCompoundedTextView.validateEmpty(
            getString(R.string.error_generic_missing)
        )
    }

    fun isReturningDateValid(): Boolean {
        val returningDateCompoundedTextView =
            requireView().findViewById<CompoundedTextView?>(R.id.returningDateCompoundedText)
        return returningDateCompoundedTextView != null && returningDateCompoundedTextView.validateEmpty(
            getString(R.string.error_generic_missing)
        )
    }

    /**
     * Base calendar intent; the selection mode is SINGLE for one-way departure changes and RANGE
     * for a departure-return pair.
     */
    fun intent(selectionMode: CalendarPickerView.SelectionMode): Intent {
        val `in` = Intent(context(), NewCalendarActivity::class.java)
        `in`.putExtra("DATE_SELECTION_MODE", selectionMode)
        return `in`
    }

    /**
     * A first pick sends an empty FLIGHT_DATES list, so the calendar opens with nothing
     * preselected.
     */
    override fun chooseDepartureDate(availableDates: CalendarAvailableDates) {
        val intent = this.intent(CalendarPickerView.SelectionMode.SINGLE)
        intent.putExtra("FLIGHT_DATES", ArrayList<Date?>())
        intent.putExtra("AVAILABLE_FLIGHT_DATES_BUNDLE", availableDates)
        startCalendarWithAnimation(intent)
    }

    /**
     * Only this date intent carries CHANGE_FLOW, taken from the fragment's mode.
     */
    override fun changeDepartureDate(
        selectedDepartureDate: List<Date>,
        availableDates: CalendarAvailableDates
    ) {
        val `in` = intent(CalendarPickerView.SelectionMode.SINGLE)
        `in`.putExtra("FLIGHT_DATES", ArrayList<Date?>(selectedDepartureDate))
        `in`.putExtra("CHANGE_FLOW", isChangeFlightSearch)
        `in`.putExtra("AVAILABLE_FLIGHT_DATES_BUNDLE", availableDates)
        startCalendarWithAnimation(`in`)
    }

    /**
     * Range pick for a new return trip, again starting with no preselected dates.
     */
    override fun chooseDateRange(availableDates: CalendarAvailableDates) {
        val intent = this.intent(CalendarPickerView.SelectionMode.RANGE)
        intent.putExtra("FLIGHT_DATES", ArrayList<Date?>())
        intent.putExtra("AVAILABLE_FLIGHT_DATES_BUNDLE", availableDates)
        startCalendarWithAnimation(intent)
    }

    /**
     * Preselects the current outbound and return dates in range mode without marking the return as
     * the date being changed.
     */
    override fun changeDepartureDateInRange(
        selectedDates: List<Date>,
        availableDates: CalendarAvailableDates
    ) {
        val intent = this.intent(CalendarPickerView.SelectionMode.RANGE)
        intent.putExtra("FLIGHT_DATES", ArrayList<Date?>(selectedDates))
        intent.putExtra("AVAILABLE_FLIGHT_DATES_BUNDLE", availableDates)
        startCalendarWithAnimation(intent)
    }

    /**
     * Same range setup with IS_RETURN_FLIGHT set to true, so the calendar can tell that the return
     * end is being changed.
     */
    override fun changeReturnDateInRange(
        selectedReturnDates: List<Date>,
        availableDates: CalendarAvailableDates
    ) {
        val intent = this.intent(CalendarPickerView.SelectionMode.RANGE)
        intent.putExtra("FLIGHT_DATES", ArrayList<Date?>(selectedReturnDates))
        intent.putExtra("IS_RETURN_FLIGHT", true)
        intent.putExtra("AVAILABLE_FLIGHT_DATES_BUNDLE", availableDates)
        startCalendarWithAnimation(intent)
    }

    /**
     * Every calendar launch uses request code 171, which onActivityResult turns back into a
     * setDates call. The transition override is called after startActivityForResult so it applies
     * to this launch.
     */
    fun startCalendarWithAnimation(`in`: Intent) {
        startActivityForResult(`in`, 171)
        activity?.overridePendingTransition(R.anim.slide_up, R.anim.slide_base)
    }


    /**
     * Gathers the current texts of the four fields and the default locale's country, and lets the
     * presenter decide whether the holidays button is shown.
     */
    override fun validateHolidaysButton() {
        if (flightSearchPresenter != null) {
            val departureAirportText = requireView().findViewById<CompoundedTextView?>(R.id.departureAirportCompoundedText)?.text.toString()
            val destinationAirportText = requireView().findViewById<CompoundedTextView?>(R.id.destinationAirportCompoundedText)?.text.toString()
            val departingDateText = requireView().findViewById<CompoundedTextView?>(R.id.departingDateCompoundedText)?.text.toString()
            val returningDateText = requireView().findViewById<CompoundedTextView?>(R.id.returningDateCompoundedText)?.text.toString()
            val currentSelectedCountry = Locale.getDefault().country
            flightSearchPresenter!!.onFieldsValidation(
                departureAirportText, destinationAirportText, departingDateText,
                returningDateText, currentSelectedCountry
            )
        }
    }


    /**
     * Only RESULT_OK is handled, so a cancelled picker leaves the form unchanged; unknown request
     * codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The calendar returns its selection under "selected"; a missing extra reaches
                // setDates as null.
                171 -> {
                    val selectedDates =
                        data?.getSerializableExtra("selected") as ArrayList<Date>?
                    flightSearchPresenter?.setDates(selectedDates)
                }
                // The picker returns both the route and the target it was opened with, so one
                // request code covers both airport fields.
                555 -> {
                    val selectedAirport = data?.getSerializableExtra("route") as Route?

                    val target = data?.getStringExtra("target")
                    flightSearchPresenter?.onAirportSelected(target, selectedAirport)
                }
            }
        }
    }

    /**
     * Continues the change flow: copies four flight extras from the host's intent, then moves to
     * the next step named after the flight being changed.
     */
    override fun navigateToChangeFlow(returnFlight: Boolean, flexiFlight: Boolean) {
        // The disruption flag picks the intent through EJUtils.getChangeflowIntent.
        val intent = EJUtils.getChangeflowIntent(isDisruptedFlow)
        val currentIntent = activity?.getIntent()
        intent.putExtra(
            "departureDate",
            currentIntent?.getStringExtra("departureDate")
        )
        intent.putExtra(
            "destinationIata",
            currentIntent?.getStringExtra("destinationIata")
        )
        intent.putExtra(
            "departureIata",
            currentIntent?.getStringExtra("departureIata")
        )
        intent.putExtra(
            "departureTime",
            currentIntent?.getStringExtra("departureTime")
        )
        // Always false here; the returnFlight parameter only chooses the step identifier below.
        intent.putExtra("isReturnFlight", false)
        intent.putExtra("intentExtraIsFlexi", flexiFlight)
        intent.putExtra("EXTRA_BOOKING_MODEL", bookingModel)

        // returnFlight true leads to "return_flight", false to "departure_flight".
        val outboundIdentifier = if (returnFlight) "return_flight" else "departure_flight"
        // The host must be a ChangeFlightActivity; the plain cast throws ClassCastException for
        // any other activity.
        ControlFlow.from(requireActivity() as ChangeFlightActivity)
            .toNextStep(context, intent, outboundIdentifier)
    }

    /**
     * Logs a screen view on every start, including returns from the pickers.
     */
    override fun onStart() {
        super.onStart()
        activity?.let {
            EJAnalyticsTracker.trackScreenView(it, "BookFlightArrivalScreen")
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the return from the calendar or airport picker, so the
        // presenter can check the selected dates again.
        if (flightSearchPresenter != null) {
            flightSearchPresenter!!.validateDates()
        }
    }

    /**
     * Reads the starter extras again; after loadNewSearchFlightData has consumed them they are
     * gone, so this normally runs the default load.
     */
    fun refreshSearchFlightData() {
        val flowName = activity?.getIntent()?.getExtras()?.getString(BOOK_FLIGHT_STARTER_FLOW)
        val selectedDeparture = activity?.getIntent()?.getExtras()?.getString(BOOK_FLIGHT_DEPARTURE)
        val selectedDestination = activity?.getIntent()?.getExtras()?.getString(BOOK_FLIGHT_DESTINATION)
        loadNewSearchFlightData(flowName, selectedDeparture, selectedDestination)
    }

    /**
     * Builds the search analytics event from the criteria; a null form gives empty airport codes
     * and zero counts.
     */
    override fun trackFlightSearchEvent(searchCriteria: EJSearchCriteriaPO) {
        val form = searchCriteria.form
        val departureIata = form?.route?.originAirport?.iata ?: ""
        val destinationIata = searchCriteria.form?.route?.destinationAirport?.iata ?: ""
        val numAdult = form?.numAdults ?: 0
        // Both child bands count together: 1 band A and 2 band B children give 3.
        val numChild =
            (form?.numChildrenBandA ?: 0) + (form?.numChildrenBandB ?: 0)
        val numInfant = form?.numInfants ?: 0
        // For 2 adults, 3 children and 1 infant the pax string is "a:2-c:3-i:1".
        val pax = "a:$numAdult-c:$numChild-i:$numInfant"
        // Without a departure date a Date built from 0 is formatted instead, so the month
        // dimension is never skipped.
        val departDate =
            form?.departureDate ?: com.ixrerex.droid.easyjet.data.model.Date(0)

        // Keys are the analytics custom dimension indices
        val dimensions: HashMap<Int, String> =
            object : HashMap<Int, String>() {
                // Filled in an initializer block of an anonymous HashMap subclass; the map is
                // built once per event.
                init {
                    put(4, "$departureIata - $destinationIata")
                    put(
                        5,
                        TimeUtils.formatDate(departDate, "yyyyMM")
                    )
                    put(6, numAdult.toString())
                    put(7, numChild.toString())
                    put(8, numInfant.toString())
                    put(9, pax)
                }
            }

        // Category, action and label are fixed; the searched route, month and passengers travel
        // only in the dimensions.
        EJAnalyticsTracker.trackEventWithCustomDimens(
            "Flight Search",
            "Click",
            "Show Flights",
            dimensions
        )
    }
}
