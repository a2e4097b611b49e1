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
import com.ixrerex.droid.easyjet.ui.booking.itinerary.FlightCardView.DisruptionHeaderType
import com.ixrerex.droid.easyjet.util.areAllNotBlank
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils
import com.ixrerex.droid.easyjet.util.dates.EJFormats

import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Decides the headers and buttons shown for one booking component. componentIndex indexes
 * completedReservation.components.
 */
class FlightCardPresenterImpl(
  private val flightCardView: FlightCardView,
  private val shouldShowOfflineVersion: Boolean,
  private val bookingModel: BookingModel,
  private val completedReservation: Booking,
  private val imported: Boolean,
  private val isGhostSchedule: Boolean,
  private val onlineOnInitialization: Boolean,
  private val component: Component,
  private val componentIndex: Int): FlightCardPresenter {

  /**
   * Order matters. First the disruption or change/status buttons, then the online-only hiding,
   * then imported bookings lose the change button regardless.
   */
  override fun init() {
    flightCardView.renderComponent(component)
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
          renderChangeFlight(component, componentIndex)
          renderCheckFlightStatus(component)
        }
      }
    }
    if (NetworkUtils.isOnline()) {
      renderMultiSectorState(component)
    }
    flightCardView.showOutboundPlaneIcon()

    // Runs last, so it overrides any transfer button shown earlier in init.
    if (imported) {
      flightCardView.hideChangeFlightButton()
    }
  }

  override fun renderDisruptedState(flight: Flight) {
    if (flight.isDisrupted || isGhostSchedule) {
      val isFlightDisruptedValid = isFlightDisruptedValid(flight) && !imported && !isGhostSchedule
      // Delay is tested before cancellation, so a flight flagged as both gets NOTICE. Only the
      // first component gets the ghost header.
      val type = when {
        flight.isDelayed -> DisruptionHeaderType.NOTICE
        flight.isCancelled -> DisruptionHeaderType.FLIGHT_CANCELLED
        isGhostSchedule && componentIndex == 0 -> DisruptionHeaderType.GHOST_DISRUPTION
        else -> DisruptionHeaderType.EMPTY
      }
      renderDisruptionMode( type, isFlightDisruptedValid, flight)
    } else {
      switchOffDisruptionMode()
    }
  }

  /**
   * The manage button requires the formatted departure date, both airport codes and the flight
   * number to be non-blank.
   */
  private fun isFlightDisruptedValid(flight: Flight): Boolean {
    val flightDate = EJDateFormatUtils.format(flight.departureDate, "yyyyMMdd")
    return areAllNotBlank(flightDate, flight.route.originAirportIata, flight.route.destinationAirportIata, flight.number)
  }

  override fun onManageDisruption() {
    val disruptionUrl = Cms.getInstance().get(DisruptionLinks::class.java).getLinkByLocale(MainApplication.getInstance().lowerPackageName).url
    val disruptedFlightUrl = EJFormats.disruptionFlightUrl(component.flights[0], disruptionUrl)

    // A null or blank URL shows nothing.
    if (!disruptedFlightUrl.isNullOrBlank()) {
      flightCardView.showDisruptionUrl(disruptedFlightUrl)
    }
  }

  override fun renderMultiSectorState(cmp: Component) {

    // Hides the button only while it is enabled. Otherwise its state is left unchanged.
    if (bookingModel.isEmptyReservation || BookingHelper.is2HourWindowFromComponent(cmp)) {
      if (flightCardView.isChangeFlightButtonEnabled()) {
        flightCardView.hideChangeFlightButton()
      }
    }

  }

  override fun onClickFlightStatusButton(flight: Flight) {
    flightCardView.goToFlightTracker(FlightInfoSearchForm().apply {
      mode = FlightInfoSearchMode.BY_FLIGHT
      date = EJDateFormatUtils.convertToTDate(flight.departureDate)
      flightNumber = flight.number
      filter = FlightInfoSearchFilter.DEPARTURES
    })
  }

  override fun onClickDisruptedHeader(infoPageName: String) {
    flightCardView.goToDisruptionInfo(infoPageName, completedReservation.isReadOnly.toString())
  }

  override fun onClickGhostDisruptionInfo() {
    flightCardView.showGhostDisruptionPopUp()
  }

  override fun registerChangedFlight(cmp: Component) {
    cmp.flights?.let {
      if (it.isNotEmpty()) {
        // Only the first flight is recorded. A null or empty list, or a null first flight, leaves
        // the changed number untouched.
        it[0]?.let { flight ->
          bookingModel.changedFlightNumber = flight.number
        }
      }
    }
  }

  private fun renderDisruptionMode(type: DisruptionHeaderType, showManageDisruptionButton: Boolean, flight: Flight) {
    // EMPTY renders nothing and leaves the existing views as they are.
    if (type != DisruptionHeaderType.EMPTY) {
      flightCardView.run {
        showDisruptionHeader(type, imported)
        hideChangeFlightButton()
        if (flight.isRefundPending) showRefundLabel() else hideRefundLabel()
        hideRefundButton()
        hideFlightStatus()

        // A pending refund shows the refund label in place of the manage button.
        if (showManageDisruptionButton && !flight.isRefundPending) {
          showManageDisruptionButton()
          setManageDisruptionButtonEnabled(shouldEnableManageDisruptionButton(flight))
        } else hideManageDisruptionButton()
      }
    }
  }

  /**
   * Disabled while offline. Also disabled for a delayed, non-cancelled flight inside the two-hour
   * window.
   */
  private fun shouldEnableManageDisruptionButton(flight: Flight): Boolean {
    return NetworkUtils.isOnline() &&
      (flight.isCancelled
        || !flight.isDelayed
        || !BookingHelper.is2HourWindowFromFlight(flight))
  }

  private fun switchOffDisruptionMode() {
    with(flightCardView) {
      hideDisruptionHeader()
      hideManageDisruptionButton()
    }
  }

  private fun renderCheckFlightStatus(cmp: Component) {
    if (!NetworkUtils.isOnline() || shouldShowOfflineVersion) {
      return
    }

    val flight = cmp.flights.firstOrNull()
    // A cancelled flight that has a status gets no status button.
    if (flight?.flightStatus != null && flight.isCancelled) {
      return
    }

    // The window runs from yesterday 00:00 inclusive to 00:00 three days ahead, exclusive. It
    // covers yesterday, today and the next two days. A departure at 00:00 three days out is
    // excluded.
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
      flightCardView.setFlightStatusButtonAsVisible()
      flightCardView.registerListenerToFlightStatusButton(flight ?: Flight())
      // Offline at initialization, the button stays visible but disabled.
      if (!onlineOnInitialization) {
        flightCardView.setFlightStatusButtonAsDisabled()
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

    // Standby bookings get the standby button and message instead of the transfer button.
    if (completedReservation.isStandby()) {
      flightCardView.setStandbyButtonAsVisible()
      flightCardView.setStandbyMessageAsVisible()
    } else if (isChangeFlightEligible(componentIndex)) {
      flightCardView.setTransferFlightButtonAsVisible()
      // Offline at initialization, this returns early and also skips the refund step below.
      if (!onlineOnInitialization) {
        flightCardView.setTransferFlightButtonAsDisable()
        return
      } else {
        if (completedReservation.isDisrupted) {
          flightCardView.setTransferFlightButtonBackgroundYellow()
          flightCardView.setTransferFlightButtonTextColorOrange()
          flightCardView.setTransferFlightButtonCompoundDrawableArrow()
        }
        flightCardView.registerListenerToTransferFlightButton(cmp, completedReservation.isDisrupted, componentIndex)
      }
    }

    // Refund is offered only when a flight of this component has status code 1004
    val isAnyDisruption = (completedReservation.components?.get(componentIndex)?.flights?.any {
      it.flightStatus.statusCode == 1004
    } == true)

    // Read-only bookings never get the refund button.
    if (!completedReservation.isReadOnly && isAnyDisruption) {
      flightCardView.setRefundFlightButtonAsVisible()
      flightCardView.registerListenerToRefundFlightButton(componentIndex)
    }
  }

  private fun isChangeFlightEligible(componentIndex: Int): Boolean {

    val isCanTransferComponent = BookingHelper.isCanTransferComponent(completedReservation, componentIndex)
    val is2HourWindowFromComponent = BookingHelper.is2HourWindowFromComponent(completedReservation.components?.get(componentIndex))
    // The component must be transferable, and either outside the two-hour window or in a booking
    // that has a disruption.
    return (isCanTransferComponent && !is2HourWindowFromComponent) || (isCanTransferComponent && BookingHelper.isHasDisrupted(completedReservation))
  }
}
