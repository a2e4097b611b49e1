package garnofen.core.ui.modules.bookings.helpers

/**
 * A car hire booking's status as the bookings list stores it; value is the stored text, which
 * toBookingStatus reads back by the constant's name.
 */
enum class BookingStatus(val value: String) {
    CONFIRMED("confirmed"),
    CANCELLED("cancelled"),
    COMPLETED("completed"),
    FAILED_PAYMENT("failed_payment"),
    ON_REQUEST("on_request"),
    UNCONFIRMED("unconfirmed"),
    UNKNOWN("unknown")
}
