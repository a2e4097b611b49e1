package com.ixrerex.droid.easyjet.ui.booking.itinerary

import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchForm

/**
 * What a flight card asks of the itinerary screen that holds it (ItineraryActivity, through
 * ItineraryView).
 */
interface FlightCardViewListener {
  fun onRefreshRequested()
  fun openDisruptionManager(url: String)
  fun showDisruptionDialog()
  fun requestRefund(componentIndex: Int)
  fun openChangeFlight(isDisrupted: Boolean, componentIndex: Int, isChangeAllFlightsFlow: Boolean?)
  fun showInfoPopup(infoPageName: String, isGuestBooking: Boolean)
  fun openFlightTracker(form: FlightInfoSearchForm)
}
