/*
 * Navigates from the bookings list to a chosen booking.
 */
package garnofen.core.ui.modules.bookings.list

import garnofen.core.db.Booking

interface BookingsListRouterInterface {

    fun openBooking(booking: Booking)
}
