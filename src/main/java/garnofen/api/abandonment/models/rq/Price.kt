/*
 * Builds the price part of a request from an availability item: per-day cost via the rental core,
 * total, currency and an optional pre-discount total.
 */
package garnofen.api.abandonment.models.rq

import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem

class Price(car: AvailabilityItem, core: RentalCore) {
    var perDayCost: Double? = car.getPerDayPrice(core)
    var totalCost: Double? = car.totalPrice
    /**
     * Throws when fees, the list or the first entry's code is null; an empty list throws from
     * get(0).
     */
    var currency: String = car.fees?.feesList?.get(0)?.currencyCode!!
    var strikethroughTotalCost: Double? = null

    init {
        // Needs both a strikethrough flag and a discount; otherwise the value stays null.
        if (car.isDisplayStrikethrough) {
            if (car.specialOfferDiscount != null) {
                strikethroughTotalCost = car.totalPriceBeforeDiscount
            }
        }
    }
}
