/*
 * Turns one booking component into a flight card's state. start draws the flight details first,
 * then takes one of three paths: disruption state, flight status only, or change flight plus
 * flight status. It then trims the change button while online, hides it for imported bookings and
 * renders the buttons. Banners, notes, standby and refund views are drawn at once. Click callbacks
 * later read back what start left in displayState, such as infoPageName and isDisrupted, and log
 * change-flight modal events to analytics.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary

import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.common.utils.NetworkUtils
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchFilter
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchForm
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchMode
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.model.booking.Component
import com.ixrerex.droid.easyjet.data.model.cms.DisruptionLinks
import com.ixrerex.droid.easyjet.domain.model.booking.BookingHelper
import com.ixrerex.droid.easyjet.domain.model.flight.Flight
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.booking.itinerary.flightcard.FlightDetails
import analytics.AnalyticsEvent
import analytics.EjAnalyticsManager
import bf.FlightCardViewContract
import gk.DisplayState
import com.ixrerex.droid.easyjet.util.areAllNotBlank
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils
import com.ixrerex.droid.easyjet.util.dates.EJFormats

import java.util.Calendar
import java.util.GregorianCalendar

/** The disruption banners of a card: which text it shows and which info page a tap opens. */
enum class DisruptionHeaderType { NOTICE, GHOST_DISRUPTION, FLIGHT_CANCELLED, EMPTY }

/**
 * Decides the headers and buttons shown for one booking component. componentIndex indexes
 * completedReservation.components. The buttons' state is gathered in displayState and rendered
 * at the end of start().
 */
