/*
 * Declares navigation out of booking confirmation: open details by booking id, or close with
 * reservation details.
 */
package garnofen.core.ui.modules.bookingConfirmation.router

import garnofen.core.data.external.ReservationDetails

interface BookingConfirmationRouter {
    fun openBookingConfirmationDetails(bookingId: String)
    fun closeBookingConfirmation(reservationDetails: ReservationDetails)
}
