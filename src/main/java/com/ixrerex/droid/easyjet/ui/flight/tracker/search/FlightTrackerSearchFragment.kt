/*
 * Runs the flight tracker search screen, where the user searches either by route (origin and
 * destination airports picked in AirportSelectorActivity) or by flight number, for a chosen date
 * and a departures or arrivals filter. The submit button sends one SearchRequest event to
 * FlightTrackerViewModel. UiStateEventCollector receives the UI states that come back and calls
 * the internal methods here to show dialogs, toggle loading or forward a search form. The selected
 * airports, date, filter and tab live in fields shared by the listeners, and the airports are also
 * kept in the saved-instance Bundle. The order of steps is fixed: onCreate builds the view model,
 * onCreateView inflates the binding, then onViewCreated restores input, wires the views, starts
 * collecting states and loads upcoming trips.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.search

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.Airport
import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchFilter
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchForm
import com.ixrerex.droid.easyjet.data.model.Route
import com.ixrerex.droid.easyjet.databinding.FlightTrackerSearchBinding
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.booking.airports.AirportSelectorActivity
import com.ixrerex.droid.easyjet.ui.widget.CustomCardView
import com.ixrerex.droid.easyjet.ui.widget.EjCustomRadioView
import com.ixrerex.droid.easyjet.ui.widget.FlightTrackerDatePickerView
import airportorder.AirportOrderType
import datetime.CalendarBuilder
import dateutils.DateFormatter
import extensions.hide
import extensions.setTabFont
import extensions.show
import injection.ViewModelFactory
import trackerevents.FlightTrackerEvent
import trackerviewmodel.FlightTrackerViewModel
import javax.inject.Inject

/**
 * The fragment is its own listener for the radio and date picker widgets, and it registers itself
 * in setupDepartureArrivalCustomRadioView and setUpCustomDatePickerView.
 */
