package garnofen.core.ui.modules.payment.model

/**
 * The payment screen's texts for the current [SdkPaymentFlow]: the free cancellation message (when
 * there is one), the booking button's text and the terms to accept. Post-pay has no cancellation
 * message.
 */
sealed class PaymentUiFlows {

    data class PrePayFlow(
        val freeCancellationMessage: String?,
        val ctaBookingText: String,
        val acceptTermsText: String
    ) : PaymentUiFlows()

    data class PayLaterFlow(
        val freeCancellationMessage: String?,
        val ctaBookingText: String,
        val acceptTermsText: String
    ) : PaymentUiFlows()

    data class PostPayFlow(
        val ctaBookingText: String,
        val acceptTermsText: String
    ) : PaymentUiFlows()
}
