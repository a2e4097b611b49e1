/*
 * Drives the check-in screen. On create it builds the view model and dispatches a booking refresh,
 * and on every resume it reads the booking reference, last name and flags from the launching
 * intent and dispatches a load. A collector tied to the lifecycle turns each view model state into
 * UI work: it toggles the spinner, rebuilds the flight and passenger panels, opens bottom sheets
 * whose submit sends a new action back, shows errors, or hands navigation to ControlFlow.
 * Passenger-row callbacks only dispatch actions, so the view model picks each follow-up state.
 * Closing passes a result back when the to_checkin extra was set.
 */
package com.ixrerex.droid.easyjet.ui.passenger.checkin.v2

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import infopopup.InfoPopupOptions
import infopopup.InfoPopupView
import com.ixrerex.droid.easyjet.ui.booking.itinerary.FlightCardViewListener

import cj.CheckInAllState
import cj.CheckInStatusMessage
import cj.Passenger2
import cj.PassengerCheckInButton

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.Flight
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchForm
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.model.booking.Component
import com.ixrerex.droid.easyjet.databinding.ActivityCheckinBinding
import com.ixrerex.droid.easyjet.databinding.ToolbarBinding
import com.ixrerex.droid.easyjet.domain.model.NoticeOfRightsEnabled
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.ui.booking.itinerary.GhostScheduleLink
import com.ixrerex.droid.easyjet.ui.booking.itinerary.flightcard.FlightCardView
import com.ixrerex.droid.easyjet.ui.passenger.checkin.v2.view.PassengersToCheckInView
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView
import com.ixrerex.droid.easyjet.ui.widget.StyledDialogView
import com.ixrerex.droid.easyjet.util.extension.clickableSpanWithCallback

import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils

import com.ixrerex.droid.easyjet.ui.booking.BookingModel

import analytics.ViewEvent
import ik.CheckInAnalyticsEvent
import ik.DownloadAllAnalyticsEvent
import ik.DownloadAllModalAnalyticsEvent

import java.util.HashMap

import javax.inject.Inject

import garnofen.core.di.viewmodel.DaggerViewModelFactory

import ok.StringUtils2
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils

import com.ixrerex.droid.easyjet.util.features.FeatureManager

import com.ixrerex.cmsandroid.Cms

import com.ixrerex.droid.common.ControlFlow
import com.ixrerex.droid.common.Notifications

import com.ixrerex.droid.easyjet.ui.passenger.checkin.checkinall.CheckInAllBottomSheet

/**
 * Renders CheckInViewModel states as one flight card plus one passenger list per booking
 * component. As FlightCardViewListener, only the info page, disruption note and disruption URL callbacks
 * do anything here.
 */
class CheckInActivity : BaseActivity(), FlightCardViewListener {

    /**
     * Supplies the CheckInViewModel in onCreate, so it must be injected before onCreate reaches
     * the ViewModelProvider call.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Feature flags are read again on each Loaded render, so a flag change shows up on the next
     * render.
     */
    @Inject
    lateinit var featureManager: FeatureManager

    /**
     * Created in onCreate before any dispatch. sendInitialEvent, the state collector and
     * requestCheckInData all depend on it being set first.
     */
    private lateinit var viewModel: CheckInViewModel
    /**
     * Inflated before anything else in onCreate. The toolbar binding and every state handler read
     * their views from it.
     */
    private lateinit var binding: ActivityCheckinBinding

    /**
     * Points into the activity binding's included toolbar and is used only by setUpAppbar.
     */
    private lateinit var toolbarBinding: ToolbarBinding

    /**
     * Assigned only when showRightsDialog runs. dismissRightsDialog is reached only from that
     * dialog's done button, so it never reads this before it is set.
     */
    private lateinit var guestDialog: AlertDialog

    /**
     * Created on first use and then reused for each flight card and info popup, to read whether
     * accessibility services are on.
     */
    private val accessibility by lazy {
        EJAccessibilityUtils(context())
    }

    /**
     * Re-read from the intent on every resume. The click lambdas read this property when they run,
     * not when they are built, so they always see the latest value.
     */
    private var importedFlag = false