class FlightCardPresenterImpl(
  private val flightCardViewView: FlightCardViewContract,
  private val shouldShowOfflineVersion: Boolean,
  private val bookingModel: BookingModel,
  private val completedReservation: Booking,
  private val imported: Boolean,
  private val onlineOnInitialization: Boolean,
  private val cmp: Component,
  private val componentIndex: Int,
  private val flightDetails: FlightDetails,
  private val ejAnalyticsManager: EjAnalyticsManager,
  private val departureDate: String?,
  private val arrivalDate: String?,
  private val isCheckInScreen: Boolean,
  private val isSeriesSeating: Boolean,
  private val isChangeAllFlightPopupEnabled: Boolean,
  private val displayState: DisplayState): FlightCardPresenter {

  private val flightCardView = flightCardViewView
  private val component = cmp
  // A ghost schedule is the booking's disruption code 2, as the itinerary reads it.
  private val isGhostSchedule = completedReservation.disruptionCode == "2"

  override fun start() {
    renderComponent()
    val flight = component.flights[0]
    if (flight != null) {
      // Disrupted flights of non-imported bookings and ghost schedules show the disruption state
      when {
        (!completedReservation.isImported && flight.isDisrupted) || isGhostSchedule -> {
          renderDisruptedState(flight)
        }

        BookingHelper.isHasDisrupted(completedReservation) -> { // a disrupted booking only offers the flight status check
          renderCheckFlightStatus(component)
        }

        else -> {
          // renderChangeFlight may return early, yet renderCheckFlightStatus still runs afterwards
          // and sets its own flags.
          renderChangeFlight(component, componentIndex)
          renderCheckFlightStatus(component)
        }
      }
    }
    // Runs only when online; offline, a change button that renderChangeFlight made visible is not
    // trimmed here.
    if (NetworkUtils.isOnline()) {
      renderMultiSectorState(component)
    }

    // Runs after every branch, so imported bookings never show the change button, whatever the
    // branches set.
    if (imported) {
      displayState.isChangeFlightVisible = false
    }
    // Must stay last: it is the only place the button flags reach the view.
    renderButtons()
  }

  /**
   * Texts come from flightDetails and the date strings, not from cmp. Both terminals are set
   * together when either exists, so one of them may be blank.
   */
  private fun renderComponent() {
    flightCardView.setDateText(flightDetails.date)
    flightCardView.setAirports(flightDetails.departureIata, flightDetails.departureAirportName,
      flightDetails.arrivalIata, flightDetails.arrivalAirportName)
    flightCardView.setFlightTimes(departureDate, flightDetails.departureTime, arrivalDate, flightDetails.arrivalTime)
    flightCardView.setFlightNumber(flightDetails.flightNumber)
    if (flightDetails.hasDepartureTerminal || flightDetails.hasArrivalTerminal) {
      flightCardView.setTerminals(flightDetails.departureTerminal, flightDetails.arrivalTerminal)
    } else {
      flightCardView.hideTerminals()
    }
    flightCardView.setFlightStatusPadding(isCheckInScreen)
    flightCardView.setAccessibilityDescription(flightDetails, isCheckInScreen)
  }

  /**
   * The change button opens the change-all/change-this popup when the feature is on and the
   * booking has more than one flight to change; otherwise it changes this flight directly.
   */
  private fun renderButtons() {
    // A null component list counts as zero. For example, with the feature on, 2 components prepare
    // the popup and pass true, while 1 component passes false.
    val shouldShowPopUp = isChangeAllFlightPopupEnabled && (completedReservation.components?.size ?: 0) > 1
    if (shouldShowPopUp) {
      flightCardView.showChangeFlightPopUp(flightDetails, departureDate, arrivalDate, componentIndex)
    }
    flightCardView.showChangeFlightButton(shouldShowPopUp, displayState.isChangeFlightVisible, displayState.isChangeFlightEnabled)
    flightCardView.setCheckFlightStatusButton(displayState.isFlightStatusVisible, displayState.isFlightStatusEnabled)
    flightCardView.setManageDisruptionButton(displayState.isManageDisruptionVisible, displayState.isManageDisruptionEnabled)
  }

  /**
   * Also entered for ghost schedules whose flight is not disrupted. The manage button is allowed
   * only for a flight with date, route and number filled in, on a booking that is neither imported
   * nor a ghost schedule. Delay is checked before cancellation, so a flight both delayed and
   * cancelled gets NOTICE. A ghost schedule gets its header only on component 0; later components
   * get EMPTY.
   */
  override fun renderDisruptedState(flight: Flight) {
    if (flight.isDisrupted || isGhostSchedule) {
      val isFlightDisruptedValid = isFlightDisruptedValid(flight) && !imported && !isGhostSchedule
      val type = when {
        flight.isDelayed -> DisruptionHeaderType.NOTICE
        flight.isCancelled -> DisruptionHeaderType.FLIGHT_CANCELLED
        isGhostSchedule && componentIndex == 0 -> DisruptionHeaderType.GHOST_DISRUPTION
        else -> DisruptionHeaderType.EMPTY
      }
      renderDisruptionMode( type, isFlightDisruptedValid, flight)
    } else {
      // Clears the info page, so a banner tap opens nothing, and hides the manage button.
      switchOffDisruptionMode()
    }
  }

  private fun isFlightDisruptedValid(flight: Flight): Boolean {
    // False when the formatted departure date, either IATA code or the flight number is blank.
    val flightDate = EJDateFormatUtils.format(flight.departureDate, "yyyyMMdd")
    return areAllNotBlank(flightDate, flight.route.originAirportIata, flight.route.destinationAirportIata, flight.number)
  }

  /**
   * Picks the CMS disruption link by MainApplication's lowerPackageName and builds a URL for the
   * component's first flight from it. The URL is opened only if non-blank; otherwise the click
   * does nothing.
   */
  override fun onManageDisruptionClicked() {
    val disruptionUrl = Cms.getInstance().get(DisruptionLinks::class.java).getLinkByLocale(MainApplication.getInstance().lowerPackageName).url
    val disruptedFlightUrl = EJFormats.disruptionFlightUrl(component.flights[0], disruptionUrl)

    if (!disruptedFlightUrl.isNullOrBlank()) {
      flightCardView.openDisruptionUrl(disruptedFlightUrl)
    }
  }

  override fun renderMultiSectorState(cmp: Component) {

    // Only an enabled change button is hidden; one left visible but disabled, as after an offline
    // start, stays visible.
    if (bookingModel.isEmptyReservation || BookingHelper.is2HourWindowFromComponent(cmp)) {
      if (displayState.isChangeFlightEnabled) {
        displayState.isChangeFlightVisible = false
      }
    }

  }

  /**
   * Does nothing for a component with no flights; otherwise searches departures by the first
   * flight's number on its departure date.
   */
  override fun onCheckFlightStatusClicked() {
    val flight = component.flights.firstOrNull() ?: return
    flightCardView.openSearchForm(FlightInfoSearchForm().apply {
      mode = FlightInfoSearchMode.BY_FLIGHT
      date = EJDateFormatUtils.convertToTDate(flight.departureDate)
      flightNumber = flight.number
      filter = FlightInfoSearchFilter.DEPARTURES
    })
  }

  /** The banner opens its info page; the card tells guest (imported) bookings apart itself. */
  override fun onDisruptionBannerClicked() {
    displayState.infoPageName?.let { flightCardView.openInfoPage(it) }
  }

  override fun onRefundClicked() {
    flightCardView.onComponentSelected(componentIndex)
  }

  /**
   * All modal events use the CHANGE_FLIGHT_MODAL category and differ in action text: Shown, Change
   * all flights, Change this flight or Cancelled. Language is passed as the third argument.
   */
  override fun onChangeFlightClicked(language: String) {
    ejAnalyticsManager.track(AnalyticsEvent(CHANGE_FLIGHT_MODAL, "Shown", language))
  }

  /**
   * In this class, isDisrupted is assigned only by renderChangeFlight, for an eligible component
   * while online. The last argument tells the view whether all flights change.
   */
  override fun onChangeSelectedFlightClicked() {
    flightCardView.notifyDisruptionStatus(displayState.isDisrupted, componentIndex, false)
  }

  override fun onChangeAllFlightsClicked() {
    flightCardView.notifyDisruptionStatus(displayState.isDisrupted, componentIndex, true)
  }

  override fun onChangeAllFlightsConfirmed(language: String) {
    ejAnalyticsManager.track(AnalyticsEvent(CHANGE_FLIGHT_MODAL, "Change all flights", language))
  }

  override fun onChangeSelectedFlightConfirmed(language: String) {
    ejAnalyticsManager.track(AnalyticsEvent(CHANGE_FLIGHT_MODAL, "Change this flight", language))
  }

  /** A change flow starts from this card: its flight is the one being changed. */
  override fun onChangeFlightActionCompleted() {
    registerChangedFlight(component)
  }

  override fun onModalCancelled(language: String) {
    ejAnalyticsManager.track(AnalyticsEvent(CHANGE_FLIGHT_MODAL, "Cancelled", language))
  }

  /**
   * Writes the first flight's number to the shared BookingModel. A null or empty list, or a null
   * first flight, leaves the stored number as it was.
   */
  override fun registerChangedFlight(cmp: Component) {
    cmp.flights?.let {
      if (it.isNotEmpty()) {
        it[0]?.let { flight ->
          bookingModel.changedFlightNumber = flight.number
        }
      }
    }
  }

  /**
   * EMPTY leaves both the view and displayState untouched. Otherwise a pending refund adds the
   * processed note and also keeps the manage button hidden, even when showManageDisruptionButton
   * is true.
   */
  private fun renderDisruptionMode(type: DisruptionHeaderType, showManageDisruptionButton: Boolean, flight: Flight) {
    if (type != DisruptionHeaderType.EMPTY) {
      flightCardView.run {
        showDisruptionHeader(type)
        displayState.isChangeFlightVisible = false
        if (flight.isRefundPending) showRefundProcessedNote()
        displayState.isFlightStatusVisible = false

        if (showManageDisruptionButton && !flight.isRefundPending) {
          displayState.isManageDisruptionVisible = true
          displayState.isManageDisruptionEnabled = shouldEnableManageDisruptionButton(flight)
        } else displayState.isManageDisruptionVisible = false
      }
    }
  }

  /**
   * Needs the network. It then enables the button for a cancelled flight, a flight not delayed, or
   * a delayed flight outside is2HourWindowFromFlight. For example, a delayed flight inside that
   * window is disabled, and the same flight marked cancelled is enabled.
   */
  private fun shouldEnableManageDisruptionButton(flight: Flight): Boolean {
    return NetworkUtils.isOnline() &&
      (flight.isCancelled
        || !flight.isDelayed
        || !BookingHelper.is2HourWindowFromFlight(flight))
  }

  private fun switchOffDisruptionMode() {
    with(displayState) {
      infoPageName = null
      isManageDisruptionVisible = false
    }
  }

  /** The banner's text and the info page it opens ("disrupt1" notice, "disrupt2" ghost, "disrupt3" cancelled). */
  private fun showDisruptionHeader(type: DisruptionHeaderType) {
    // EMPTY returns before infoPageName changes. Only the bare prefix is stored; no guest suffix
    // is added here.
    val (prefix, headerText) = when (type) {
      DisruptionHeaderType.NOTICE -> "disrupt1" to R.string.sc_disrupt1_header
      DisruptionHeaderType.GHOST_DISRUPTION -> "disrupt2" to R.string.mybookings_disruptedbooking
      DisruptionHeaderType.FLIGHT_CANCELLED -> "disrupt3" to R.string.mybookings_disruptedflight_l3
      DisruptionHeaderType.EMPTY -> return
    }
    displayState.infoPageName = prefix
    flightCardView.showDisruptedBanner(headerText, null)
  }

  private fun renderCheckFlightStatus(cmp: Component) {
    // Leaves the flags unchanged when offline, in the offline version, or when the first flight
    // has a status and is cancelled.
    if (!NetworkUtils.isOnline() || shouldShowOfflineVersion) {
      return
    }

    val flight = cmp.flights.firstOrNull()
    if (flight?.flightStatus != null && flight.isCancelled) {
      return
    }

    // The window runs from midnight at the start of yesterday up to, but not including, midnight
    // three days ahead, in the default time zone. For example, on day D, departures from D-1 00:00
    // to before D+3 00:00 qualify.
    val currentDate = Calendar.getInstance()
    val startOfDay = GregorianCalendar(
      currentDate.get(Calendar.YEAR),
      currentDate.get(Calendar.MONTH),
      currentDate.get(Calendar.DAY_OF_MONTH)
    )
    val startCheckWindow = startOfDay.clone() as Calendar
    startCheckWindow.add(Calendar.DATE, -1)
    val endCheckWindow: Calendar = startOfDay.clone() as Calendar
    endCheckWindow.add(Calendar.DATE, 3)

    val calForDate = Calendar.getInstance()
    calForDate.time = flight?.departureDate
    if (calForDate >= startCheckWindow && calForDate < endCheckWindow) {
      displayState.isFlightStatusVisible = true
      displayState.isFlightStatusEnabled = true
      // A card built offline shows the status button disabled.
      if (!onlineOnInitialization) {
        displayState.isFlightStatusEnabled = false
      }
    }
  }

  private fun renderChangeFlight(cmp: Component, componentIndex: Int) {
    // For divergent we do not want to allow transfer/refund to be possible
    if (completedReservation.isDivergent()) {
      return
    }

    // Components beyond index 12 get no change or refund options
    if (componentIndex > 12) {
      return
    }

    // Standby bookings get the standby button and note instead of change flags, and still reach
    // the refund check below.
    if (completedReservation.isStandby()) {
      flightCardView.showStandbyButton()
      flightCardView.showStandbyNote()
    } else if (isChangeFlightEligible(componentIndex)) {
      displayState.isChangeFlightVisible = true
      displayState.isChangeFlightEnabled = true
      // Built offline: the button shows disabled and the method returns before the refund check,
      // so no refund button appears.
      if (!onlineOnInitialization) {
        displayState.isChangeFlightEnabled = false
        return
      } else {
        displayState.isDisrupted = completedReservation.isDisrupted
      }
    }

    // Refund is offered only when a flight of this component has status code 1004
    val isAnyDisruption = (completedReservation.components?.get(componentIndex)?.flights?.any {
      it.flightStatus?.statusCode == 1004
    } == true)

    if (!completedReservation.isReadOnly && isAnyDisruption) {
      flightCardView.setRefundButton()
    }
  }

  /**
   * Transferability is needed either way; the is2HourWindowFromComponent check only blocks when
   * the booking has no disruption. For example, a transferable component inside the window gives
   * false without a disruption and true with one.
   */
  private fun isChangeFlightEligible(componentIndex: Int): Boolean {

    val isCanTransferComponent = BookingHelper.isCanTransferComponent(completedReservation, componentIndex)
    val is2HourWindowFromComponent = BookingHelper.is2HourWindowFromComponent(completedReservation.components?.get(componentIndex))
    return (isCanTransferComponent && !is2HourWindowFromComponent) || (isCanTransferComponent && BookingHelper.isHasDisrupted(completedReservation))
  }

  private companion object {
    const val CHANGE_FLIGHT_MODAL = "Change flight modal"
  }
}
