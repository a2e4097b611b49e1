/*
 * Contract for the receipt presenter: init starts the fetch, onBookingFetched renders.
 */
package garnofen.core.ui.modules.receiptDetails

import garnofen.core.db.Booking

interface ReceiptDetailsPresenterInterface {
    fun init(receiptDetailsModule: ReceiptDetailsModule, bookingId: String)
    fun onBookingFetched(booking: Booking)
}