class FlightTrackerSearchFragment : BaseFragment(), EjCustomRadioView.SelectionChangeListener,
    FlightTrackerDatePickerView.DateSelectionListener {

    companion object {

        /**
         * Tab 0 is the route search, and any other tab position counts as a flight-number search.
         */
        private const val FLIGHT_BY_ROUTE_TAB_POSITION = 0
        /**
         * This value and the next are compared against the "target" string extra that
         * AirportSelectorActivity returns to onActivityResult.
         */
        private const val ORIGIN_AIRPORT_KEY = "ORIGIN"
        private const val DESTINATION_AIRPORT_KEY = "DESTINATION"
        private const val DEFAULT_FLIGHT_CODE = "EZY"
        /**
         * Bundle keys used by onSaveInstanceState and restoreFilledDetails, so the two methods
         * must keep using the same keys.
         */
        private const val ROUTE_ORIGIN_KEY: String = "route_origin_key"
        private const val ROUTE_DESTINATION_KEY: String = "route_destination_key"

    }

    /**
     * Assigned in onCreate, so it must not be touched before then.
     */
    lateinit var viewModel: FlightTrackerViewModel

    /**
     * Must be injected before onCreate runs, because the view model is built from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var fragmentBinding: FlightTrackerSearchBinding? = null
    /**
     * Starts as DEPARTURES to match the initial left selection made in
     * setupDepartureArrivalCustomRadioView, and onChange updates it later.
     */
    private var flightInfoSearchFilter: FlightInfoSearchFilter = FlightInfoSearchFilter.DEPARTURES
    /**
     * Replaced in setUpCustomDatePickerView by the picker's initial selection, so a submit without
     * touching the picker still sends the picker's date.
     */
    private var selectedDate: Date = Date()
    private var originAirport: Airport? = null
    private var destinationAirport: Airport? = null
    /**
     * Throws if read outside the view's lifetime, which is why changeLoadingState checks isAdded
     * first.
     */
    private val binding get() = fragmentBinding!!
    private var currentTabPosition: Int = FLIGHT_BY_ROUTE_TAB_POSITION
    
    private val isSearchByRoute: Boolean
        get() = currentTabPosition == FLIGHT_BY_ROUTE_TAB_POSITION

    private val flightCode: String
        get() = binding.flightNumberSelection.flightPrefixCode

    private val flightNumber: String
        get() = binding.flightNumberSelection.flightNumber

    /**
     * Builds a fresh Route on each read from the two airport fields, so either side may be null
     * and changes to the returned object do not write back.
     */
    private val route: Route
        get() {
            val route = Route()
            route.originAirport = originAirport
            route.destinationAirport = destinationAirport
            return route
        }

    /**
     * Returns -1 because the layout is inflated through view binding in onCreateView.
     */
    override fun layoutId() = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.status_color)
        viewModel = ViewModelProvider(this, viewModelFactory).get(FlightTrackerViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the binding, so it runs here after onCreateView and before the views are wired.
        restoreFilledDetails(savedInstanceState)
        initView()
        renderUIStateEvents()
        // Runs last, after collection has started, so the state that answers LoadUpcomingTrips is
        // received.
        getUpcomingTripsToDisplayFlightDetails()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        fragmentBinding =
            FlightTrackerSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the airports whenever the view is destroyed, so a recreated view shows them only
        // if restoreFilledDetails finds them in a Bundle.
        if (originAirport != null || destinationAirport != null) {
            destinationAirport = null
            originAirport = null
        }
        // The custom widgets are released while the binding still exists, and the binding is
        // dropped last.
        binding.flightNumberSelection.release()
        binding.flightTrackerDatePicker.release()
        binding.customRadio.release()
        binding.searchFlightDetailsContainer.removeAllViews()
        fragmentBinding = null
    }

    override fun onResume() {
        // Reapplies the status bar colour set in onCreate each time the fragment resumes, for
        // example after returning from the airport selector.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.status_color)
        super.onResume()
    }

    private fun getUpcomingTripsToDisplayFlightDetails() {
        // The progress bar stays visible until a handled state calls changeLoadingState(false),
        // such as NoTripsFound, Offline or ShowFlightDetails.
        changeLoadingState(true)
        viewModel.onEvent(FlightTrackerEvent.LoadUpcomingTrips)
    }

    private fun restoreFilledDetails(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // A missing key gives null, so each side restores independently, and only the restored
            // sides are written to the view.
            originAirport = it.getSerializable(ROUTE_ORIGIN_KEY) as Airport?
            destinationAirport = it.getSerializable(ROUTE_DESTINATION_KEY) as Airport?
            originAirport?.let { binding.airportOriginDestinationSelectionView.setDepartureAirport(it.name, false) }
            destinationAirport?.let { binding.airportOriginDestinationSelectionView.setDestinationAirport(it.name, false) }
        }
    }

    private fun preDecorateViewDetails() {
        binding.searchFlightDetailsContainer.setShadowGravity(CustomCardView.ShadowGravity.BOTTOM)
        // Seeds the flight-number widget with the default prefix, which showAirportCodesDialog can
        // later replace.
        binding.flightNumberSelection.setUpDefaultValue(DEFAULT_FLIGHT_CODE)
        binding.flightTrackerPopupWrapper.visibility = View.VISIBLE
        binding.flightTrackerPopupText.setText(R.string.flightstatus_disclaimer_screens)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the airports are saved, so the date, filter and tab fall back to their defaults
        // when the fragment is recreated.
        outState.putSerializable(ROUTE_ORIGIN_KEY, originAirport)
        outState.putSerializable(ROUTE_DESTINATION_KEY, destinationAirport)
        super.onSaveInstanceState(outState)
    }

    private fun setUpTabLayout() {
        val tabLayout = binding.tabLayout
        tabLayout.setTabFont(getString(R.string.font_book))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The position is stored before the flipper changes, and isSearchByRoute reads it
                // when submit is pressed.
                currentTabPosition = tab.position
                onSearchTypeTabChanged(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Does nothing when no view in the activity has focus.
     */
    private fun hideSoftKeyboard() {
        activity?.let {
            val view = it.currentFocus
            if (view != null) {
                val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    private fun onSearchTypeTabChanged(position: Int) {
        hideSoftKeyboard()
        // The tab position is used directly as the flipper child index, so the tab order must
        // match the flipper's children.
        binding.routeFlightNumberFlipper.displayedChild = position
    }

    private fun setupDepartureArrivalCustomRadioView() {
        binding.customRadio.setOnChangeSelectionListener(this)
        binding.customRadio.setSelection(true, false)
    }

    private fun initListeners() {
        // Every input is sent whatever tab is shown, and the view model chooses route or number
        // fields through isSearchByRoute.
        binding.submitButton.setOnClickListener {
            viewModel.onEvent(
                FlightTrackerEvent.SearchRequest(
                    date = selectedDate,
                    isSearchByRoute = isSearchByRoute,
                    route = route,
                    prefixCode = flightCode,
                    flightNumber = flightNumber,
                    originAirportCode = binding.airportOriginDestinationSelectionView.selectedDepartureText.toString(),
                    destinationAirportCode = binding.airportOriginDestinationSelectionView.selectedDestinationText.toString(),
                    filter = flightInfoSearchFilter
                )
            )
        }

        // The codes come back as a LoadAirportCodes state, which the collector turns into
        // showAirportCodesDialog.
        binding.flightNumberSelection.setDropDownButtonListener {
            viewModel.onEvent(FlightTrackerEvent.AirportCodesRequested)
        }

        binding.airportOriginDestinationSelectionView.setDepartureAirportTextViewClickListener {
            startAirportSelectionActivity(AirportSelectorActivity.Target.ORIGIN)
        }
        binding.airportOriginDestinationSelectionView.setDestinationAirportTextViewClickListener {
            startAirportSelectionActivity(AirportSelectorActivity.Target.DESTINATION)
        }
        binding.airportOriginDestinationSelectionView.setCloseDepartureAirportButtonClickListener {
            onCloseDepartureClick()
        }
        binding.airportOriginDestinationSelectionView.setCloseDestinationAirportButtonClickListener {
            onCloseDestinationClick()
        }
        binding.airportOriginDestinationSelectionView.setSwapAirportsButtonClickListener {
            onRouteReverseClick()
        }
    }

    private fun renderUIStateEvents() {
        // Collection pauses while the view lifecycle is below CREATED and is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The collector holds this fragment and calls its internal methods for each state.
            viewModel.uiStateEvents().collect(UiStateEventCollector(this@FlightTrackerSearchFragment))
        }
    }

    internal fun showAirportCodesDialog(airportCodes: List<String>) {
        val builder = AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle)
        // which is the index of the tapped row, and it indexes the same list that was turned into
        // the dialog items.
        builder.setItems(airportCodes.toTypedArray()) { dialog, which ->
            binding.flightNumberSelection.setFlightPrefixCode(airportCodes[which])
            dialog.dismiss()
        }

        builder.create().show()
    }

    private fun initView() {
        setUpTabLayout()
        setupDepartureArrivalCustomRadioView()
        setUpCustomDatePickerView()
        preDecorateViewDetails()
        initListeners()
    }

    internal fun changeLoadingState(shouldShowLoading: Boolean) {
        // Returns early when the fragment is detached, because states can arrive through the
        // collector at any time.
        if (!isAdded) return
        if (shouldShowLoading) {
            binding.progressBar.show()
            binding.flightTrackerContainer.hide()
        } else {
            binding.progressBar.hide()
            binding.flightTrackerContainer.show()
        }
    }

    private fun startAirportSelectionActivity(target: AirportSelectorActivity.Target) {
        // The current route is passed so the selector sees both airports, and the result arrives
        // in onActivityResult.
        val intent = Intent(activity, AirportSelectorActivity::class.java).apply {
            putExtra("group check", true)
            putExtra("target", target)
            putExtra("route", route)
            putExtra("virtual", false)
            putExtra("fromFlightTracker", true)
        }
        // Request code 0 is never checked, so onActivityResult handles any result that carries
        // data.
        startActivityForResult(intent, 0)
    }

    /**
     * Gives the picker a start date, the current date and two bounds built from one
     * CalendarBuilder, then seeds selectedDate from the picker's own selection.
     */
    private fun setUpCustomDatePickerView() {
        val calendarBuilder = CalendarBuilder()
        val startDay = calendarBuilder.minusDays(1)
        val minDay = calendarBuilder.plusDays(1)
        val maxDay = calendarBuilder.plusDays(2)
        binding.flightTrackerDatePicker.setDates(
            startDay.toDate(),
            calendarBuilder.toDate(),
            minDay.toDate(),
            maxDay.toDate()
        )
        binding.flightTrackerDatePicker.setDateSelectionListener(this)
        selectedDate = DateFormatter.toModelDate(binding.flightTrackerDatePicker.selectedDateTime)
    }

    /**
     * Swaps the fields and the view together, and a missing airport is shown as an empty string.
     */
    private fun onRouteReverseClick() {
        val temp = originAirport
        originAirport = destinationAirport
        destinationAirport = temp
        binding.airportOriginDestinationSelectionView.toggleSwapRotation()
        binding.airportOriginDestinationSelectionView.setDepartureAirport(originAirport?.name
                ?: "", true)
        binding.airportOriginDestinationSelectionView.setDestinationAirport(destinationAirport?.name
                ?: "", true)
    }

    private fun onCloseDepartureClick() {
        originAirport = null
        binding.airportOriginDestinationSelectionView.setDepartureAirport("", false)
        // The swap button needs both airports, so clearing one side always hides it before the
        // order is recomputed.
        binding.airportOriginDestinationSelectionView.hideSwapButton()
        setDepartureDestinationCorrectOrder(false)
    }

    private fun onCloseDestinationClick() {
        destinationAirport = null
        binding.airportOriginDestinationSelectionView.setDestinationAirport("", false)
        binding.airportOriginDestinationSelectionView.hideSwapButton()
        setDepartureDestinationCorrectOrder(false)
    }

    /**
     * If neither side is selected, the previous filter is kept.
     */
    override fun onChange(isLeftSelected: Boolean, isRightSelected: Boolean) {
        if (isLeftSelected) {
            flightInfoSearchFilter = FlightInfoSearchFilter.DEPARTURES
        } else if (isRightSelected) {
            flightInfoSearchFilter = FlightInfoSearchFilter.ARRIVALS
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result is applied only when it carries data, both airport texts are non-null, and the
        // "target" extra names one side. Only that side is updated from the returned route, and
        // then the swap button and order are refreshed.
        data?.let { intent ->
            if (binding.airportOriginDestinationSelectionView.selectedDepartureText != null
                && binding.airportOriginDestinationSelectionView.selectedDestinationText != null
            ) {
                val target = intent.getStringExtra("target")
                target?.let {
                    val route =
                        intent.getSerializableExtra("route") as Route?
                    if (target == ORIGIN_AIRPORT_KEY) {
                        binding.airportOriginDestinationSelectionView.setDepartureAirport(
                            route?.originAirport?.name
                        )
                        originAirport = route?.originAirport
                    } else if (target == DESTINATION_AIRPORT_KEY) {
                        binding.airportOriginDestinationSelectionView.setDestinationAirport(
                            route?.destinationAirport?.name
                        )
                        destinationAirport = route?.destinationAirport
                    }
                    setSwapButton()
                    setDepartureDestinationCorrectOrder(true)
                }
            }
        }
    }

    /**
     * Shows the swap button only when both displayed airport texts are non-empty, for example
     * "London" and "Paris", and hides it otherwise.
     */
    private fun setSwapButton() {
        val isDepartureFilled =
            !binding.airportOriginDestinationSelectionView.selectedDepartureText.isNullOrEmpty()
        val isDestinationFilled =
            !binding.airportOriginDestinationSelectionView.selectedDestinationText.isNullOrEmpty()
        if (isDepartureFilled && isDestinationFilled) {
            binding.airportOriginDestinationSelectionView.showSwapButton()
        } else binding.airportOriginDestinationSelectionView.hideSwapButton()
    }

    /**
     * Flips the view to destination-first only when just the destination is set. For any other mix
     * the order is departure-first, and the destination hint is blanked only when the origin is
     * set and the destination is not. The labels are reapplied on every call.
     */
    private fun setDepartureDestinationCorrectOrder(disableAnimation: Boolean) {
        if (originAirport == null && destinationAirport != null) {
            binding.airportOriginDestinationSelectionView.animateDirection(
                AirportOrderType.DESTINATION_DEPARTURE, disableAnimation
            )
        } else {
            binding.airportOriginDestinationSelectionView.animateDirection(
                AirportOrderType.DEPARTURE_DESTINATION, disableAnimation
            )
            binding.airportOriginDestinationSelectionView.setDestinationHintText(when {
                originAirport != null && destinationAirport == null -> ""
                else -> context?.getString(R.string.flighttracker_selectarrival)
            })
        }
        binding.airportOriginDestinationSelectionView.setDestinationLabelText(context?.getString(R.string.flightsearch_flyto))
        binding.airportOriginDestinationSelectionView.setDepartureLabelText(context?.getString(R.string.flightsearch_flyfrom))
    }

    override fun onDateSelected(selectedDay: java.util.Date?) {
        // A null date is ignored, so the previous selection is kept.
        selectedDay?.let { selectedDate = DateFormatter.toModelDate(it) }
    }

    /**
     * NoTripsFound and NoMatchingCriteria only stop the loading and leave the search form showing.
     */
    internal fun handleNoMatchingCriteriaTripsFoundState() {
        changeLoadingState(false)
    }

    /**
     * Called for FormSubmitted states, and it passes the form back to the view model as a
     * FlightInfoSearch event.
     */
    internal fun makeFlightInfoSearchRequest(flightInfoSearchForm: FlightInfoSearchForm) {
        viewModel.onEvent(FlightTrackerEvent.FlightInfoSearch(flightInfoSearchForm))
    }
}
