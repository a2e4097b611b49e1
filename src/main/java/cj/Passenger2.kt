package cj

/**
 * One passenger row of the check-in screen: the name shown, whether an infant travels on their lap,
 * and the button their check-in state gives them.
 */
data class Passenger2(
    val passengerId: String,
    val fullName: String,
    val hasInfant: Boolean,
    val button: PassengerCheckInButton
)
