/*
 * Pairs a numeric price range with a flag for including all cars.
 */
package garnofen.core.ui.modules.filters

import kotlin.Pair

data class PriceOption(var priceRange: Pair<Double, Double>, val shouldIncludeAllCars: Boolean)