    /**
     * The order matters: the binding and the view model must exist before the refresh is
     * dispatched and before the collector starts reading states.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckinBinding.inflate(layoutInflater)
        toolbarBinding = binding.checkinActivityToolbar
        viewModel = ViewModelProvider(this, viewModelFactory).get(CheckInViewModel::class.java)
        setContentView(binding.root)

        // Dispatches RefreshBooking once per creation. The full LoadBooking follows from onResume.
        sendInitialEvent()

        setUpAppbar()
        observeCheckInState()
    }

    /**
     * Runs after onCreate and again each time the user returns from another screen, so the booking
     * reloads with fresh data on each return.
     */
    override fun onResume() {
        super.onResume()
        requestCheckInData()
    }

    /**
     * Maps every CheckInState to UI work. The language code is read once and used as the analytics
     * label for the download-all events.
     */
    private fun observeCheckInState() {
        val language = MainApplication.getInstance().lowerPackageName
        // launchWhenStarted suspends collection while the activity is stopped, so states are only
        // applied while the views are on screen.
        lifecycleScope.launchWhenStarted {
            viewModel.observeState().collect { state ->
                when (state) {
                    is CheckInState.Loaded -> {
                        // Hides the spinner and shows the content that requestCheckInData hid
                        // before the load.
                        binding.progressBar.isVisible = false
                        binding.contentView.isVisible = true
                        // Rebuilds every flight card and passenger list from scratch, using the
                        // per-component maps keyed by component index.
                        renderFlights(
                            binding.flightPanelContainer,
                            state.checkInData.bookingInfo.components,
                            state.checkInData.bookingInfo.bookingModel,
                            state.checkInData.bookingInfo.completedReservation,
                            state.checkInData.passengers,
                            state.checkInData.mapOfCheckInAllFlagsPerFlight,
                            state.checkInData.mapOfEligiblePassengersForDownloadAllFlights,
                            state.checkInData.textInfo,
                            state.checkInData.bookingInfo.listOfFlights,
                            state.checkInData.checkInConfig.maxBoardingPassesAllowed
                        )

                        // Airport check-in windows are used only when the feature is on. With it
                        // on, the loaded flight list must hold at least one flight, because the
                        // first entry is read directly.
                        val originAirport =
                            if (featureManager.isAirportCheckInTimesEnabled()) {
                                state.checkInData.bookingInfo.listOfFlights[0].route?.originAirport
                            } else {
                                null
                            }

                        // Falls back to 2 hours and 30 days when the feature is off, the route is
                        // missing, or the airport has no value for that field.
                        val closeBeforeHours = originAirport?.onlineCheckInClosesHoursBefore ?: 2
                        val openBeforeDays = originAirport?.onlineCheckInOpensDaysBefore ?: 30
                        binding.headerCheckin.showHeader(
                            state.checkInData.checkInConfig.header,
                            closeBeforeHours,
                            openBeforeDays
                        )

                        binding.headerCheckin.updateInfoBox(
                            state.checkInData.headerInfo,
                            state.checkInData.headerDetails,
                            ejAnalyticsManager
                        )
                    }
                    CheckInState.Loading -> {
                        binding.progressBar.isVisible = true
                        binding.contentView.isVisible = false
                    }
                    is CheckInState.Failed -> {
                        // A failed load shows a generic error and closes the screen. The close
                        // goes through the overridden finish, so the caller still gets the
                        // to_checkin result.
                        Notifications.show(
                            getString(R.string.error_unknown),
                            Notifications.Style.ERROR, true
                        )
                        finish()
                    }
                    is CheckInState.ShowMessage -> {
                        // Sends the message back as a StatusLoaded action, so the view model, not
                        // the activity, decides how to show it.
                        val message = state.message
                        viewModel.dispatch(
                            CheckInAction.StatusLoaded(message)
                        )
                    }
                    CheckInState.ShowRightsDialog -> {
                        showRightsDialog()
                    }
                    is CheckInState.NextStep -> {
                        // Hands the step to ControlFlow with the FETCH_FROM_DATABASE marker. The
                        // activity stays open underneath.
                        ControlFlow.from(this@CheckInActivity)
                            .toNextStep(
                                this@CheckInActivity,
                                state.step,
                                "FETCH_FROM_DATABASE"
                            )
                    }
                    is CheckInState.ShowAllFlightsChoice -> {
                        // The sheet's submit gives a boolean. It is forwarded with the flight,
                        // passenger, reference and component index carried by this state.
                        val dialog = CheckInAllBottomSheet()
                        dialog.setOnSubmitClickListener {
                            viewModel.dispatch(
                                CheckInAction.ConfirmCheckInAll(
                                    this@CheckInActivity,
                                    it,
                                    state.flight,
                                    state.passenger,
                                    state.reference,
                                    state.componentIndex
                                )
                            )
                        }
                        // The sheets opened by these states all use the checkinall tag.
                        dialog.show(supportFragmentManager, "checkinall")
                    }
                    is CheckInState.ShowDownloadAll -> {
                        // The modal view is tracked before the sheet opens. The choice is tracked
                        // later, on submit.
                        ejAnalyticsManager.track(DownloadAllModalAnalyticsEvent(language))
                        val dialog = CheckInAllBottomSheet()

                        val text = getString(R.string.boardingpasses_downloadall_modal_title)
                        dialog.setTitle(text)
                        dialog.setOnSubmitClickListener {
                            // A true choice is tracked as All flights and a false one as Just this
                            // flight. The same boolean is then passed on as the last positional
                            // argument.
                            ejAnalyticsManager.track(
                                DownloadAllAnalyticsEvent(language, if (it) "All flights" else "Just this flight")
                            )
                            viewModel.dispatch(
                                CheckInAction.DownloadButtonClick(
                                    this@CheckInActivity,
                                    null,
                                    state.flight,
                                    state.passenger,
                                    state.reference,
                                    state.componentIndex,
                                    state.linkedPassenger,
                                    importedFlag,
                                    true,
                                    state.hasTapped,
                                    it,
                                    listOfFlights = state.listOfFlights
                                )
                            )
                        }
                        dialog.show(supportFragmentManager, "checkinall")
                    }
                    is CheckInState.NextStepNoArgs ->
                        ControlFlow.from(this@CheckInActivity)
                            .toNextStep(this@CheckInActivity, state.step)
                    is CheckInState.AddApis -> {
                        // Navigates to the APIS step and closes this screen, so returning from
                        // that step does not land back here.
                        ControlFlow.from(this@CheckInActivity)
                            .toNextStep(this@CheckInActivity, state.step, "add apis")
                        finish()
                    }
                    CheckInState.Idle -> {
                        // do nothing
                    }
                    CheckInState.SessionExpired -> {
                        // Same close path as a failed load, but with the session-expired message.
                        Notifications.show(
                            getString(R.string.error_sessionexpired),
                            Notifications.Style.ERROR, true
                        )
                        finish()
                    }
                    is CheckInState.ShowSingleFlightChoice -> {
                        // Same sheet as the all-flights choice, but the submitted boolean becomes
                        // canDownloadAll on a single CheckInButtonClick.
                        val dialog = CheckInAllBottomSheet()
                        dialog.setOnSubmitClickListener {
                            viewModel.dispatch(
                                CheckInAction.CheckInButtonClick(
                                    this@CheckInActivity,
                                    null,
                                    state.flight,
                                    state.passenger,
                                    state.reference,
                                    state.componentIndex,
                                    state.linkedPassenger,
                                    importedFlag,
                                    canDownloadAll = it,
                                    listOfFlights = state.listOfFlights
                                )
                            )
                        }
                        dialog.show(supportFragmentManager, "checkinall")
                    }
                }
            }
        }
    }

