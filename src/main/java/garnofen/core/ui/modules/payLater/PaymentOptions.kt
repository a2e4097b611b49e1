package garnofen.core.ui.modules.payLater

/**
 * Whether the rental is paid when booking or later.
 */
enum class PaymentOptions {
    PAY_TODAY,
    PAY_LATER
}
