package garnofen.core.ui.modules.receipt.view

import android.view.View

/**
 * The receipt screen's view, as ReceiptPresenter drives it: the booking id, the confirmation
 * message with the customer's email, and the done button.
 */
interface ReceiptView {

    fun getView(): View

    fun setScreenWindow()

    fun showBookingId(bookingId: String)

    fun showReceiptMessage(message: String, email: String)

    fun onDoneClick(clickListener: () -> Unit)
}
