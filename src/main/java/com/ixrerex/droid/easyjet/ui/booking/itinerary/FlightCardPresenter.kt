/*
 * Declares the calls that drive one flight card. start renders its initial state, and the click,
 * confirm and cancel callbacks answer taps on its banner, buttons and change-flight modal.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary

import com.ixrerex.droid.easyjet.data.model.booking.Component
import com.ixrerex.droid.easyjet.domain.model.flight.Flight

/**
 * Drives a single itinerary flight card and renders every state through FlightCardViewContract.
 */
interface FlightCardPresenter {
  fun start()
  fun renderDisruptedState(flight: Flight)
  fun renderMultiSectorState(cmp: Component)
  fun onCheckFlightStatusClicked()
  fun onDisruptionBannerClicked()
  /**
   * FlightCard calls this before opening the transfer screen.
   */
  fun registerChangedFlight(cmp: Component)
  fun onManageDisruptionClicked()
  fun onRefundClicked()
  fun onChangeFlightClicked(language: String)
  fun onChangeSelectedFlightClicked()
  fun onChangeAllFlightsClicked()
  fun onChangeAllFlightsConfirmed(language: String)
  fun onChangeSelectedFlightConfirmed(language: String)
  fun onChangeFlightActionCompleted()
  fun onModalCancelled(language: String)
}
