package garnofen.core.ui.modules.payment.options

/**
 * The ways the payment screen offers to pay; NONE when the booking takes no payment now.
 * The name is the type sent for an alternative payment.
 */
enum class PaymentMethodType {
    NONE,
    CARD,
    GOOGLE_PAY,
    PAYPAL
}
