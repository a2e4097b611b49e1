package garnofen.core.ui.modules.bookings.helpers

fun fromBookingStatus(bookingStatus: BookingStatus): String {
    return bookingStatus.value
}

fun toBookingStatus(bookingStatus: String?): BookingStatus {
    return try {
        // Case-insensitive match on constant names; null or no match gives UNKNOWN.
        bookingStatus?.let { BookingStatus.valueOf(it.uppercase()) } ?: BookingStatus.UNKNOWN
    } catch (e: IllegalArgumentException) {
        BookingStatus.UNKNOWN
    }
}