    /**
     * Sends RefreshBooking, only from onCreate.
     */
    private fun sendInitialEvent() {
        viewModel.dispatch(CheckInAction.RefreshBooking)
    }

    /**
     * The back arrow calls finish(), so leaving by the toolbar also runs the to_checkin result
     * logic.
     */
    fun setUpAppbar() {
        toolbarBinding.toolbarTitle.text = util.StringUtils.format(getString(R.string.checkin_checkin_title))
        toolbarBinding.toolbar.setNavigationIcon(R.drawable.action_bar_back_arrow)
        toolbarBinding.toolbar.navigationContentDescription =
            getString(R.string.accessibility_back_button_web_view)
        toolbarBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun requestCheckInData() {
        // The spinner shows at once, before any state arrives. A Loaded state reverses it.
        binding.progressBar.isVisible = true
        binding.contentView.isVisible = false

        // Missing extras become empty strings, and both values are uppercased before they reach
        // the view model.
        val pnr = StringUtils2.nullToEmpty(intent.getStringExtra("pnr")).uppercase()
        val lastName = StringUtils2.nullToEmpty(intent.getStringExtra("lastname")).uppercase()
        val fromPassengersList = intent.getBooleanExtra("from_passenger_list", false)

        // Stored on the activity as well as dispatched, because the flight cards and the passenger
        // callbacks read it later.
        importedFlag = intent.getBooleanExtra("imported_flag", false)

        viewModel.dispatch(
            CheckInAction.LoadBooking(pnr, lastName, importedFlag, fromPassengersList)
        )
    }

    /**
     * Builds a styled dialog with the rights title and body. Its close button is the only way out
     * that is wired here.
     */
    private fun showRightsDialog() {
        val guestDialogBuilder = AlertDialog.Builder(this)
        val dialogView = StyledDialogView(this).apply {
            this.setTitleAndMessage(
                ViewUtils.getString(this, R.string.checkin_rights_title),
                ViewUtils.getString(this, R.string.checkin_rights_body)
            )
            this.setCancelButton(
                ViewUtils.getString(this, R.string.common_close),
                ViewUtils.getString(this, R.string.common_close)
            )
        }
        // Kept in the field so that dismissRightsDialog can check and close this same instance.
        guestDialog = guestDialogBuilder.setView(dialogView).create()

        guestDialog.show()

        // The done view is looked up after show(), once the dialog's views exist. If no such view
        // is found, no listener is attached.
        guestDialog.findViewById<CustomTextView>(R.id.done)?.apply {
            this.setOnClickListener {
                dismissRightsDialog()
            }
        }
    }

    /**
     * Closing the rights dialog also closes the whole screen. A dialog that is not showing leaves
     * the activity open.
     */
    private fun dismissRightsDialog() {
        if (guestDialog.isShowing) {
            this.guestDialog.dismiss()
            finish()
        }
    }

    /**
     * Children are added in pairs, one flight card followed by one passenger view per component,
     * in component order. The component's position is the key into the passengers, textInfo and
     * flag maps.
     */
    fun renderFlights(
        flightPanelContainer: LinearLayout,
        components: List<Component>,
        bookingModel: BookingModel,
        completedReservation: Booking,
        passengers: Map<Int, List<Passenger2>>,
        mapOfCheckInAllFlagsPerFlight: HashMap<String, CheckInAllState?>,
        mapOfEligiblePassengersForDownloadAllFlights: Map<Int, List<Passenger2>>,
        textInfo: Map<Int, CheckInStatusMessage?>,
        listOfFlights: List<Flight>,
        maxBoardingPassesAllowed: Int
    ) {
        // The notice-of-rights banner is refreshed on every render, so a new setting shows up on
        // the next Loaded state.
        updateNoticeOfRightsVisibility()
        // Clearing first stops repeated Loaded states from stacking duplicate cards.
        flightPanelContainer.removeAllViews()

        components.forEachIndexed { index, component ->
            val flightCard = FlightCardView(this)

            flightCard.configure(
                flightCardViewListener = this,
                shouldShowOfflineVersion = false,
                bookingModel = bookingModel,
                completedReservation = completedReservation,
                imported = importedFlag,
                onlineOnInitialization = true,
                cmp = component,
                componentIndex = index,
                isAccessibilityEnabled = accessibility.isEnabled(),
                ejAnalyticsManager = ejAnalyticsManager,
                isCheckInScreen = true,
                isChangeAllFlightPopupEnabled = featureManager.isFlightCardNewDesignEnabled()
            )
            // Terminals are hidden on every card on this screen.
            flightCard.hideTerminals()
            // The card is added before its passenger view, so each component's passengers appear
            // below its own card.
            flightPanelContainer.addView(flightCard)

            // A passenger view is created and added even when the component has no passenger list,
            // in which case it stays unbound.
            val passengersView = PassengersToCheckInView(this)
            val passengerList = passengers[index]
            if (passengerList != null) {
                // Only the component's first flight number is used. For example, index 1 with
                // flight AB12 looks up the key "1AB12".
                val flightNumber = component.flights.firstOrNull()?.number ?: ""
                // flags are keyed by component index followed by the first flight number
                val checkInAllFlag = mapOfCheckInAllFlagsPerFlight[index.toString() + flightNumber]
                // Download-all needs the feature flag on and the passenger count within the
                // boarding pass limit. Every callback only tracks analytics where shown and
                // dispatches an action.
                passengersView.bindPassengers(
                    passengers = passengerList,
                    checkInAllFlag = checkInAllFlag,
                    textInfo = textInfo[index],
                    isDownloadAllPassesEnabled = featureManager.isDocumentsUploadEnabled() &&
                        isWithinBoardingPassLimit(maxBoardingPassesAllowed, passengerList),
                    onStandByClicked = {},
                    onBoardingPassClicked = { boardingPass ->
                        ejAnalyticsManager.track(
                            ViewEvent("View")
                        )
                        viewModel.dispatch(CheckInAction.BoardingPassTapped(boardingPass))
                    },
                    onDownloadBoardingPassClicked = { pax ->
                        ejAnalyticsManager.track(
                            CheckInAnalyticsEvent.DOWNLOAD_BOARDING_PASS
                        )
                        viewModel.dispatch(
                            CheckInAction.DownloadButtonClick(
                                this@CheckInActivity,
                                checkInAllFlag,
                                pax.flight,
                                pax.passenger,
                                pax.reference,
                                pax.componentIndex,
                                pax.linkedPassenger,
                                importedFlag,
                                singleFlight = true,
                                hasTapped = false,
                                eligiblePassengers = mapOfEligiblePassengersForDownloadAllFlights,
                                listOfFlights = listOfFlights
                            )
                        )
                    },
                    onSeatAtGateClicked = {},
                    onMaxBoardingPassClicked = {},
                    onCheckInClicked = { pax ->
                        viewModel.dispatch(
                            CheckInAction.CheckInButtonClick(
                                this@CheckInActivity,
                                pax.checkInAllState,
                                pax.flight,
                                pax.passenger,
                                pax.reference,
                                pax.componentIndex,
                                pax.linkedPassenger,
                                importedFlag,
                                canDownloadAll = false,
                                listOfFlights = listOfFlights
                            )
                        )
                    },
                    onCheckInAllClicked = { flag, pax ->
                        viewModel.dispatch(
                            CheckInAction.CheckInAllClick(
                                this@CheckInActivity,
                                flag,
                                pax.flight,
                                pax.passenger,
                                pax.reference,
                                pax.componentIndex,
                                pax.linkedPassenger,
                                (pax as? PassengerCheckInButton.CheckInButton)?.checkInAllState?.isEnabled ?: false
                            )
                        )
                    },
                    onDownloadAllPassesClicked = { pax ->
                        viewModel.dispatch(
                            CheckInAction.DownloadButtonClick(
                                this@CheckInActivity,
                                checkInAllFlag,
                                pax.flight,
                                pax.passenger,
                                pax.reference,
                                pax.componentIndex,
                                pax.linkedPassenger,
                                importedFlag,
                                singleFlight = true,
                                hasTapped = true,
                                eligiblePassengers = mapOfEligiblePassengersForDownloadAllFlights
                            )
                        )
                    },
                    ejAnalyticsManager = ejAnalyticsManager
                )
            }

            // Added whether or not passengers were bound, which keeps the card-then-passengers
            // pairing for every component.
            flightPanelContainer.addView(passengersView)
        }
    }

    /**
     * Counts passengers whose button is a download or a boarding pass button, and allows up to and
     * including the maximum. For example, with a maximum of 4, three such passengers pass, four
     * pass, and five fail.
     */
    private fun isWithinBoardingPassLimit(maxBoardingPassesAllowed: Int, passengers: List<Passenger2>) =
        passengers.filter { it.button is PassengerCheckInButton.DownloadBoardingPass || it.button is PassengerCheckInButton.BoardingPassButton }.size <= maxBoardingPassesAllowed

    override fun openChangeFlight(
        isDisrupted: Boolean,
        componentIndex: Int,
        isChangeAllFlightsFlow: Boolean?
    ) {
    }

    override fun openFlightTracker(form: FlightInfoSearchForm) {
    }

    override fun requestRefund(componentIndex: Int) {
    }

    /**
     * Only the disrupt1 and disrupt3 page names build a view. The local guestDialog hides the
     * field of the same name. The popup's close lambdas capture this local and read it when
     * clicked, after it has been assigned below.
     */
    override fun showInfoPopup(infoPageName: String, isGuestBooking: Boolean) {
        var guestDialog: android.app.AlertDialog? = null
        val dialogView: View? = when (infoPageName) {
            "disrupt1" -> {
                InfoPopupView(
                    context(),
                    null,
                    0,
                    InfoPopupOptions.Disrupt1(
                        isGuestBooking = isGuestBooking,
                        isAccessibilityEnabled = accessibility.isEnabled()
                    ) {
                        guestDialog?.dismiss()
                    }
                )
            }
            "disrupt3" -> {
                InfoPopupView(
                    context(),
                    null,
                    0,
                    InfoPopupOptions.Disrupt3(
                        isGuestBooking = isGuestBooking,
                        isAccessibilityEnabled = accessibility.isEnabled()
                    ) {
                        guestDialog?.dismiss()
                    }
                )
            }
            else -> null
        }

        // The dialog cannot be cancelled with back or an outside tap, so it closes only through
        // the popup's own dismiss callback.
        guestDialog = AlertDialog.Builder(this).setView(dialogView).setCancelable(false).create()
        if (guestDialog?.isShowing != true) {
            guestDialog?.show()
        }
    }

    override fun onRefreshRequested() {
    }

    /**
     * Shows a dialog whose message links to the disruption page for the app's locale. The link URL
     * comes from the CMS GhostScheduleLink entry.
     */
    override fun showDisruptionDialog() {
        val disruptionLink: GhostScheduleLink = Cms.getInstance().get(GhostScheduleLink::class.java)
        val locale = MainApplication.getInstance().lowerPackageName
        val url = disruptionLink.getLinkByLocale(locale)
        val title = getString(R.string.sc_disrupt2_header)
        val message = getString(R.string.sc_disrupt2_content)
        val linkText = getString(R.string.sc_disrupt2_content_link)

        // The same action serves both the span click and the accessibility click on the whole
        // message.
        val onClickAction: () -> Unit = {
            GenericWebviewActivity.loadContent(this, "", url)
        }

        // The span covers the first place the link text appears in the message, so the translated
        // message must contain the link text.
        val ssb = message.clickableSpanWithCallback(
            ContextCompat.getColor(this, R.color.primary_text),
            message.indexOf(linkText),
            message.indexOf(linkText) + linkText.length,
            underlined = true,
            onClickAction
        )

        val disruptionDialog = AlertDialog.Builder(
            this,
            R.style.AppCompatAlertDialogStyle
        ).setTitle(title)
            .setMessage(ssb)
            .setPositiveButton(R.string.common_done) { dialog, _ ->
                dialog.dismiss()
            }.create()
        // The message TextView is looked up only after show(), once the dialog has built its
        // views.
        disruptionDialog.show()

        (disruptionDialog.findViewById(android.R.id.message) as TextView?)?.also {
            // Without LinkMovementMethod the clickable span would not react to taps.
            it.movementMethod = LinkMovementMethod.getInstance()
            // With accessibility on, a tap anywhere on the message opens the link, so a screen
            // reader user does not have to hit the span itself.
            if (EJAccessibilityUtils(it.context).isEnabled()) {
                it.setOnClickListener { _ ->
                    onClickAction()
                }
            }
        }
    }

    /**
     * Passes the URL straight to GenericWebviewActivity's disruption manager entry point.
     */
    override fun openDisruptionManager(url: String) {
        GenericWebviewActivity.goToDisruptionManager(this@CheckInActivity, url)
    }

    /**
     * Every exit path, including back navigation and state-driven closes, passes through here,
     * apart from the seat-selection hand-back, which keeps its own result.
     */
    override fun finish() {
        // Only callers that set to_checkin get this result. It is a custom code, 180 + 182, with a
        // to_checkin flag. Other callers get no result set here.
        if (intent.getBooleanExtra("to_checkin", false)) {
            val i = Intent()
            i.putExtra("to_checkin", true)
            setResult(180 + 182, i)
        }
        super.finish()
    }

    /**
     * Reads the CMS setting on each call. A value of 0 hides the banner and any other value shows
     * it.
     */
    private fun updateNoticeOfRightsVisibility() {
        val noticeOfRightsEnabled: NoticeOfRightsEnabled =
            Cms.getInstance().get(NoticeOfRightsEnabled::class.java)
        if (noticeOfRightsEnabled.isEnabled() == 0) {
            binding.noticeOfRightsCheckin.visibility = View.GONE
        } else {
            binding.noticeOfRightsCheckin.visibility = View.VISIBLE
        }
    }

    /**
     * Handles only OK results that carry data with seatselection set. Every other result leaves
     * this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            val goToSeatSelection = data.getBooleanExtra("seatselection", false)
            if (goToSeatSelection) {
                val intent = Intent()
                val savedIntent = getIntent()
                // The booking reference is forwarded only when this screen was opened with
                // to_checkin, mirroring the condition in finish().
                if (savedIntent.getBooleanExtra("to_checkin", false)) {
                    intent.putExtra(
                        "pnr",
                        savedIntent.getStringExtra("pnr")
                    )
                }
                intent.putExtra("seatselection", true)
                setResult(Activity.RESULT_OK, intent)
                // Calls super.finish() directly so the overridden finish() cannot replace this OK
                // seat-selection result with the to_checkin result.
                super.finish()
            }
        }
    }
}
