/*
 * The inputs a check-in screen passes to CheckInViewModel.dispatch, which handles each subtype in
 * one when. The click actions carry the Activity together with the flight, passenger, booking
 * reference and component index. The view model copies these into intent extras or into a dialog
 * state. The data classes compare by value, while the click classes compare by identity.
 */
package com.ixrerex.droid.easyjet.ui.passenger.checkin.v2

import android.app.Activity
import cj.CheckInAllState
import cj.Passenger2
import cj.PassengerCheckInButton
import com.ixrerex.droid.easyjet.data.model.Flight
import com.ixrerex.droid.easyjet.data.model.Passenger

/** What CheckInActivity sends to CheckInViewModel. */
sealed class CheckInAction {
    /** Sent once per creation of the screen, before its first LoadBooking. */
    object RefreshBooking : CheckInAction()

    /**
     * importedFlag becomes the "guest_booking" extra of later intents, and it also skips the
     * travel-documents redirect. fromPassengersList skips that redirect as well.
     */
    data class LoadBooking(
        val pnr: String,
        val lastName: String,
        val importedFlag: Boolean,
        val fromPassengersList: Boolean
    ) : CheckInAction()

    /** A ShowMessage state was received; the screen goes back to the loaded booking. */
    data class StatusLoaded(val message: String) : CheckInAction()

    /** The answer to ShowAllFlightsChoice: allFlights is true for "All flights". */
    class ConfirmCheckInAll(
        val activity: Activity,
        val allFlights: Boolean,
        val flight: Flight?,
        val passenger: Passenger?,
        val reference: String,
        val componentIndex: Int
    ) : CheckInAction()

    /**
     * When more than one entry of eligiblePassengers is non-empty, the view model asks which
     * flights first. Otherwise allFlights is true when allFlights is set or singleFlight is false.
     */
    class DownloadButtonClick(
        val activity: Activity,
        val checkInAllFlag: CheckInAllState?,
        val flight: Flight?,
        val passenger: Passenger?,
        val reference: String,
        val componentIndex: Int,
        val linkedPassenger: Passenger?,
        val importedFlag: Boolean,
        val singleFlight: Boolean,
        val hasTapped: Boolean,
        val allFlights: Boolean = false,
        val eligiblePassengers: Map<Int, List<Passenger2>> = emptyMap(),
        val listOfFlights: List<Flight> = emptyList()
    ) : CheckInAction()

    /**
     * A non-null checkInAllState on a one-passenger, multi-flight booking brings up
     * ShowSingleFlightChoice. canDownloadAll adds the all-flights extras.
     */
    class CheckInButtonClick(
        val activity: Activity,
        val checkInAllState: CheckInAllState?,
        val flight: Flight?,
        val passenger: Passenger?,
        val reference: String,
        val componentIndex: Int,
        val linkedPassenger: Passenger?,
        val importedFlag: Boolean,
        val canDownloadAll: Boolean,
        val listOfFlights: List<Flight> = emptyList()
    ) : CheckInAction()

    class CheckInAllClick(
        val activity: Activity,
        val checkInAllFlag: CheckInAllState,
        val flight: Flight?,
        val passenger: Passenger?,
        val reference: String,
        val componentIndex: Int,
        val linkedPassenger: Passenger?,
        val isEnabled: Boolean
    ) : CheckInAction()

    /**
     * The button's reference, flight, passenger and linked passenger fill the boarding pass
     * intent.
     */
    data class BoardingPassTapped(val button: PassengerCheckInButton) : CheckInAction()
}
