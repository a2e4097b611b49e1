/*
 * Builds the price filter's UI data from the available items. The average is rounded up, and the
 * range runs from the floored minimum to the ceiled maximum. That maximum is lowered to twice the
 * mean when an outlier exceeds it.
 */
package garnofen.core.ui.modules.filters.domain

import garnofen.core.data.Settings
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.modules.filters.views.PriceFilterUiData
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.floor

class PriceFilterUseCase @Inject constructor(private val settings: Settings) {

    private fun calculateAverage(availabilityItems: List<AvailabilityItem>): Double {
        return ceil(availabilityItems.sumByDouble { it.totalPrice }.div(availabilityItems.size))
    }

    /**
     * first() throws NoSuchElementException on an empty list, so items must not be empty.
     */
    private fun findPriceRange(items: List<AvailabilityItem>): Pair<Pair<Double, Double>, Boolean> {
        var minPrice = items.first().totalPrice
        var maxPrice = items.first().totalPrice

        var sum = 0.0

        for (item in items) {
            if (item.totalPrice < minPrice) {
                minPrice = item.totalPrice
            }
            if (item.totalPrice > maxPrice) {
                maxPrice = item.totalPrice
            }
            sum += item.totalPrice
        }

        // For prices 10, 20 and 90, the sum is 120 and the mean is 40. Twice the mean is 80, which
        // is below 90, so the maximum becomes 80 and the range is (10.0, 80.0).
        val isUnlimited = ((sum / items.size) * 2) > maxPrice

        if (!isUnlimited)
            maxPrice = (sum / items.size) * 2

        val floorMin = floor(minPrice)
        val ceilMax = ceil(maxPrice)

        // The flag is true exactly when the maximum was capped at twice the mean.
        return Pair(Pair(floorMin, ceilMax), !isUnlimited)
    }

    fun build(availabilityItems: List<AvailabilityItem>): PriceFilterUiData {

        val priceRange = findPriceRange(availabilityItems)

        return PriceFilterUiData(
            averagePrice = calculateAverage(availabilityItems),
            currency = settings.currency,
            priceRange = priceRange.first,
            userPriceRange = priceRange.first,
            isSensibleMaxEnabled = priceRange.second
        )
    }
}
