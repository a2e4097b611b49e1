/*
 * Reports a stored receipt's amounts as given, with no arithmetic, so the total is not recomputed
 * from its parts.
 */
package garnofen.core.ui.modules.basketSummary.model

class ReceiptBasketCalculator(private val totalPrice: Double, private val payLaterPrice: Double,
                              override val payAtDesk: Double, private val paid: Double): RentalCalculator {

    override val payLater: Double get() = payLaterPrice
    override val payNow: Double get() = paid
    override val total: Double get() = totalPrice
}
