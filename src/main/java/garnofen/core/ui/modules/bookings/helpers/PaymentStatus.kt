package garnofen.core.ui.modules.bookings.helpers

/**
 * The payment status of a car hire booking; value is the stored text, which toPaymentStatus reads
 * back by the constant's name.
 */
enum class PaymentStatus(val value: String) {
    PAYMENT_FAILED("payment_failed"),
    UNKNOWN("unknown")
}
