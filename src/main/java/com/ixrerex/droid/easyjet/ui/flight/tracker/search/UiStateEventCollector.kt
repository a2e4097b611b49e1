/*
 * Turns each FlightTrackerSearchUiState emitted by the view model into a UI action on the search
 * fragment, such as opening the results or details screen, showing a validation or offline toast,
 * opening the airport-code dialog, or stopping the loading spinner. The fragment passes an
 * instance to collect, so states are handled one at a time in the order they arrive. States it
 * does not list are ignored.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.search

import android.content.Intent
import android.widget.Toast
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchForm
import com.ixrerex.droid.easyjet.ui.flight.tracker.FlightTrackerResultActivity
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.FlightTrackerDetailsActivity
import kotlinx.coroutines.flow.FlowCollector

internal class UiStateEventCollector constructor(private val fragment: FlightTrackerSearchFragment) :
    FlowCollector<FlightTrackerSearchUiState> {

    override suspend fun emit(value: FlightTrackerSearchUiState) {
        handleState(value)
    }

    /**
     * ValidationError carries a string, where "route" and "number" pick the toast and any other
     * value shows nothing. NoTripsFound and NoMatchingCriteria share one branch. ShowFlightDetails
     * launches the details screen with terms shown and then hides the spinner.
     */
    private suspend fun handleState(value: FlightTrackerSearchUiState) {
        when (value) {
            is FlightTrackerSearchUiState.NavigateToResults -> navigateToFlightTrackerResultsScreen(
                flightTrackerSearchForm = value.form
            )
            is FlightTrackerSearchUiState.ValidationError -> when (value.value) {
                "route" -> showFlightValidationToast()
                "number" -> showFlightNumberValidationToast()
                else -> Unit
            }
            is FlightTrackerSearchUiState.Offline -> handleOfflineState()
            is FlightTrackerSearchUiState.LoadAirportCodes -> fragment.showAirportCodesDialog(value.codes)
            is FlightTrackerSearchUiState.NoTripsFound, FlightTrackerSearchUiState.NoMatchingCriteria -> fragment.handleNoMatchingCriteriaTripsFoundState()
            is FlightTrackerSearchUiState.FormSubmitted -> {
                fragment.makeFlightInfoSearchRequest(value.form)
            }
            is FlightTrackerSearchUiState.ShowFlightDetails -> fragment.run {
                FlightTrackerDetailsActivity.launch(
                    requireContext(), value.info, value.flights, showTermsAndConditions = true
                )
                changeLoadingState(false)
            }
            else -> Unit
        }
    }

    /**
     * Stops the spinner first, so the form is visible again under the long toast.
     */
    private fun handleOfflineState() {
        fragment.changeLoadingState(false)
        Toast.makeText(fragment.activity, R.string.flightstatus_offline, Toast.LENGTH_LONG)
            .show()
    }

    private fun showFlightValidationToast() =
        Toast.makeText(
            fragment.activity, R.string.flightTracker_validation_route, Toast.LENGTH_SHORT
        ).show()

    private fun showFlightNumberValidationToast() =
        Toast.makeText(
            fragment.activity, R.string.flighttracker_noflightnumber, Toast.LENGTH_SHORT
        ).show()

    /**
     * Passes the form to the results activity under the "form_extra" key and starts it from the
     * fragment.
     */
    private fun navigateToFlightTrackerResultsScreen(flightTrackerSearchForm: FlightInfoSearchForm) {
        val intent = Intent(fragment.activity, FlightTrackerResultActivity::class.java)
        intent.putExtra("form_extra", flightTrackerSearchForm)
        fragment.startActivity(intent)
    }
}
