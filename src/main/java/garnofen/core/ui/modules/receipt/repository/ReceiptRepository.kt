/*
 * Persists a confirmed Booking by handing it straight to the BookingDao insert.
 */
package garnofen.core.ui.modules.receipt.repository

import garnofen.core.data.dao.BookingDao
import garnofen.core.db.Booking

class ReceiptRepository(
        private val dao: BookingDao
) {
    suspend fun saveBooking( booking: Booking ) {
        dao.insertBooking(booking)
    }
}
