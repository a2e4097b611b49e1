/*
 * Holds the booking id plus the booking and reservation JSON strings.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.model

data class ConfirmationInfoData(
    val bookingId: String,
    val booking: String,
    val reservationDetails: String
)
