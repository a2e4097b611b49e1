package com.ixrerex.droid.easyjet.ui.passenger.checkin.v2

import android.content.Intent
import com.ixrerex.droid.easyjet.data.model.Flight
import com.ixrerex.droid.easyjet.data.model.Passenger

/** What CheckInActivity renders, as CheckInViewModel publishes it. */
sealed class CheckInState {
    object Idle : CheckInState()
    object Loading : CheckInState()
    object ShowRightsDialog : CheckInState()
    object SessionExpired : CheckInState()

    /** The booking is loaded: one flight card and one passenger list per component. */
    data class Loaded(val checkInData: CheckInData) : CheckInState()

    data class Failed(val error: Throwable?) : CheckInState()

    data class ShowMessage(val message: String) : CheckInState()

    /** Goes on through the check-in flow with the "FETCH_FROM_DATABASE" tag (the boarding pass screen). */
    class NextStep(val step: Intent) : CheckInState()

    /** Goes on through the check-in flow without a tag (the dangerous goods screen). */
    class NextStepNoArgs(val step: Intent) : CheckInState()

    /** Goes on to the passengers' travel documents ("add apis") and closes the screen. */
    class AddApis(val step: Intent) : CheckInState()

    /** Asks whether check-in-all covers all flights or just this one. */
    data class ShowAllFlightsChoice(
        val flight: Flight?,
        val passenger: Passenger?,
        val reference: String,
        val componentIndex: Int
    ) : CheckInState()

    /** Asks whether the boarding passes of all flights are downloaded or just this flight's. */
    data class ShowDownloadAll(
        val flight: Flight?,
        val passenger: Passenger?,
        val reference: String,
        val componentIndex: Int,
        val linkedPassenger: Passenger?,
        val hasTapped: Boolean,
        val listOfFlights: List<Flight>
    ) : CheckInState()

    /** Asks a single passenger whether to check in on all flights or just this one. */
    data class ShowSingleFlightChoice(
        val flight: Flight?,
        val passenger: Passenger?,
        val reference: String,
        val componentIndex: Int,
        val linkedPassenger: Passenger?,
        val listOfFlights: List<Flight>
    ) : CheckInState()
}
