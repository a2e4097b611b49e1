package garnofen.core.ui.modules.payment.model

import garnofen.api.booking.models.rs.OTA_VehResRS
import garnofen.core.data.internal.BookingLocators

/**
 * What the payment screen shows while a payment runs: idle, loading, an error (a message, no
 * connection, Google Pay's or PayPal's own failures), the PayPal page to open, or the booking
 * confirmed (stored, its confirmation to open).
 */
sealed class PaymentUiState {

    object Idle : PaymentUiState()

    object Loading : PaymentUiState()

    data class Error(val message: String) : PaymentUiState()

    object NoInternetConnection : PaymentUiState()

    object GooglePayGenericError : PaymentUiState()

    object PayPalPaymentError : PaymentUiState()

    object PayPalURLError : PaymentUiState()

    data class PayPalURLRetrieved(val url: String) : PaymentUiState()

    data class BookingConfirmed(val ids: BookingLocators, val response: OTA_VehResRS, val paymentTotal: PaymentTotal) : PaymentUiState()
}
