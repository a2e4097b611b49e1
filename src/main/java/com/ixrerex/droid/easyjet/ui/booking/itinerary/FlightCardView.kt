/*
 * Lists what a flight card offers its presenter: showing and hiding the disruption header, refund
 * label and buttons. It also wires click listeners that carry the flight, component or index they
 * act on, and forwards navigation such as the flight tracker or a disruption info page.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary

import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchForm
import com.ixrerex.droid.easyjet.data.model.booking.Component
import com.ixrerex.droid.easyjet.domain.model.flight.Flight

interface FlightCardView {

  /**
   * FlightCard maps NOTICE, GHOST_DISRUPTION and FLIGHT_CANCELLED to a header and renders nothing
   * for EMPTY.
   */
  enum class DisruptionHeaderType {
    EMPTY,
    NOTICE,
    FLIGHT_CANCELLED,
    GHOST_DISRUPTION
  }

  fun hideDisruptionHeader()
  fun hideFlightStatus()
  fun hideManageDisruptionButton()
  fun hideRefundButton()
  fun hideRefundLabel()
  fun showRefundLabel()
  fun hideChangeFlightButton()
  fun goToDisruptionInfo(infoPageName: String, isReadOnly: String)
  fun goToFlightTracker(form: FlightInfoSearchForm)
  fun isChangeFlightButtonEnabled(): Boolean
  fun registerListenerToFlightStatusButton(flight: Flight?)
  fun registerListenerToRefundFlightButton(componentIndex: Int)
  fun registerListenerToTransferFlightButton(cmp: Component, isDisrupted: Boolean, componentIndex: Int)
  fun renderComponent(cmp: Component)

  /**
   * imported selects the guest variant of the info page the header opens.
   */
  fun showDisruptionHeader(headerType: DisruptionHeaderType, imported: Boolean)
  fun showDisruptionUrl(disruptionUrl: String)
  fun showGhostDisruptionPopUp()
  fun showManageDisruptionButton()
  fun setManageDisruptionButtonEnabled(enabled: Boolean)
  fun setFlightStatusButtonAsDisabled()
  fun setFlightStatusButtonAsVisible()
  fun setRefundFlightButtonAsVisible()
  fun setTransferFlightButtonCompoundDrawableArrow()
  fun setTransferFlightButtonTextColorOrange()
  fun setTransferFlightButtonBackgroundYellow()
  fun setTransferFlightButtonAsVisible()
  fun setTransferFlightButtonAsDisable()
  fun showOutboundPlaneIcon()
  fun showReturnPlaneIcon()
  fun setStandbyButtonAsVisible()
  fun setStandbyMessageAsVisible()
}
