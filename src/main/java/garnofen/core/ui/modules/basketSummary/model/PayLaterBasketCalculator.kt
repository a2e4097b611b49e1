/*
 * Reworks the standard split for pay-later bookings: only the insurance is charged now, and the
 * rest of the standard pay-now amount is deferred. For example, a base pay-now of 300 with
 * insurance 40 gives payNow 40 and payLater 260.
 */
package garnofen.core.ui.modules.basketSummary.model

import garnofen.core.data.internal.Extra

class PayLaterBasketCalculator(insurance: Double,
                               payNow: Double,
                               payAtDesk: Double,
                               isPrePaidEnabled: Boolean,
                               prePayExtras: List<Extra>,
                               postPayExtras: List<Extra>): BasketCalculator(insurance, payNow,
        payAtDesk, isPrePaidEnabled, prePayExtras, postPayExtras) {

    override val payNow: Double get() = insurance
    override val payLater: Double get() = super.payNow - insurance
    override val total: Double get() = payNow + payAtDesk + payLater

}
