/*
 * Picks the price display for daily or whole-rental pricing from one set of arguments. Each branch
 * uses only the fields its display needs.
 */
package garnofen.core.vo.priceDisplay

internal object PriceDisplayFactory {

    fun createPriceDisplay(
        isDailyPrice: Boolean,
        totalPrice: String,
        localisedTotalPriceBeforeDiscount: String,
        hasDiscount: Boolean,
        pricePerDay: String? = null,
        duration: Int? = 0,
        isCustomCashTreatment: Boolean
    ): PriceDisplayVO {
        // A null per-day price becomes an empty string. A null duration becomes 0, which leads to
        // the single-day wording.
        return if (isDailyPrice) {
            PriceDisplayDailyVO(totalPrice, localisedTotalPriceBeforeDiscount, hasDiscount, pricePerDay ?: "")
        } else {
            PriceDisplayTotalVO(
                totalPrice,
                localisedTotalPriceBeforeDiscount,
                hasDiscount,
                duration ?: 0,
                isCustomCashTreatment)
        }
    }
}
