package garnofen.core.ui.modules.landing.model

import garnofen.core.db.Booking
import garnofen.core.ui.modules.bookings.helpers.BookingStatus

/**
 * One of the customer's stored bookings as the landing's bookings list and the booking sheet
 * show it: the booking, its status, and the ids and customer portal link the sheet acts on.
 */
data class LandingBookingUiData(
    val booking: Booking,
    val status: BookingStatus
) {
    val id: String get() = booking.id
    val resUid: String get() = booking.resId
    val manageBookingUrl: String? get() = booking.portalUrl
}
