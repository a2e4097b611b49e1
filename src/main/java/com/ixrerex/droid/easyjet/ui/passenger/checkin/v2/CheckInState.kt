package com.ixrerex.droid.easyjet.ui.passenger.checkin.v2

import android.content.Intent
import com.ixrerex.droid.easyjet.data.model.Flight
import com.ixrerex.droid.easyjet.data.model.Passenger

/**
 * What CheckInActivity renders, as CheckInViewModel publishes it. States with values are plain
 * classes: each one published is new to the screen's collector, even when it repeats the last.
 */
sealed class CheckInState {
    object Idle : CheckInState()
    object Loading : CheckInState()
    object ShowRightsDialog : CheckInState()
    object SessionExpired : CheckInState()

    /** The booking is loaded: one flight card and one passenger list per component. */
    class Loaded(val checkInData: CheckInData) : CheckInState()

    class Failed(val error: Throwable?) : CheckInState()

    class ShowMessage(val message: String) : CheckInState()

    /** Goes on through the check-in flow with the "FETCH_FROM_DATABASE" tag (the boarding pass screen). */
    class NextStep(val step: Intent) : CheckInState()

    /** Goes on through the check-in flow without a tag (the dangerous goods screen). */
    class NextStepNoArgs(val step: Intent) : CheckInState()

    /** Goes on to the passengers' travel documents ("add apis") and closes the screen. */
    class AddApis(val step: Intent) : CheckInState()

    /** Asks whether check-in-all covers all flights or just this one. */
    class ShowAllFlightsChoice(
        val flight: Flight?,
        val passenger: Passenger?,
        val reference: String,
        val componentIndex: Int
    ) : CheckInState()

    /** Asks whether the boarding passes of all flights are downloaded or just this flight's. */
    class ShowDownloadAll(
        val flight: Flight?,
        val passenger: Passenger?,
        val reference: String,
        val componentIndex: Int,
        val linkedPassenger: Passenger?,
        val hasTapped: Boolean,
        val listOfFlights: List<Flight>
    ) : CheckInState()

    /** Asks a single passenger whether to check in on all flights or just this one. */
    class ShowSingleFlightChoice(
        val flight: Flight?,
        val passenger: Passenger?,
        val reference: String,
        val componentIndex: Int,
        val linkedPassenger: Passenger?,
        val listOfFlights: List<Flight>
    ) : CheckInState()
}
