package garnofen.core.ui.modules.basketSummary.model

import garnofen.core.data.internal.Extra

/**
 * Splits the rental price into the amount paid now and the amount paid at the desk.
 *
 * PayNow = price + prepaid extras (only if prepaid is enabled) + insurance
 * PayAtDesk = price + postpaid extras
 *
 * Extras included in the rate are only charged for the quantity beyond the first one.
 */
open class BasketCalculator(
        val insurance: Double,
        private val basePayNow: Double,
        private val basePayAtDesk: Double,
        private val isPrePaidEnabled: Boolean,
        private val prePayExtras: List<Extra>,
        private val postPayExtras: List<Extra>
) : RentalCalculator {

    /**
     * Mutually exclusive with hasNoExtraIncluded, so each extra is charged at most once; included
     * extras with quantity 0 or 1 add nothing.
     */
    private fun hasAddedExtraWithIncluded(extra: Extra) = extra.isIncludedInRate && extra.quantity > 1

    private fun hasNoExtraIncluded(extra: Extra) = extra.isIncludedInRate.not() && extra.quantity > 0

    /**
     * Pay-later is always 0.0, so it is left out of the total.
     */
    override val total: Double get() = payNow + payAtDesk

    override val payNow: Double get() {
        var prePayExtrasPrice = basePayNow

        // Adding prepaid extras only if enabled
        if (isPrePaidEnabled) {
            for (extra in prePayExtras) {

                // an extra included in the rate is only charged beyond the first one
                if (hasAddedExtraWithIncluded(extra)) {
                    // Example: an included extra at 10.0 with quantity 3 adds 20.0.
                    prePayExtrasPrice += extra.price * (extra.quantity - 1)
                }
                if (hasNoExtraIncluded(extra)) {
                    prePayExtrasPrice += extra.price * extra.quantity
                }
            }
        }

        // Add insurance to payNow
        return prePayExtrasPrice + insurance
    }

    override val payAtDesk: Double get() {
        var postPayExtrasPrice = basePayAtDesk
        for (extra in postPayExtras) {

            // an extra included in the rate is only charged beyond the first one
            if (hasAddedExtraWithIncluded(extra)) {
                postPayExtrasPrice += extra.price * (extra.quantity - 1)
            }
            if (hasNoExtraIncluded(extra)) {
                postPayExtrasPrice += extra.price * extra.quantity
            }
        }
        return postPayExtrasPrice
    }

    /**
     * Insurance is added only in payNow, even when prepaid extras are off, so subtracting it
     * leaves base prices plus extras.
     */
    val rentalPrice: Double get() = total - insurance

    override val payLater: Double get() = 0.0
}
