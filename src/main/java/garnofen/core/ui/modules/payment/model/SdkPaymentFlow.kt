package garnofen.core.ui.modules.payment.model

/**
 * How the booking is paid: now by card (pre-pay), partly later (pay later), or at the desk with
 * nothing due now (post-pay).
 */
enum class SdkPaymentFlow {
    PRE_PAY_FLOW,
    PAY_LATER_FLOW,
    POST_PAY_FLOW
}
