/*
 * Runs the seat and extras selection screen as the view half of a presenter contract. The
 * presenter and its interactor are built lazily from injected repositories and models, and
 * onCreate asks the presenter for initial data. The presenter then calls back into the view
 * methods here to build flight sections, toggle buttons, show nag popups, car hire and price, and
 * to choose where to go next. Seat map screens are opened for a result, and their result codes
 * come back through onActivityResult to the presenter. isChangeFlow, ancillariesExtraIntentState
 * and isNavigatingToNextSeatsScreen are shared between setup, navigation and the onResume
 * analytics.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.AirComponent
import com.ixrerex.droid.easyjet.data.model.AirComponentSeatAssignment
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.databinding.ActivitySeatSelectionBinding
import com.ixrerex.droid.easyjet.domain.repository.BenefitsRepository
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.flightsection.FlightSectionView
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.SeatMapActivity
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.nag.NagPopupView
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.nag.NewFareOptionsNagPopupView
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.home.controlflow.BookingFlow
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.ui.booking.carhire.upsell.CTStartingPage
import com.ixrerex.droid.easyjet.ui.utils.LoadingDialog
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.SeatSelectionModel
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import analytics.AnalyticsSection
import analytics.LocalAnalyticSession
import analytics.NagCtaSelectedEvent
import analytics.ScreenViewEvent
import com.ixrerex.droid.easyjet.ui.booking.carhire.GarnoFenManager
import com.ixrerex.droid.easyjet.ui.booking.carhire.helper.CTBookingDetails
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection.SeatSelectionInteractor
import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarHireSummary
import com.ixrerex.droid.easyjet.util.extension.hideKeyboard
import com.ixrerex.droid.easyjet.util.extension.invisible
import com.ixrerex.droid.easyjet.util.extension.show
import fares.BundleType
import bookingextensions.hasCabinBagSelections
import com.ixrerex.droid.common.ControlFlow
import com.ixrerex.droid.common.Notifications
import com.ixrerex.droid.easyjet.ui.utils.EJUtils
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker
import com.ixrerex.droid.easyjet.util.analytics.EJGTMUtils
import analytics.AnalyticsEvent
import javax.inject.Inject

class SeatSelectionActivity : BaseActivity(), SeatSelectionContract.View {

    private lateinit var binding: ActivitySeatSelectionBinding
    private lateinit var accessibilityUtils: EJAccessibilityUtils
    private var loadingDialog: LoadingDialog? = null
    private var isChangeFlow: Boolean = false
    private var nagPopupDialog: AlertDialog? = null
    private var newFareOptionsNagPopupDialog: AlertDialog? = null
    /**
     * Nullable and copied from nextScreenMap when a seat map is opened, then reset to false on a
     * RESULT_OK result. onResume compares it with false, so null and true both give an empty
     * screen name.
     */
    private var isNavigatingToNextSeatsScreen: Boolean? = false
    /**
     * Holds an empty string when the intent has no such extra, which matches neither state that
     * onResume checks.
     */
    private var ancillariesExtraIntentState: String = ""
    /**
     * Lazy, so the repositories are read on first use; that first use must come after injection,
     * or the lateinit fields throw.
     */
    private val interactor: SeatSelectionContract.Interactor by lazy { SeatSelectionInteractor(bookingRepository, changeBookingRepository) }
    /**
     * The presenter's change-flow flag comes from the same two extras as isChangeFlow in
     * setupToolbar, so the two agree whichever is evaluated first.
     */
    internal val presenter: SeatSelectionContract.Presenter by lazy { SeatSelectionPresenter(this, interactor, bookingModel, seatSelectionModel, userService, intent.getBooleanExtra("seat", false) || intent.getBooleanExtra("checkin", false)) }

    @Inject lateinit var bookingModel: BookingModel
    @Inject lateinit var seatSelectionModel: SeatSelectionModel
    @Inject lateinit var bookingRepository: BookingRepository
    @Inject lateinit var changeBookingRepository: ChangeBookingRepository
    @Inject lateinit var userService: EJUserService
    @Inject lateinit var benefitsRepository: BenefitsRepository
    @Inject lateinit var localAnalyticSession: LocalAnalyticSession

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySeatSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setupToolbar sets isChangeFlow and ancillariesExtraIntentState. The back handler and
        // openSeatSelectionScreen read both, so it must run before presenter.getInitialData so
        // that callbacks made during the load see them.
        setupToolbar()
        // populateFlightSection and the new fare options nag read accessibilityUtils.isEnabled().
        // This lateinit must therefore be set before presenter.getInitialData.
        accessibilityUtils = EJAccessibilityUtils(context())
        val shouldClearCabinBagSelections = intent.getBooleanExtra("shouldClearCabinBagSelections", false)
        // Cabin bag selections are dropped before getInitialData, so the presenter's first load
        // already sees them as null.
        if (shouldClearCabinBagSelections) bookingModel.cabinBagSelections = null
        presenter.getInitialData()
        // The button listeners are attached only after the initial load has been requested.
        binding.continueButton.setOnClickListener { presenter.onContinueButtonClick() }
        binding.skipButton.setOnClickListener { presenter.onSkipButtonClick() }
    }

