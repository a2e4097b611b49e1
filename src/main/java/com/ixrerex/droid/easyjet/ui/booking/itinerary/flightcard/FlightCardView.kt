/*
 * A custom FrameLayout that draws one booked flight segment as a card and serves as the view side
 * of a FlightCardPresenter. configure stores the listener and flags, builds a
 * FlightCardPresenterImpl around this view and the component's details, then starts it. The
 * presenter receives this view as its contract, and the overridden methods fill the inflated
 * binding: times, airports, terminals, buttons, banners and notes. Button clicks go through
 * EJClickListener. Offline clicks ask the FlightCardViewListener to refresh, online clicks go to
 * the presenter, and navigation requests are passed on to the listener. The change-flight modal
 * depends on call order: showChangeFlightPopUp must build the popup view before
 * showChangeFlightButton wraps it in a dialog.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary.flightcard

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import com.ixrerex.droid.easyjet.ui.booking.itinerary.FlightCardPresenter
import com.ixrerex.droid.easyjet.ui.booking.itinerary.FlightCardPresenterImpl
import bf.FlightCardViewContract
import com.ixrerex.droid.easyjet.ui.booking.itinerary.FlightCardViewListener
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchForm
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.model.booking.Component
import com.ixrerex.droid.easyjet.databinding.FlightCardViewBinding
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView
import com.ixrerex.droid.easyjet.ui.utils.EJClickListener
import gk.DisplayState
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import analytics.EjAnalyticsManager
import ok.AccessibilityUtils
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils

class FlightCardView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), FlightCardViewContract {

    // Set once in init; every setter below writes into this binding's children.
    private val binding: FlightCardViewBinding

    // Assigned only in configure; any click listener or popup callback that runs before configure
    // throws UninitializedPropertyAccessException.
    private lateinit var presenter: FlightCardPresenter

    // Stays null until showChangeFlightPopUp runs. A dialog built before then gets a null content
    // view.
    private var changeFlightPopUpView: ChangeFlightPostBookingPopUpView? = null
    // Rebuilt only when the change-flight button is made visible. show and dismiss use safe calls,
    // so they do nothing while it is null.
    private var modalDialog: AlertDialog? = null
    // Read once when the view is constructed, then passed to the presenter's modal callbacks.
    private val modalLanguage = MainApplication.getInstance().lowerPackageName
    // Offline clicks and all forwarding methods use this, so configure must come first.
    private lateinit var flightCardViewListener: FlightCardViewListener
    // Gates the extra accessibility descriptions in setManageDisruptionButton and
    // showDisruptedBanner.
    private var isAccessibilityEnabled: Boolean = false
    // An imported booking is a guest booking to the info popups.
    private var imported: Boolean = false

    init {
        // attachToRoot is true, so the inflated layout becomes this frame's child.
        binding = FlightCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun configure(
        flightCardViewListener: FlightCardViewListener,
        shouldShowOfflineVersion: Boolean,
        bookingModel: BookingModel,
        completedReservation: Booking,
        imported: Boolean,
        onlineOnInitialization: Boolean,
        cmp: Component,
        componentIndex: Int,
        isAccessibilityEnabled: Boolean,
        ejAnalyticsManager: EjAnalyticsManager,
        isCheckInScreen: Boolean,
        isSeriesSeating: Boolean = false,
        isChangeAllFlightPopupEnabled: Boolean = false,
    ) {
        // These fields are stored before the presenter is created and started, so any view
        // callback made during start() already sees them.
        this.isAccessibilityEnabled = isAccessibilityEnabled
        this.flightCardViewListener = flightCardViewListener
        this.imported = imported
        // Both dates are formatted here and passed to the presenter together with the raw
        // component.
        val flightTime = FlightDetails.formatDate(cmp.getDepartureDate())
        val arrivalTime = FlightDetails.formatDate(cmp.getArrivalDate())
        // Calling configure again replaces the presenter. Existing click listeners read this
        // property when they fire, so they reach the new presenter. Each presenter gets a fresh
        // DisplayState.
        presenter =
            FlightCardPresenterImpl(
                flightCardViewView = this,
                shouldShowOfflineVersion = shouldShowOfflineVersion,
                bookingModel = bookingModel,
                completedReservation = completedReservation,
                imported = imported,
                onlineOnInitialization = onlineOnInitialization,
                cmp = cmp,
                componentIndex = componentIndex,
                flightDetails = FlightDetails.fromComponent(cmp),
                ejAnalyticsManager = ejAnalyticsManager,
                departureDate = flightTime,
                arrivalDate = arrivalTime,
                isCheckInScreen = isCheckInScreen,
                isSeriesSeating = isSeriesSeating,
                isChangeAllFlightPopupEnabled = isChangeAllFlightPopupEnabled,
                displayState = DisplayState(),
            )
        // Runs last, after the presenter and every field are in place.
        presenter.start()
    }

    override fun setFlightTimes(
        flightDepartureDate: String?,
        flightDepartureTime: String?,
        flightArrivalDate: String?,
        flightArrivalTime: String?,
    ) {
        // A label is written only when both its date and its time are non-empty, as "D - T".
        // Otherwise the previous text stays as it was.
        if (
            !flightDepartureDate.isNullOrEmpty() &&
                !flightDepartureTime.isNullOrEmpty()
        ) {
            val departureTime =
                flightDepartureDate +
                    " - " +
                    flightDepartureTime
            binding.flightInfoLayout.dateDeparture.text = departureTime
        }

        if (
            !flightArrivalDate.isNullOrEmpty() &&
                !flightArrivalTime.isNullOrEmpty()
        ) {
            val arrivalTime =
                flightArrivalDate +
                    " - " +
                    flightArrivalTime
            binding.flightInfoLayout.arrivalDate.text = arrivalTime
        }
    }

    override fun setFlightNumber(number: String) {
        binding.flightInfoLayout.flightNumber.text = number
    }

    override fun showChangeFlightButton(
        shouldShowChangeFlightPopUpDialog: Boolean,
        isVisible: Boolean,
        isEnabled: Boolean,
    ) {
        // The dialog is rebuilt around the current popup view on every visible call. A hidden call
        // keeps the old dialog. Cancelling the dialog is reported to the presenter along with the
        // language.
        if (isVisible) {
            modalDialog =
                AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
                    .setView(changeFlightPopUpView)
                    .create()
                    .also {
                        it?.setOnCancelListener { presenter.onModalCancelled(modalLanguage) }
                    }
        }

        ViewUtils.setVisible(binding.flightInfoLayout.transferFlightButton, isVisible)
        binding.flightInfoLayout.transferFlightButton.isEnabled = isEnabled

        // The listener is replaced on every call and captures this call's
        // shouldShowChangeFlightPopUpDialog.
        binding.flightInfoLayout.transferFlightButton.setOnClickListener(
            object : EJClickListener() {
                override fun onOfflineClick() {
                    flightCardViewListener.onRefreshRequested()
                }

                override fun onOnlineClick() {
                    // With the popup, the dialog is shown and the presenter told. Without it, the
                    // selected flight change starts at once. onChangeFlightActionCompleted runs in
                    // both cases, right after the dialog opens rather than after the user chooses.
                    if (shouldShowChangeFlightPopUpDialog) {
                        modalDialog?.show()
                        presenter.onChangeFlightClicked(language = modalLanguage)
                    } else {
                        presenter.onChangeSelectedFlightClicked()
                    }
                    presenter.onChangeFlightActionCompleted()
                }
            }
        )
    }

    // Visibility and enabled state are set separately, so a shown button can still be disabled.
    override fun setCheckFlightStatusButton(isVisible: Boolean, isEnabled: Boolean) {
        ViewUtils.setVisible(binding.flightInfoLayout.checkFlightStatusButton, isVisible)
        binding.flightInfoLayout.checkFlightStatusButton.isEnabled = isEnabled
        binding.flightInfoLayout.checkFlightStatusButton.setOnClickListener(
            object : EJClickListener() {
                override fun onOfflineClick() {
                    flightCardViewListener.onRefreshRequested()
                }

                override fun onOnlineClick() {
                    presenter.onCheckFlightStatusClicked()
                }
            }
        )
    }

    // Only the enabled state changes; visibility stays the same. A later set call with isEnabled
    // true turns its button back on. Clearing the banner listener stops disruption-banner taps.
    fun disableButtons() {
        binding.flightInfoLayout.transferFlightButton.isEnabled = false
        binding.flightInfoLayout.refundFlightButton.isEnabled = false
        binding.flightInfoLayout.checkFlightStatusButton.isEnabled = false
        binding.disruptedFlightBanner.setOnClickListener(null)
    }

    // "disrupt1" and "disrupt3" both open the info popup with the imported flag. "disrupt2" opens
    // the disruption dialog instead. Any other name is ignored.
    override fun openInfoPage(infoPageName: String) {
        when (infoPageName) {
            "disrupt1" -> {
                flightCardViewListener.showInfoPopup(infoPageName, imported)
            }
            "disrupt2" -> {
                flightCardViewListener.showDisruptionDialog()
            }
            "disrupt3" -> {
                flightCardViewListener.showInfoPopup(infoPageName, imported)
            }

            else -> {}
        }
    }

    override fun openSearchForm(form: FlightInfoSearchForm) {
        flightCardViewListener.openFlightTracker(form)
    }

    // Only ever shows the refund button; this class never hides it again.
    override fun setRefundButton() {
        ViewUtils.show(binding.flightInfoLayout.refundFlightButton)

        binding.flightInfoLayout.refundFlightButton.setOnClickListener(
            object : EJClickListener() {
                override fun onOfflineClick() {
                    flightCardViewListener.onRefreshRequested()
                }

                override fun onOnlineClick() {
                    presenter.onRefundClicked()
                }
            }
        )
    }

    // The URL is passed to the listener unchanged.
    override fun openDisruptionUrl(disruptionUrl: String) {
        flightCardViewListener.openDisruptionManager(disruptionUrl)
    }

    // The flags come from the presenter and go to the listener without change. A null
    // isChangeAllFlightsFlow is forwarded as null.
    override fun notifyDisruptionStatus(
        isDisrupted: Boolean,
        componentIndex: Int,
        isChangeAllFlightsFlow: Boolean?,
    ) {
        flightCardViewListener.openChangeFlight(
            isDisrupted,
            componentIndex,
            isChangeAllFlightsFlow,
        )
    }

    // The presenter's selected component index turns into a refund request.
    override fun onComponentSelected(componentIndex: Int) {
        flightCardViewListener.requestRefund(componentIndex)
    }

    // The text is set before the views are shown, so an empty terminal is never displayed on its
    // own.
    override fun setTerminals(departureTerminal: String, arrivalTerminal: String) {
        ViewUtils.show(binding.flightInfoLayout.terminalContainer)
        binding.flightInfoLayout.departTerminal.text = departureTerminal
        ViewUtils.show(binding.flightInfoLayout.departTerminal)
        binding.flightInfoLayout.arriveTerminal.text = arrivalTerminal
        ViewUtils.show(binding.flightInfoLayout.arriveTerminal)
    }

    // Hides the container and both labels, the reverse of setTerminals.
    override fun hideTerminals() {
        ViewUtils.hide(binding.flightInfoLayout.terminalContainer)
        ViewUtils.hide(binding.flightInfoLayout.departTerminal)
        ViewUtils.hide(binding.flightInfoLayout.arriveTerminal)
    }

    override fun showStandbyButton() {
        ViewUtils.show(binding.flightInfoLayout.standbyButton)
    }

    // Appends rather than replaces. The notes container keeps earlier notes, including the refund
    // note, and each call adds another label.
    override fun showStandbyNote() {
        ViewUtils.show(binding.flightInfoLayout.notesContainer)
        binding.flightInfoLayout.notesContainer.addView(
            CustomTextView(ContextThemeWrapper(context, R.style.FlightCard_Label)).apply {
                text = context.getString(R.string.mybookings_standbyflight_msg)
            }
        )
    }

    // The hint is set only when accessibility is on. Visibility, enabled state and the listener
    // are applied either way.
    override fun setManageDisruptionButton(isVisible: Boolean, isEnabled: Boolean) {
        if (isAccessibilityEnabled) {
            val hint = resources.getString(R.string.accessibility_myitinerary_disruption_manage_button_hint)
            AccessibilityUtils.setAccessibilityDescription(binding.flightInfoLayout.manageDisruptionButton, hint)
        }

        ViewUtils.setVisible(binding.flightInfoLayout.manageDisruptionButton, isVisible)
        binding.flightInfoLayout.manageDisruptionButton.isEnabled = isEnabled
        binding.flightInfoLayout.manageDisruptionButton.setOnClickListener(
            object : EJClickListener() {
                override fun onOfflineClick() {
                    flightCardViewListener.onRefreshRequested()
                }

                override fun onOnlineClick() {
                    presenter.onManageDisruptionClicked()
                }
            }
        )
    }

    // Must run before showChangeFlightButton, which wraps this view in the dialog. Each button
    // reports the click, then the confirmation with the language, then dismisses the dialog.
    override fun showChangeFlightPopUp(
        flightDetails: FlightDetails,
        flightDepartureDate: String?,
        flightArrivalDate: String?,
        componentIndex: Int,
    ) {
        changeFlightPopUpView = ChangeFlightPostBookingPopUpView(context).apply {
            bind(
                componentIndex = componentIndex,
                flightDetails = flightDetails,
                flightDepartureDate = flightDepartureDate,
                flightArrivalDate = flightArrivalDate,
                onChangeAllFlightsBtnPressed = {
                    presenter.onChangeAllFlightsClicked()
                    presenter.onChangeAllFlightsConfirmed(modalLanguage)
                    modalDialog?.dismiss()
                },
                onChangeSelectedFlightBtnPressed = {
                    presenter.onChangeSelectedFlightClicked()
                    presenter.onChangeSelectedFlightConfirmed(modalLanguage)
                    modalDialog?.dismiss()
                },
            )
        }
    }

    // On the check-in screen the status container is hidden and its padding cleared. Elsewhere it
    // gets 16 top padding and is shown.
    override fun setFlightStatusPadding(isCheckInScreen: Boolean) {
        if (isCheckInScreen) {
            ViewUtils.hide(binding.flightInfoLayout.ftdFlightStatusContainer)
            // setPadding takes raw pixels, so these constants are pixels, not dp.
            binding.flightInfoLayout.ftdFlightStatusContainer.setPadding(0, 0, 0, 0)
        } else {
            binding.flightInfoLayout.ftdFlightStatusContainer.setPadding(
                FLIGHT_STATUS_PADDING_LEFT,
                FLIGHT_STATUS_PADDING_TOP,
                FLIGHT_STATUS_PADDING_RIGHT,
                FLIGHT_STATUS_PADDING_BOTTOM,
            )
            ViewUtils.show(binding.flightInfoLayout.ftdFlightStatusContainer)
        }
    }

    // Shows the banner with the given header text. The hint is added only when accessibility is on
    // and an id is supplied.
    override fun showDisruptedBanner(headerTextResId: Int, contentDescriptionHintMessageId: Int?) {
        val bannerText = context.getString(headerTextResId)
        ViewUtils.show(binding.disruptedFlightBanner)
        binding.disruptedHeaderText.text = bannerText
        if (isAccessibilityEnabled && contentDescriptionHintMessageId != null) {
            val hint = context.getString(contentDescriptionHintMessageId)
            AccessibilityUtils.setAccessibilityDescription(binding.disruptedFlightBanner, hint)
        }
        // Replaces any earlier banner listener. disableButtons removes it again.
        binding.disruptedFlightBanner.setOnClickListener { presenter.onDisruptionBannerClicked() }
    }

    override fun setDateText(formattedDate: String) {
        binding.flightInfoLayout.date.text = formattedDate
    }

    // The plane icon is reset to the right-pointing drawable on every call.
    override fun setAirports(
        departureIata: String,
        departureAirport: String,
        arrivalIata: String,
        arrivalAirport: String,
    ) {
        binding.flightInfoLayout.iataDeparture.text = departureIata
        binding.flightInfoLayout.iataArrival.text = arrivalIata
        binding.flightInfoLayout.departureAirportName.text = departureAirport
        binding.flightInfoLayout.arrivalAirportName.text = arrivalAirport
        binding.flightInfoLayout.planeIcon.setImageDrawable(
            AppCompatResources.getDrawable(context, R.drawable.ic_plane_right)
        )
    }

    // Builds one spoken description for the whole card: the flight label and number, then a
    // departing segment, then an arriving segment, joined by ", ".
    override fun setAccessibilityDescription(
        flightDetails: FlightDetails,
        isCheckInScreen: Boolean,
    ) {
        // The terminal text is added only when a terminal exists and this is not check-in.
        // Otherwise it is a single space, so the segment ends in two spaces.
        val departingTerminal =
            if (flightDetails.hasDepartureTerminal && !isCheckInScreen)
                context.getString(R.string.flighttracker_details_tab_flightInfo_terminal) +
                    BLANK +
                    flightDetails.departureTerminal
            else " "
        // The segment reads: departing label, IATA code, airport name, date, departure time,
        // terminal, each separated by one space.
        val departingFlightCardSegment =
            context.getString(R.string.accessibility_seatSelection_departing) +
                BLANK +
                flightDetails.departureIata +
                BLANK +
                flightDetails.departureAirportName +
                BLANK +
                flightDetails.date +
                BLANK +
                flightDetails.departureTime +
                BLANK +
                departingTerminal

        val arrivalTerminal =
            if (flightDetails.hasArrivalTerminal && !isCheckInScreen)
                context.getString(R.string.flighttracker_details_tab_flightInfo_terminal) +
                    BLANK +
                    flightDetails.arrivalTerminal
            else " "
        // Uses the same shared date as the departing segment, paired with the arrival time.
        val arrivalFlightCardSegment =
            context.getString(R.string.accessibility_seatSelection_arriving) +
                BLANK +
                flightDetails.arrivalIata +
                BLANK +
                flightDetails.arrivalAirportName +
                BLANK +
                flightDetails.date +
                BLANK +
                flightDetails.arrivalTime +
                BLANK +
                arrivalTerminal

        // The description goes on flightDetailsContent rather than on the individual labels.
        binding.flightDetailsContent.contentDescription =
            context.getString(R.string.accessibility_seatSelection_flight) +
                BLANK +
                flightDetails.flightNumber +
                COMMA +
                departingFlightCardSegment +
                COMMA +
                arrivalFlightCardSegment
    }

    // Uses the same notes container as the standby note, so both notes can be shown together.
    override fun showRefundProcessedNote() {
        ViewUtils.show(binding.flightInfoLayout.notesContainer)
        binding.flightInfoLayout.notesContainer.addView(
            CustomTextView(ContextThemeWrapper(context, R.style.FlightCard_Label)).apply {
                text = context.getString(R.string.changeflight_refund_processed)
            }
        )
    }

    // The padding values are used only by setFlightStatusPadding. BLANK and COMMA are the
    // separators for the accessibility description.
    companion object {
        private const val FLIGHT_STATUS_PADDING_RIGHT = 0
        private const val FLIGHT_STATUS_PADDING_LEFT = 0
        private const val FLIGHT_STATUS_PADDING_TOP = 16
        private const val FLIGHT_STATUS_PADDING_BOTTOM = 0

        private const val BLANK = " "
        private const val COMMA = ", "
    }
}
