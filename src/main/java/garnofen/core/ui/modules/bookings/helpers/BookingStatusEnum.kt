/*
 * Converts between BookingStatus and strings; parsing never throws.
 */
package garnofen.core.ui.modules.bookings.helpers

fun BookingStatus.fromBookingStatus(): String {
    return value
}

fun String?.toBookingStatus(): BookingStatus {
    val bookingStatus = this
    return try {
        // Matches constant names case-insensitively; null or unmatched text yields UNKNOWN.
        bookingStatus?.let { BookingStatus.valueOf(it.uppercase()) } ?: BookingStatus.UNKNOWN
    } catch (e: IllegalArgumentException) {
        BookingStatus.UNKNOWN
    }
}