// // NON-MODEL // /////////////////////////////////////////////////////////////////////////////////////////////////////
    private fun isAncillariesUpsellFlow(): Boolean {
        return intent.getBooleanExtra("ancillariesUpsellFlow", false)
    }

    private fun isFromMyItineraryScreen(): Boolean {
        return intent.getBooleanExtra("myItineraryFlow", false)
    }

    /**
     * Outside the change flow, car rental selections are removed and any cabin bag selections are
     * cleared before going back. In the change flow nothing is cleared, even if cabin bags exist.
     * Every path ends in presenter.onBackPressed.
     */
    private fun navigateBackOrClearCabinBagSelections() {
        if (!isChangeFlow) presenter.removeSelectionsFor(mutableListOf(AnalyticsSection.CAR_RENTAL))
        if (!isChangeFlow && hasCabinBagSelections(bookingModel)) {
            bookingModel.cabinBagSelections = null
            presenter.onBackPressed()
        } else presenter.onBackPressed()
    }

    private fun setupToolbar() {
        // Reads the same "seat" and "checkin" extras as the presenter's constructor argument.
        isChangeFlow = intent.getBooleanExtra("seat", false) || this.intent.getBooleanExtra("checkin", false)

        val title = if (isChangeFlow) getString(R.string.seatSelection_title) else getString(R.string.extrasSelection_title)
        ancillariesExtraIntentState = intent.getStringExtra("AncillariesExtraIntentState") ?: ""

        this.title = title
        binding.appToolbar.toolbarTitle.text = title
        binding.appToolbar.toolbar.setNavigationIcon(R.drawable.action_bar_back_arrow)
        binding.appToolbar.toolbar.navigationContentDescription = getString(R.string.common_back)
        binding.appToolbar.toolbar.setNavigationOnClickListener { view ->
            navigateBackOrClearCabinBagSelections()
            view.hideKeyboard()
        }
    }

    /**
     * Replaces the view's layout params outright with full-width, wrap-height LinearLayout params
     * plus a top margin. When no margin is needed the params stay unset, so the container's
     * defaults apply on addView.
     */
    private fun addMarginIfNeeded(isMarginNeeded: Boolean, view: View) {
        if (isMarginNeeded) {
            val marginLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            marginLayoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.spacing_large)
            view.layoutParams = marginLayoutParams
        }
    }

    /**
     * Returns (body text, bold part) for the new fare options nag. An empty bundle name returns
     * two empty strings. A non-empty name other than the two known bundles still formats both
     * templates, but with empty arguments, so the template text itself is returned.
     */
    private fun getSeatSelectionNagBodyTextWithBoldContentPair(): Pair<String, String> {
        val bundleName = presenter.bundleName()
        val passengerMessage: String
        val bodyText: String

        if(bundleName.isEmpty()) return Pair("", "")

        when (bundleName) {
            BundleType.STANDARD_PLUS.displayName() -> {
                bodyText = getString(R.string.seatselection_nag_bundle_body_standardPlus_bundleName)
                passengerMessage =
                    getString(R.string.seatselection_nag_bundle_body_standardPlus_seatBandName)
            }
            BundleType.ESSENTIALS.displayName() -> {
                bodyText = getString(R.string.seatselection_nag_bundle_body_essentials_bundleName)
                passengerMessage =
                    getString(R.string.seatselection_nag_bundle_body_essentials_seatBandName)
            }
            else -> {
                bodyText = ""
                passengerMessage = ""
            }
        }

        // bodyText fills both the first and the third format argument of the template.
        val bundleText = getString(
            R.string.seatselection_nag_bundle_body,
            bodyText,
            passengerMessage,
            bodyText
        )
        val boldText = getString(R.string.seatselection_nag_bundle_body_bold, bodyText)

        return Pair(bundleText, boldText)
    }

