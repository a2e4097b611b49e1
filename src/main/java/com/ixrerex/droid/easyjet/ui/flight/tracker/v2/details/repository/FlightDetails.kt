/*
 * Pairs a flight's tracker details info with its list of live updates.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.repository

import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.FightTrackerDetailsInfo

data class FlightDetails(
    val info: FightTrackerDetailsInfo,
    val updates: List<FlightUpdatesItem>
)
