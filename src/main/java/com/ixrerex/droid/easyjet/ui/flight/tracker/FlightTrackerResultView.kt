/*
 * Defines the screen operations a flight tracker presenter calls: loading state, showing results,
 * opening details with their updates, several error messages, and closing the screen.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker

import androidx.annotation.StringRes

import com.ixrerex.droid.easyjet.data.model.EJFlightTrackerResult
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.FightTrackerDetailsInfo
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.repository.FlightUpdatesItem

interface FlightTrackerResultView {
    fun showLoading()
    fun hideLoading()
    fun presentResults(tejFlightTrackerResults: List<EJFlightTrackerResult>)
    fun openFTDetails(
        info: FightTrackerDetailsInfo,
        flightUpdatesItems: List<FlightUpdatesItem>
    )

    /**
     * Takes a string resource id, not literal text.
     */
    fun showError(@StringRes errorResId: Int)
    fun closeScreen()
    fun showGenericError()
    fun showErrorNoFlights()
    fun showOfflineError()
}