// // LIFECYCLE // ////////////////////////////////////////////////////////////////////////////////////////////////////////
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1919 with RESULT_OK and non-null data forwards in-path car details to
        // the presenter.
        if (data != null && resultCode == RESULT_OK && requestCode == 1919) {
            presenter.onInPathCarSelected(GarnoFenManager.getSelectedInPathCarDetails(data))
        }

        if (resultCode == 1922) {
            presenter.onCarHireSkipped()
        }

        // Car hire results are treated as a successful result from here on
        val activityResult = if (resultCode == 1921 || resultCode == 1922) RESULT_OK else resultCode

        // The presenter always gets the mapped code. For example, 1922 first triggers
        // onCarHireSkipped and then arrives here as RESULT_OK.
        presenter.onSeatSelectionUpdated(requestCode, activityResult)

        // These codes reopen the seat map with nextScreenMap true: 1923 also preselects the same
        // seats and 1924 shows the skip button. For example, 1923 calls
        // openSeatSelectionScreen(true, true, false).
        if (activityResult == 1920 ||
            activityResult == 1923 ||
            activityResult == 1924
        ) {
            openSeatSelectionScreen(true, activityResult == 1923, activityResult == 1924)
            overridePendingTransition(R.anim.slidein_right, R.anim.slide_base)
        }

        // Restarts the booking flow with clear-top and single-top flags, so existing instances on
        // the stack are reused instead of stacked.
        if (activityResult == 7289) {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            ControlFlow.start(this, BookingFlow::class.java, intent)
        }

        // Only a RESULT_OK outcome resets the flag; the reopen codes above leave it as set by
        // openSeatSelectionScreen.
        if (activityResult == RESULT_OK) {
            isNavigatingToNextSeatsScreen = false
        }
    }

    override fun onResume() {
        super.onResume()
        // In the change flow a screen name is set only for the MY_ITINERARY or CHECK_IN states
        // while the flag is false. Otherwise it is empty, and the ScreenViewEvent below is still
        // tracked with that empty name.
        val screenName = if (this.isChangeFlow) {
            when {
                this.ancillariesExtraIntentState == "MY_ITINERARY" && isNavigatingToNextSeatsScreen == false -> "Post-Booking: Extras: Seats"
                this.ancillariesExtraIntentState == "CHECK_IN" && isNavigatingToNextSeatsScreen == false -> "Check-in: Extras: Seats"
                else ->  ""
            }
        } else {
            // Outside the change flow this availability event is tracked on every resume, even
            // when the screen name is empty.
            ejAnalyticsManager.track(AnalyticsEvent("validate_seat_selection_availability"))
            if (isNavigatingToNextSeatsScreen == false) "Seats and Cars" else ""
        }
        this.ejAnalyticsManager.track(
            ScreenViewEvent(
                screenName = screenName,
                screenClass = this.getSimpleClassName()
            )
        )
    }

    /**
     * super is not called, so leaving the screen is up to presenter.onBackPressed.
     */
    override fun onBackPressed() {
        navigateBackOrClearCabinBagSelections()
    }

    /**
     * accessibilityUtils is set in onCreate before the presenter is first used, so it is
     * initialised by the time onDestroy runs.
     */
    override fun onDestroy() {
        accessibilityUtils.removeStateChangeListener()
        accessibilityUtils.removeStateChangeListener()
        presenter.onDestroy()
        super.onDestroy()
    }

