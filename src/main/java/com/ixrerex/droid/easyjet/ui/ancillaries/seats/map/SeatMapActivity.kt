/*
 * Shows an aircraft seat map with one tab per passenger and passes user actions to a presenter,
 * which calls back through the view interface to update tabs, buttons, scroll position and the
 * activity result. Seat events arrive as broadcasts on three actions, and the receiver for them is
 * registered only between onResume and onPause. The presenter is created lazily on its first use
 * in onCreate, so the injected models it reads must already be set by then. Intent extras set
 * passenger preselection and a skip button, and each way of finishing sets a numeric result code
 * for the caller.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.map

import com.ixrerex.droid.easyjet.ui.base.getEjAnalyticsManager
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.google.android.material.tabs.TabLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.AirComponentSeatAssignment
import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.data.model.EJAirComponentSeatMap
import com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment
import com.ixrerex.droid.easyjet.databinding.ActivitySeatMapBinding
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.view.NextSeatSelectionDialog
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.view.SeatCompartmentView
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.view.seatview.SeatView
import com.ixrerex.droid.easyjet.ui.base.BaseActivity

import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils

import com.ixrerex.droid.easyjet.ui.ancillaries.seats.SeatSelectionModel
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.SeatMapHelper
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.SeatMapPresenter

import analytics.LocalAnalyticSession
import analytics.NextSeatsEvent
import analytics.SameSeatsEvent
import analytics.ScreenViewEvent

import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.setAccessibilityCustomDescription
import com.ixrerex.droid.easyjet.util.extension.setVisible
import com.ixrerex.droid.easyjet.util.extension.show

import com.ixrerex.droid.easyjet.util.features.FeatureManager

import com.ixrerex.droid.easyjet.ui.passenger.apis.getFullNameWithInfant

import javax.inject.Inject

class SeatMapActivity : BaseActivity(), SeatMapContract.View {

    @Inject
    lateinit var bookingModel: BookingModel

    @Inject
    lateinit var seatSelectionModel: SeatSelectionModel

    @Inject
    lateinit var accessibility: EJAccessibilityUtils

    @Inject
    lateinit var localAnalyticSession: LocalAnalyticSession

    @Inject
    lateinit var featureManager: FeatureManager

    private lateinit var binding: ActivitySeatMapBinding

    /**
     * Reads the same lazy seatSelectionHelper that populateSeatCompartments passes to each
     * compartment view, so the presenter and the seat views share one helper instance.
     */
    private val presenter: SeatMapContract.Presenter by lazy {
        SeatMapPresenter(
            bookingModel, seatSelectionModel, seatSelectionHelper, accessibility
        )
    }

    /**
     * The seat that last got an overlay, kept so toggleAndScrollToSeat can remove its highlight
     * when a different seat is chosen.
     */
    private var currentSeatView: SeatView? = null

    /**
     * Lazy, so onResume registers and onPause unregisters the same instance; unregisterReceiver
     * throws IllegalArgumentException for a receiver that is not registered.
     */
    private val seatReceiver: BroadcastReceiver by lazy { createSeatReceiver() }

    private val seatSelectionHelper: SeatMapHelper by lazy {
        SeatMapHelper(seatSelectionModel)
    }

    private val seatIntentFilter: IntentFilter by lazy {
        createSeatIntentFilter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySeatMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The loading state is shown before initView, so it covers the time the presenter spends
        // setting up the view.
        showLoading()
        presenter.initView(this)
        binding.seatSubmitButton.setOnClickListener { presenter.onSubmitClick() }
    }

    override fun onDestroy() {
        accessibility.removeStateChangeListener()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so seat events are handled only while the
        // screen is in the foreground.
        unregisterReceiver(seatReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a screen view is tracked each time the user comes back to this
        // screen, not just once per creation.
        trackEvent()
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        ContextCompat.registerReceiver(this, seatReceiver, seatIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            presenter.onWindowFocusChange()
            // Window focus can be gained many times. The skip-button branch removes the extras so
            // a later focus gain does not apply them again. A paxId without that flag stays until
            // consumeIntentExtras is called through the view interface.
            handleIntentExtras()
        }
    }

    override fun showLoading() {
        super.showLoading()
        binding.scrollView.show()
    }

    override fun setupToolbar(departure: String, destination: String) {
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.clear.setOnClickListener { presenter.onClearSeatsSelected() }
        binding.fromAirport.text = departure
        binding.toAirport.text = getString(R.string.seatSelection_seatMapScreen_header, destination)
    }

    override fun populateTabs(passengerSeatAssignment: List<PassengerSeatAssignment>) {

        val tabCount = passengerSeatAssignment.size
        val context = this
        // Four or more passengers switch the tabs to scrolling; three or fewer keep the layout's
        // default mode.
        if (tabCount > 3) {
            binding.seatMapsTabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        }

        passengerSeatAssignment.forEach {
            val displayName = it.getFullNameWithInfant(context)
            val seatNumber = it.seat?.number
            addPassengerTab(displayName, seatNumber)
        }
        // A reselected tab reports to the presenter in the same way as a newly selected one. Name
        // and number are read back from the tab's custom view, and a missing view gives empty
        // strings.
        binding.seatMapsTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab?) {
                val name = tab?.customView?.findViewById<TextView>(R.id.name)?.text?.toString().orEmpty()
                val number = tab?.customView?.findViewById<TextView>(R.id.number)?.text?.toString().orEmpty()
                presenter.onTabChanged(name, number)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val name = tab?.customView?.findViewById<TextView>(R.id.name)?.text?.toString().orEmpty()
                val number = tab?.customView?.findViewById<TextView>(R.id.number)?.text?.toString().orEmpty()
                presenter.onTabChanged(name, number)
            }
        })

        // Passes along whether the seat numbers on the tabs are showing now, so the presenter can
        // choose whether to call updateVisibilityOfSeatNumbers.
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, prevScrollY ->
                presenter.onScrollChanged(
                    scrollY, prevScrollY, isSeatNumberVisible()
                )
            })
    }

    override fun hideClearButton() {
        // Only the label is emptied: the view stays visible and in place, and its click listener
        // is still set.
        binding.clear.text = ""
    }

    override fun onBackPressed() {
        // Sets 1921 first; a later path such as the cancel dialog may replace it with another code
        // before finish.
        setResult(1921)
        presenter.onBackPressed()
    }

    override fun showClearButton(isOnlyOneSeatAssigned: Boolean) {
        // One assigned seat gives the single "clear" label; any other count gives "clear all".
        binding.clear.text = if (isOnlyOneSeatAssigned)
            getString(R.string.seatSelection_seatMapScreen_clear)
        else getString(R.string.seatSelection_seatMapScreen_clearAll)
    }

    override fun setupContentDescription() {
        binding.toolbar.contentDescription = getString(R.string.accessibility_selectseats_screen_title)
        if (intent.getBooleanExtra("isTransitioningToNextSeatMap", false)) {
            binding.toolbar.contentDescription = getString(R.string.accessibility_seatMapScreen_NextFlight_transition_hint)
        }
        // Reads the texts set by setupToolbar, so it names the route only if that ran first.
        binding.fromAirport.contentDescription =
            binding.fromAirport.text.toString().plus(" ").plus(binding.toAirport.text.toString())
        binding.seatSubmitButton.setAccessibilityCustomDescription(getString(R.string.accessibility_seatMapScreen_done_hint))
        binding.clear.setAccessibilityCustomDescription(getString(R.string.accessibility_seatMapScreen_clear_hint))
    }

    override fun updateVisibilityOfSeatNumbers(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so hidden numbers take no space in the tab.
        tabNumberViews().forEach { it.visibility = if (isVisible) View.VISIBLE else View.GONE }
    }

    /**
     * Tabs with no custom view or no number view are skipped, so the list can be shorter than
     * tabCount.
     */
    private fun tabNumberViews(): List<TextView> = (0 until binding.seatMapsTabLayout.tabCount).mapNotNull {
        binding.seatMapsTabLayout.getTabAt(it)?.customView?.findViewById<TextView>(R.id.number)
    }

    /**
     * The first tab speaks for all of them, since updateVisibilityOfSeatNumbers sets every tab
     * alike; with no tabs this gives false.
     */
    private fun isSeatNumberVisible() = tabNumberViews().firstOrNull()?.visibility == View.VISIBLE

    override fun showSubmitButton(isVisible: Boolean) {
        // The skip button is hidden every time submit visibility is set, whatever isVisible is.
        binding.seatSkipButton.setVisible(false)
        binding.seatSubmitButton.setVisible(isVisible)
    }

    private fun getComponentAssignment(flightIndex: Int): AirComponentSeatAssignment? {
        val components = bookingModel.seatMapDetails?.form?.components
        // Null when seat map details, form or components are absent; an index outside the list
        // throws IndexOutOfBoundsException.
        return components?.get(flightIndex)
    }

    override fun populateSeatCompartments(seatMap: EJAirComponentSeatMap) {
        val seatsGroup = binding.seatsGroup
        seatsGroup.addOnLayoutChangeListener(SeatsGroupLayoutListener(seatsGroup, this))
        val helper = seatSelectionHelper
        val analyticsManager = getEjAnalyticsManager()
        // Carries a running offset across compartments: each addRows call returns where the next
        // compartment starts, so if the first returns 10, the second is given 10.
        var seatOffset = 0
        val compartmentViews = seatMap.airplane?.compartments?.map { compartment ->
            SeatCompartmentView(this).apply {
                configure(
                    accessibility,
                    seatSelectionModel,
                    helper,
                    analyticsManager,
                    localAnalyticSession
                )
                seatOffset = addRows(compartment, seatOffset)
            }
        }
        // A null airplane or compartment list adds nothing. Each view is posted, so it joins the
        // group on a later main-thread pass, and posts run in compartment order.
        compartmentViews?.forEach {
            seatsGroup.post { seatsGroup.addView(it) }
        }
    }

    override fun showCancelSelectionDialog() {
        AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle).setMessage(R.string.seatSelection_seatMapScreen_cancelPrompt_description)
            .setCancelable(false).setPositiveButton(R.string.dialogue_yes) { _, _ ->
                presenter.confirmCancel()
                // confirmCancel runs first. 1922 is set only when all three presenter checks pass;
                // otherwise the earlier result, such as 1921 from onBackPressed, stays.
                if (presenter.hasAllSeats() && presenter.hasNoConflicts() && presenter.canSubmit()) {
                    setResult(1922)
                }
                finish()
            }.setNegativeButton(R.string.dialogue_no, null).create().show()
    }

    override fun changeTab(tabIndex: Int) {
        // An index with no tab returns null, so nothing is selected.
        binding.seatMapsTabLayout.getTabAt(tabIndex)?.select()
    }

    /**
     * TabLayout gives -1 when no tab is selected.
     */
    override fun currentTab(): Int = binding.seatMapsTabLayout.selectedTabPosition

    override fun removeSeatNumberFromAllTabs() {
        // Every tab goes back to the pick-seat label, unlike removeSeatNumberFromTab, which resets
        // only the selected one.
        tabNumberViews().forEach { it.text = getString(R.string.seatSelection_seatMapScreen_pickSeat) }
    }

    override fun hideTabs() {
        binding.seatMapsTabLayout.hide()
    }

    override fun removeSeatNumberFromTab() {
        currentTabNumberView()?.text = getString(R.string.seatSelection_seatMapScreen_pickSeat)
    }

    /**
     * With no selected tab, getTabAt(-1) gives null, so addSeatNumberToTab and
     * removeSeatNumberFromTab do nothing.
     */
    private fun currentTabNumberView(): TextView? = binding.seatMapsTabLayout.getTabAt(currentTab())?.customView?.findViewById(R.id.number)

    override fun dismissLoading() {
        binding.scrollView.show()
        super.dismissLoading()
    }

    override fun addSeatNumberToTab(seatNumber: String) {
        currentTabNumberView()?.text = seatNumber
    }

    override fun finishScreen() {
        finish()
    }

    /**
     * Each finish path sets its own code for the caller to tell outcomes apart: 1920 success, 1921
     * back, 1922 confirmed, 1923 skipped and 1924 seats result, plus RESULT_OK in
     * finishWithResult.
     */
    fun finishWithConfirmed() {
        setResult(1922)
        finish()
    }

    fun finishWithSkipped() {
        setResult(1923)
        finish()
    }

    fun finishWithSuccess() {
        setResult(1920)
        finish()
    }

    /** The last flight's seats are chosen: seat selection takes them. */
    override fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Gives the presenter a Context through the view interface without a cast.
     */
    override val context: Context get() = this

    override fun setFocusableInTouchMode(enabled: Boolean) {
        binding.root.isFocusableInTouchMode = enabled
    }

    override fun setEmptyTitleForAccessibility() {
        binding.toolbar.contentDescription = ""
    }

    private fun addPassengerTab(passengerName: String?, seatNumber: String?) {
        val currentTabView = View.inflate(this, R.layout.view_seatmap_tab, null).apply {
            // The !! throws if the tab layout lacks the name or number view.
            findViewById<TextView>(R.id.name)!!.text = passengerName
            findViewById<TextView>(R.id.number)!!.text = seatNumber ?: resources.getString(R.string.seatSelection_seatMapScreen_pickSeat)
        }
        val newTab = binding.seatMapsTabLayout.newTab()
            .apply {
                customView = currentTabView
                // The tag keeps the passenger name so setupTab can put it in the content
                // description.
                tag = passengerName
            }
        // The description is built from the texts as they are now; later seat number changes only
        // alter the number TextView.
        newTab.setupTab()
        binding.seatMapsTabLayout.addTab(newTab)
    }

    // TalkBack reads a tab as the passenger's name and the seat number (or the pick-seat label) it shows.
    private fun TabLayout.Tab.setupTab() {
        contentDescription = listOfNotNull(tag as? String, customView?.findViewById<TextView>(R.id.number)?.text).joinToString(" ")
    }

    override fun toggleAndScrollToSeat(seat: SeatView?, isScrollEnabled: Boolean) {
        seat?.apply {
            showOverlay()
            if(isScrollEnabled) {
                scrollToSeat(this)
            }
        }
        // The old highlight is removed only when a different seat, or null, comes in. Passing the
        // same seat again keeps its overlay, and a null seat leaves no current seat.
        if (currentSeatView != null && currentSeatView != seat) {
            currentSeatView?.removeHighlight()
        }
        currentSeatView = seat
    }

    override fun fallback() {
        // No result is set here, so the caller gets whatever code was set before, or the default
        // cancelled result.
        Toast.makeText(this, getString(R.string.error_unknown), Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * false selects the next-seats variant of the dialog and its NextSeatsEvent.
     */
    override fun showSeatSelectionDialogTransition(departureAirport: String, destinationAirport: String, nextFlightDate: Date?) =
        showNextSeatSelectionDialog(departureAirport, destinationAirport, nextFlightDate, false)

    private fun showNextSeatSelectionDialog(departureAirport: String?, destinationAirport: String?, nextFlightDate: Date?, isSameSeatsSelectionDialog: Boolean) {

        val lowerPackageName = MainApplication.getInstance().getLowerPackageName()
        if (isSameSeatsSelectionDialog) {
            // The !! throws if the application returns no package name.
            ejAnalyticsManager.track(SameSeatsEvent(lowerPackageName!!))
        } else {
            ejAnalyticsManager.track(NextSeatsEvent(lowerPackageName!!))
        }

        // Positive finishes with 1924 and negative with 1920. Either way this screen closes.
        NextSeatSelectionDialog(this).show(
            onPositiveButtonClick = { finishWithSeatsResult() },
            onNegativeButtonClick = { finishWithSuccess() },
            nextFlightDate = nextFlightDate,
            fromAirport = departureAirport,
            toAirport = destinationAirport,
            isSameSeatsSelectionDialog = isSameSeatsSelectionDialog
        )
    }

    // Scroll distance that brings the seat to the middle of the visible area below the tabs and legend
    private fun computeScrollOffset(seat: SeatView): Int {
        val coords = IntArray(2)
        val scrollRect = Rect().apply {
            binding.scrollView.getGlobalVisibleRect(this)
        }
        seat.getLocationOnScreen(coords)
        val seatScreenY = coords[1]
        val seatTop = seatScreenY - binding.seatMapsTabLayout.height
        val legendHeight = binding.legend.root.height
        // Example: seat at screen y 900, tabs 100 tall, legend 50, visible scroll area 600 gives
        // 900 - 100 - 50 - 300 = 450, a scroll of 450 pixels down.
        return seatTop - legendHeight - (scrollRect.height() / 2)
    }

    private fun scrollToSeat(seat: SeatView) {
        binding.scrollView.smoothScrollBy(0, computeScrollOffset(seat))
    }

    /**
     * These action strings must match the ones checked in createSeatReceiver and the ones used by
     * whatever sends the broadcasts.
     */
    private fun createSeatIntentFilter(): IntentFilter = IntentFilter().apply {
        addAction("seatSelectedEventAction")
        addAction("seatRemovedEventAction")
        addAction("nextPassengerSelectedEventAction")
    }

    private fun createSeatReceiver(): BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "nextPassengerSelectedEventAction" -> {
                    // A missing extra gives passenger id 0.
                    val paxId = intent.getIntExtra("nextPassengerSelectedEventValue", 0)
                    presenter.onNextPassengerSelected(paxId)
                }
                "seatRemovedEventAction" -> presenter.onSeatRemoved()
                "seatSelectedEventAction" -> {
                    // A seat event without a value is ignored.
                    intent.getStringExtra("seatSelectedEventValue")?.let {
                        presenter.onSeatSelected(it)
                    }
                }
            }
        }
    }

    private fun handleIntentExtras() {
        if (intent.hasExtra("paxId")) {
            if (intent.hasExtra("shouldPreselectPreviouslySelectedSeats")) {
                // The preselect flag is given to the presenter before onHandleIntentExtras, so it
                // is already set while the passenger is handled.
                presenter.setShouldPreselect(intent.getBooleanExtra("shouldPreselectPreviouslySelectedSeats", false))
            }
            // The passenger id falls back to 0 if the extras bundle is absent.
            presenter.onHandleIntentExtras(intent?.extras?.getInt("paxId") ?: 0)
        }
        if (intent.hasExtra("shouldShowSkipButton")) {
            binding.seatSkipButton.setVisible(intent.getBooleanExtra("shouldShowSkipButton", false))
            // Skip uses the same presenter handler as submit, and the submit button is hidden
            // while skip is offered.
            binding.seatSkipButton.setOnClickListener { presenter.onSubmitClick() }
            binding.seatSubmitButton.setVisible(false)
            consumeIntentExtras()
        }
    }

    /**
     * Removes all three extras, so a later window focus gain finds none of them and does nothing.
     */
    override fun consumeIntentExtras() {
        if (intent.hasExtra("paxId")) {
            intent.removeExtra("paxId")
        }
        if (intent.hasExtra("shouldPreselectPreviouslySelectedSeats")) {
            intent.removeExtra("shouldPreselectPreviouslySelectedSeats")
        }
        if (intent.hasExtra("shouldShowSkipButton")) {
            intent.removeExtra("shouldShowSkipButton")
        }
    }

    fun finishWithSeatsResult() {
        setResult(1924)
        finish()
    }

    private fun trackEvent() {
        // A missing index gives -1, which is not 0, so the page name becomes "Seats - Inbound".
        val isOutboundFlight = intent.getIntExtra("flightComponentIndexNumber", -1) == 0
        var analyticsPageName =
            when (isOutboundFlight) {
                true -> "Seats - Outbound"
                false -> "Seats - Inbound"
            }

        val extrasState: String? = intent.getStringExtra("AncillariesExtraIntentState")
        // Multisector wins over the extras state. Otherwise MY_ITINERARY on the outbound flight
        // gives "Post-Booking: Extras: Seats - Outbound", and any other state keeps the plain
        // name.
        if (bookingModel.isMultiSectorBooking) {
            analyticsPageName = "Post-Booking: Seats - Multisector"
        } else if (extrasState == "MY_ITINERARY") {
            analyticsPageName = "Post-Booking: Extras: $analyticsPageName"
        } else if (extrasState == "CHECK_IN") {
            analyticsPageName = "Check - In: Extras: $analyticsPageName"
        }

        analyticsPageName.let {
            ejAnalyticsManager.track(ScreenViewEvent(it, getSimpleClassName()))
        }
    }
}
