/*
 * Holds a price filter's average, currency, full range and the user's chosen range, which is the
 * only mutable field.
 */
package garnofen.core.ui.modules.filters.views

import kotlin.Pair

data class PriceFilterUiData(
  val averagePrice: Double,
  val currency: String,
  val priceRange: Pair<Double, Double>,
  var userPriceRange: Pair<Double, Double>,
  val isSensibleMaxEnabled: Boolean
)