/// NAVIGATION  ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    override fun navigateToNextScreenWithUpdatedSeats(isLoggedIn: Boolean) {
        // The booking model is passed as an extra together with the change-flow flag and
        // permission to add a cabin bag.
        val intent = Intent()
        intent.putExtra("EXTRA_BOOKING_MODEL", bookingModel)
        intent.putExtra("ischangeFlow", isChangeFlow)
        intent.putExtra("SHOULD_ALLOW_TO_ADD_CABIN_BAG", true)
        // The booking model travels with this step, unlike navigateToAddCabinBagScreen, which
        // sends only the flags; the flow reads the step's name and its cabin bag flag.
        ControlFlow.from(this).toNextStep(this, intent, "to_cabin_bag_screen", true)
    }

// // VIEWS // ////////////////////////////////////////////////////////////////////////////////////////////////////////////
    override fun showSkipButton() {
        binding.skipButton.show()
        binding.continueButton.invisible()
    }

    override fun showContinueButton() {
        binding.continueButton.show()
        binding.skipButton.invisible()
    }

    override fun hideContinueButtonContainer() {
        binding.continueContainer.invisible()
    }

    override fun showContinueButtonContainer() {
        binding.continueContainer.show()
    }

    override fun scrollToTop() {
        // post defers the scroll until the queued layout work runs, so newly added sections are
        // measured first.
        binding.content.post {
            binding.content.smoothScrollTo(0, 0)
        }
    }

    override fun clearFlightSection() {
        binding.seatSelectionContainer.removeAllViews()
    }

    /**
     * Adds one FlightSectionView per component, and the list index becomes compIdx. Only index 0
     * gets no top margin: with two components, the second has spacing_large above it. The
     * parameter isChangeFlow shadows the field and is what gets passed on.
     */
    override fun populateFlightSection(isChangeFlow: Boolean, componentSeatAssignments: List<AirComponentSeatAssignment>) {
        componentSeatAssignments.forEachIndexed { i, component ->
            val flightSection = FlightSectionView(this)
            val shouldAddMargins = i != 0
            addMarginIfNeeded(shouldAddMargins, flightSection)
            flightSection.bind(
                bookingModel, compIdx = i, isChangeFlow = isChangeFlow,
                isAncillariesUpsellFlow = isAncillariesUpsellFlow(),
                accessibilityEnabled = accessibilityUtils.isEnabled(),
                passengerSeatAssignments = component.passengers?.toMutableList() ?: mutableListOf(),
                onChangeSeatClickListener = { paxId, componentIndex -> presenter.onChangeSeatButtonClick(paxId, componentIndex) },
                onSelectSeatClickListener = { index -> presenter.onSelectSeatButtonClick(index) }
            )
            // Each section's subscriptions are handed to the presenter, which holds them for
            // clearing.
            presenter.addSubscriptionsToClear(flightSection.listOfSubscriptionsToClear)
            // Passenger details are pushed to the presenter per component, and only outside the
            // change flow.
            if (!isChangeFlow) {
                val passengers = bookingModel.passengerDetails?.form?.passengers
                presenter.populatePassengers(passengers, component.passengers?.toMutableList() ?: mutableListOf())
            }
            binding.seatSelectionContainer.addView(flightSection)
        }
    }

    override fun showCarHireView() {
        // The car hire booking details are mapped from bookingModel as it is when this view is
        // shown.
        binding.carHireView.initialize(
            context = this,
            booking = CTBookingDetails.mapFrom(bookingModel),
            fromPage = CTStartingPage.SEATS,
            userService = userService,
            ejAnalyticsManager = ejAnalyticsManager
        )

        binding.carHireView.setRemovedCarListener { presenter.onCarRemoved() }
    }

    override fun showAtolView() {
        binding.atolView.show()
    }

    override fun hideAtolView() {
        binding.atolView.invisible()
    }

    /**
     * The result always carries seat=true, and it echoes checkin=true only when this screen was
     * launched with that extra.
     */
    override fun finishWithUpdatedSeats() {
        val data = Intent()
        data.putExtra("seat", true)
        if (intent.getBooleanExtra("checkin", false)) {
            data.putExtra("checkin", true)
        }
        setResult(RESULT_OK, data)
        finish()
    }

    override fun showEasyJetPlusCard(onCardClicked: () -> Unit) {
        binding.easyJetPlusLabel.text = getString(R.string.seatSelection_ejPlus_messageTitle)
        binding.easyJetPlusContainer.show()
        binding.easyJetPlusLabel.contentDescription = getString(R.string.accessibility_seatSelection_general_hint)
        // Only the header receives the click, not the whole container.
        binding.ejPlusHeader.setOnClickListener { onCardClicked() }
    }

    override fun showEJPlusInfo() {
        AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setTitle(getString(R.string.seatSelection_ejPlus_messageContentTitle))
            .setMessage(getString(R.string.seatSelection_ejPlus_messageContentBody))
            .setPositiveButton(getString(R.string.common_done)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Not cancelable, so the dialog closes only through its two actions. Each action tells the
     * presenter first and then dismisses the dialog.
     */
    private fun setupNagPopup(
        flexi: Boolean,
        hasChildOrInfant: Boolean
    ): AlertDialog {
        val popupView = NagPopupView(this)
        popupView.bind(
            isFlexi = flexi,
            hasChildOrInfant = hasChildOrInfant,
            onReservePressed = {
                presenter.onReserveSeatsNagPopupClick()
                hideNagPopup()
            },
            onSkipPressed = {
                presenter.onConfirmSkipButtonClick()
                hideNagPopup()
            }
        )

        popupView.logSeatNagCTASelectionAnalytics = { nagCta ->
            this.ejAnalyticsManager.track(
                NagCtaSelectedEvent(nagCta = nagCta)
            )
        }

        return AlertDialog.Builder(this)
            .setCancelable(false)
            .setView(popupView)
            .create()
    }

    override fun showNagPopup(flexi: Boolean, hasChildOrInfant: Boolean) {
        // The dialog is built once and cached, so flexi and hasChildOrInfant from the first call
        // stay in effect for later calls. For example, a first call with flexi=true followed by a
        // call with false still shows the flexi view.
        if (nagPopupDialog == null) {
            nagPopupDialog = setupNagPopup(flexi, hasChildOrInfant)
        }
        if (nagPopupDialog?.isShowing == false) {
            nagPopupDialog?.apply {
                show()
                // The window is resized and centred after show(), on the dialog's window.
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                window?.setGravity(Gravity.CENTER)
            }
        }
    }

    private fun hideNagPopup() {
        if (nagPopupDialog?.isShowing == true) {
            nagPopupDialog?.dismiss()
        }
    }

    private fun setUpNewFareOptionsNagPopup(
        hasChildOrInfant: Boolean
    ): AlertDialog {
        val popupView = NewFareOptionsNagPopupView(this)
        // The body text pair and the accessibility flag are evaluated once, when the popup is
        // first built.
        popupView.showNagPopup(
            hasChildOrInfant = hasChildOrInfant,
            seatSelectionNagBodyTextWithBoldContentPair = getSeatSelectionNagBodyTextWithBoldContentPair(),
            isAccessibilityEnabled = accessibilityUtils.isEnabled(),
            selectSeatCtaAction = {
                popupView.scrollToTop()
                presenter.onReserveSeatsNagPopupClick()
                hideNewFareOptionsNagPopup()
            },
            navigateBackToFareOptionsScreen = {
                popupView.scrollToTop()
                hideNewFareOptionsNagPopup()
                this.localAnalyticSession.logAnalytics(mutableListOf(AnalyticsSection.FARE_BUNDLE_SELECTION), false)
                this.localAnalyticSession.logAnalytics(mutableListOf(AnalyticsSection.LUGGAGE_INCLUDED_IN_BUNDLE), false)
                this.localAnalyticSession.logAnalytics(mutableListOf(AnalyticsSection.CABIN_BAGS_INCLUDED_IN_BUNDLE), false)
                this.localAnalyticSession.logAnalytics(mutableListOf(AnalyticsSection.FLIGHT), false)
                this.localAnalyticSession.logAnalytics(mutableListOf(AnalyticsSection.SEATS), false)
                presenter.onNewFareOptionsDeclined()
            }
        )

        return AlertDialog.Builder(this)
            .setCancelable(false)
            .setView(popupView)
            .create()
    }

    fun showNewFareOptionsNagPopup(hasChildOrInfant: Boolean) {
        // Cached like the other nag, so hasChildOrInfant from the first call is kept.
        if (newFareOptionsNagPopupDialog == null) {
            newFareOptionsNagPopupDialog = setUpNewFareOptionsNagPopup(hasChildOrInfant)
        }
        if (newFareOptionsNagPopupDialog?.isShowing == false) {
            newFareOptionsNagPopupDialog?.apply {
                show()
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                window?.setGravity(Gravity.CENTER)
            }
        }
    }

    internal fun hideNewFareOptionsNagPopup() {
        if (newFareOptionsNagPopupDialog?.isShowing == true) {
            newFareOptionsNagPopupDialog?.dismiss()
        }
    }

    override fun showContent() {
        binding.content.show()
    }

    override fun showCarHireError() {
        AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle).apply {
            setTitle(getString(R.string.common_error))
            setMessage(getString(R.string.error_notavailable))
            setPositiveButton(R.string.common_ok, null)
        }.create().show()
    }

    override fun trackSkipReserveSeat() {
        EJAnalyticsTracker.trackEvent("Seats", "Click", "Skip reserve seat")
    }

    override fun trackReserveSeatFromNagPopup() {
        EJAnalyticsTracker.trackEvent("Seats", "Click", "Reserve seat from nag popup")
    }

    // The seats go to the checkout step as post-booking (upsell) products in the change flow, booking ones otherwise.
    override fun logToGASeatsAtCheckout(
        componentSeatAssignments: List<AirComponentSeatAssignment>,
        originAirport: String?,
        destinationAirport: String?,
        flightReservationComponents: List<AirComponent?>?,
        currency: String?
    ) {
        // A null currency is sent as an empty string.
        EJAnalyticsTracker.logSeatsAtCheckout(
            componentSeatAssignments, currency.orEmpty(),
            if (isChangeFlow) EJGTMUtils.GA_UP_SELL_CATEGORY else EJGTMUtils.GA_BOOKING_CATEGORY
        )
    }

    override fun goHomeWithErrorMessage() {
        // The error notification is shown before moving to home and finishing this screen.
        showCommonErrorMessage()
        startActivity(EJUtils.getHomeIntent(this))
        finish()
    }

    fun showCommonErrorMessage() {
        Notifications.show(getString(R.string.error_unknown), Notifications.Style.ERROR, true)
    }

    /**
     * The dialog is cancelable. Only the positive button runs the callback; the negative button
     * only dismisses.
     */
    override fun showNotAllSeatsSelectedDialog(onPositiveButtonClick: () -> Unit) {
        AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle).apply {
            setTitle(resources.getString(R.string.booking_continue_question))
            setMessage(getString(R.string.partial_selection_all_msg))
            setCancelable(true)
            setPositiveButton(R.string.dialogue_continue) { _, _ -> onPositiveButtonClick() }
            setNegativeButton(R.string.dialogue_no) { dialog, _ -> dialog.dismiss() }
        }.show()
    }

    override fun showSubmitSeatsError(error: String) {
        AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle).apply {
            setTitle(getString(R.string.seatSelection_title))
            setMessage(error)
            setCancelable(false)
            setNegativeButton(R.string.dialogue_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            // Continue commits the seat selections before the booking model is sent to the contact
            // details step. This step passes the real login state, whereas the cabin bag steps
            // pass true.
            setPositiveButton(R.string.dialogue_continue) { _, _ ->
                bookingModel.commitSeatSelections()
                val data = Intent()
                data.putExtra("EXTRA_BOOKING_MODEL", bookingModel)
                ControlFlow.from(this@SeatSelectionActivity).toNextStep(this@SeatSelectionActivity, data, "to_contact_details", userService.isLoggedIn)
            }
        }.show()
    }

    override fun showTotalPrice(totalPrice: String) {
        binding.priceText.text = totalPrice
    }

    override fun updateCarHireView(carSummary: CarHireSummary) {
        binding.carHireView.updateCarSummary(carSummary)
    }

    fun updateLoadingDialogVisibility(shouldBeVisible: Boolean) {
        if (shouldBeVisible) {
            val message = getString(R.string.common_loading)
            loadingDialog = LoadingDialog(this, message, isCancelable = true)
        } else if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
    }

    fun navigateBackToFareOptionsScreen() {
        // Sends result code 3033 to the caller before finishing.
        setResult(3033)
        finish()
    }

    /**
     * Both session-expired exits show the same notification, then navigate and finish this screen.
     */
    override fun navigateToMyFlights() {
        Notifications.show(getString(R.string.error_sessionexpired), Notifications.Style.ERROR, true)
        MainActivity.startWithTrips(this.context(), 1)
        finish()
    }

    override fun navigateFlightSearch() {
        Notifications.show(getString(R.string.error_sessionexpired), Notifications.Style.ERROR, true)
        MainActivity.showFlightSearch(this)
        finish()
    }

    override fun continueWithClearedSeats(isLoggedIn: Boolean) {
        navigateToAddCabinBagScreen()
    }

    /**
     * Unlike navigateToNextScreenWithUpdatedSeats, only the two flags are sent, with no booking
     * model.
     */
    fun navigateToAddCabinBagScreen() {
        val data = Intent()
        data.putExtra("ischangeFlow", isChangeFlow)
        data.putExtra("SHOULD_ALLOW_TO_ADD_CABIN_BAG", true)
        ControlFlow.from(this).toNextStep(this, data, "to_cabin_bag_screen", true)
    }

    /**
     * The contract overload never preselects seats or shows the skip button.
     */
    override fun openSeatSelectionScreen(nextScreenMap: Boolean?) = openSeatSelectionScreen(nextScreenMap, false, false)

    /**
     * Opens the seat map for a result with ischangeFlow always false, unlike openChangeSeatScreen.
     * Preselection takes precedence: when it is true, paxId 0 and the preselect flag are sent and
     * shouldShowSkipButton is ignored. isNavigatingToNextSeatsScreen takes nextScreenMap as given,
     * null included, which changes the onResume screen name.
     */
    fun openSeatSelectionScreen(
        nextScreenMap: Boolean?,
        shouldPreselectSameSeats: Boolean,
        shouldShowSkipButton: Boolean
    ) {
        val data = Intent(this@SeatSelectionActivity, SeatMapActivity::class.java)
        data.putExtra("ischangeFlow", false)
        data.putExtra("flightComponentIndexNumber", seatSelectionModel.getCompIdx())
        data.putExtra("myItineraryFlow", isFromMyItineraryScreen())
        data.putExtra("AncillariesExtraIntentState", ancillariesExtraIntentState)

        if (shouldPreselectSameSeats) {
            data.putExtra("paxId", 0)
            data.putExtra("shouldPreselectPreviouslySelectedSeats", shouldPreselectSameSeats)
        } else if (shouldShowSkipButton) data.putExtra("shouldShowSkipButton", shouldShowSkipButton)

        isNavigatingToNextSeatsScreen = nextScreenMap
        if (nextScreenMap == true) {
            data.putExtra("isTransitioningToNextSeatMap", true)
        }
        data.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        startActivityForResult(data, REQUEST_CODE_SEAT_SELECTION)
    }

    /**
     * Opens the seat map for one passenger with ischangeFlow true, under its own request code, so
     * its result is told apart in onActivityResult.
     */
    override fun openChangeSeatScreen(paxPosition: Int) {
        val data = Intent(this@SeatSelectionActivity, SeatMapActivity::class.java)
        data.putExtra("paxId", paxPosition)
        data.putExtra("ischangeFlow", true)
        data.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivityForResult(data, REQUEST_CODE_CHANGE_SEAT)
    }
}
