package nopayment

/**
 * The checkout screen's hand-over from the "no payment needed" section: the action run when the
 * booking is completed without a card.
 */
interface PaymentDelegate {
    fun breakdownListener(): () -> Unit
}
