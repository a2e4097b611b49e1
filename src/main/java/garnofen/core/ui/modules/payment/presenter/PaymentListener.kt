package garnofen.core.ui.modules.payment.presenter

import garnofen.api.booking.models.rs.OTABookingResponse

/**
 * Told how a booking request of the payment interactor goes: loading, an error (a string resource
 * or a text), no connection, or the booking reply.
 */
interface PaymentListener {
    fun onError(stringId: Int)
    fun onError(text: String)
    fun onConnectionError()
    fun onLoading()
    fun onSuccess(response: OTABookingResponse)
}
