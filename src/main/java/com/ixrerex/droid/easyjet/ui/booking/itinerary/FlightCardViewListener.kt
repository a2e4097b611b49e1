package com.ixrerex.droid.easyjet.ui.booking.itinerary

import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchForm
import com.ixrerex.droid.easyjet.data.model.booking.Component

/**
 * Mirrors the view's navigation calls with the same argument types, including isReadOnly as a
 * String.
 */
interface FlightCardViewListener {
  fun showOfflineLayout()
  fun showDisruptionUrl(url: String)
  fun openGhostDisruptionPopUp()
  fun goToRefund(componentIndex: Int)
  fun goToTransferFlight(cmp: Component, isDisrupted: Boolean, componentIndex: Int)
  fun goToDisruptionInfo(infoPageName: String, isReadOnly: String)
  fun goToFlightTracker(form: FlightInfoSearchForm)
}
