/*
 * Declares a payment presenter's contract. init takes a PaymentFragment and a callback for
 * BookingPaymentState. The other methods switch the views and screen size, handle back, and report
 * success with an OTABookingResponse or errors.
 */
package garnofen.core.ui.modules.payment.presenter

import garnofen.api.booking.models.rs.OTABookingResponse
import garnofen.core.ui.modules.payment.PaymentFragment
import garnofen.core.ui.modules.payment.model.BookingPaymentState
import garnofen.core.ui.modules.payment.model.PaymentTotal

interface PaymentPresenterInterface {

    fun init(paymentFragment: PaymentFragment, bookingPaymentCallback: (BookingPaymentState) -> Unit)
    fun showSpinner()
    fun showPaymentContainer()
    fun paymentTotal(): PaymentTotal
    fun paymentError(errorStringId: Int)
    fun paymentError(error: String)
    fun paymentSuccess(response: OTABookingResponse)
    fun connectionError()
    fun fullScreenPayment()
    fun minimizePayment()
    fun onBackPressed()
}
