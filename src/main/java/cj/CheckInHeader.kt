package cj

/** The check-in screen's header: the booking reference and how many passengers it holds. */
data class CheckInHeader(
    val bookingReference: String,
    val passengerCount: Int
)
