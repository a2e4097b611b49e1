package com.ixrerex.droid.easyjet.ui.booking.itinerary

import com.ixrerex.droid.easyjet.data.model.booking.Component
import com.ixrerex.droid.easyjet.domain.model.flight.Flight

/**
 * Drives a single itinerary flight card and renders every state through FlightCardView.
 */
interface FlightCardPresenter {
  fun init()
  fun renderDisruptedState(flight: Flight)
  fun renderMultiSectorState(cmp: Component)
  fun onClickFlightStatusButton(flight: Flight)
  fun onClickDisruptedHeader(infoPageName: String)
  fun onClickGhostDisruptionInfo()
  fun registerChangedFlight(cmp: Component)
  fun onManageDisruption()
}
