package garnofen.core.ui.modules.payment.model

/**
 * What the payment screen shows while a payment runs: idle, loading, an error (a message, no
 * connection, Google Pay's or PayPal's own failures) or the PayPal page to open.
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
}
