/*
 * Contract for fetching a booking by id, with setters for the presenters that receive results; one
 * fetch overload reports to a presenter, the other to a callback.
 */
package garnofen.core.ui.modules.bookings.detail

import garnofen.core.db.Booking
import garnofen.core.ui.modules.receipt.presenter.ReceiptPresenterInterface
import garnofen.core.ui.modules.receiptDetails.ReceiptDetailsPresenterInterface

interface BookingDetailInteractorInterface {
    fun setReceiptPresenter(presenter: ReceiptPresenterInterface)
    fun setReceiptDetailsPresenter(presenter: ReceiptDetailsPresenterInterface)
    fun fetchBooking(id: String)
    fun fetchBooking(id: String, callback: (booking: Booking) -> Unit)
}
