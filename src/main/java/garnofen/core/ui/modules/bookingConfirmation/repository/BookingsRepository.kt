/*
 * Persists a confirmed Booking by passing it unchanged to the injected BookingDao insert call.
 */
package garnofen.core.ui.modules.bookingConfirmation.repository

import garnofen.core.data.dao.BookingDao
import garnofen.core.db.Booking

import javax.inject.Inject

class BookingsRepository @Inject constructor(
    private val dao: BookingDao
) {
    suspend fun saveBooking(booking: Booking) {
        dao.insertBooking(booking)
    }
}
