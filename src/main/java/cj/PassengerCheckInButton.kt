package cj

import com.ixrerex.droid.easyjet.data.model.Flight
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.PassengerCheckInStatus

/**
 * The action a passenger row offers, by the passenger's check-in state. Buttons that lead somewhere
 * carry the flight, passenger, booking reference, booking component and linked infant they act on.
 */
sealed class PassengerCheckInButton(
    open val flight: Flight? = null,
    open val passenger: Passenger? = null,
    open val reference: String = "",
    open val componentIndex: Int = 0,
    open val linkedPassenger: Passenger? = null
) {
    /** Checked in: the boarding pass is held and can be opened. */
    class BoardingPassButton(flight: Flight?, passenger: Passenger?, reference: String, componentIndex: Int, linkedPassenger: Passenger?) :
        PassengerCheckInButton(flight, passenger, reference, componentIndex, linkedPassenger)

    /** Checked in: the boarding pass still has to be downloaded. */
    class DownloadBoardingPass(flight: Flight?, passenger: Passenger?, reference: String, componentIndex: Int, linkedPassenger: Passenger?) :
        PassengerCheckInButton(flight, passenger, reference, componentIndex, linkedPassenger)

    /** Checked in, with a message instead of a pass. */
    class InfoButton(flight: Flight?, passenger: Passenger?, reference: String, componentIndex: Int, linkedPassenger: Passenger?) :
        PassengerCheckInButton(flight, passenger, reference, componentIndex, linkedPassenger)

    /** Can check in; checkInAllState is the check-in-all choice the tap is made with. */
    data class CheckInButton(
        override val flight: Flight?,
        override val passenger: Passenger?,
        override val reference: String,
        override val componentIndex: Int,
        override val linkedPassenger: Passenger?,
        val checkInAllState: CheckInAllState? = null
    ) : PassengerCheckInButton(flight, passenger, reference, componentIndex, linkedPassenger)

    /** The booking holds more boarding passes than the app can show; count is the limit. */
    class MaxBoardingPassButton(val count: Int) : PassengerCheckInButton()

    /** A stand-by flight: check-in happens at the airport. */
    class StandByButton : PassengerCheckInButton()

    /** Check-in failed or is not possible, for the given status. */
    class ErrorButton(val status: PassengerCheckInStatus?) : PassengerCheckInButton()

    /** Check-in is not open to this passenger now, for the given status. */
    class StatusButton(val status: PassengerCheckInStatus?) : PassengerCheckInButton()

    /** The passenger's travel documents were refused. */
    object ApisInvalidButton : PassengerCheckInButton()

    /** The passenger's travel documents are still to be given. */
    object ApisRequiredButton : PassengerCheckInButton()

    /** The seat is given at the gate. */
    object SeatAtGateButton : PassengerCheckInButton()
}
