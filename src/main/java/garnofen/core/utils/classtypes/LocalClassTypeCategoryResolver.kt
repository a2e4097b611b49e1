/*
 * Maps rental car groups to lowercase class-type keys, and maps those keys to a sort rank and to a
 * localized string resource. carClassGroupType produces the key, and carClassGroupRank and
 * localisedCarClassName both consume it, so the three `when` blocks must use the same spellings. A
 * key added to one function gets rank 0 and the unknown-vehicle string until it is added to the
 * other two. "special" and the "Unknown" default are produced but not matched, so they fall to
 * those fallbacks.
 */
package garnofen.core.utils.classtypes

import androidx.annotation.StringRes
import garnofen.api.common.Enumerable.CarGroup
import garnofen.core.R

object LocalClassTypeCategoryResolver {

    /**
     * Ranks a key from 1 to 19 for ordering. Matching is exact and case-sensitive, so "SUV",
     * "Unknown" or "special" all give 0.
     */
    @JvmStatic
    fun carClassGroupRank(classType: String): Int {
        return when (classType) {
            "mini" -> 1
            "economy" -> 2
            "compact" -> 3
            "suv" -> 4
            "estate" -> 5
            "standard" -> 6
            "intermediate" -> 7
            "5seatcarrier" -> 8
            "7seatcarrier" -> 9
            "9seatcarrier" -> 10
            "minivan" -> 11
            "fullsize" -> 12
            "luxury" -> 13
            "premium" -> 14
            "cargovan" -> 15
            "convertible" -> 16
            "scooter" -> 17
            "truck" -> 18
            "exotic" -> 19
            else -> 0
        }
    }

    /**
     * Several groups collapse to one key. For example, economy_elite gives "economy", and all four
     * SUV variants plus midsize give "suv". Groups not listed keep the capitalised "Unknown",
     * which the other two functions do not match.
     */
    @JvmStatic
    fun carClassGroupType(carGroup: CarGroup): String {
        var classType = "Unknown"
        when (carGroup) {
            CarGroup.mini, CarGroup.mini_elite -> classType = "mini"
            CarGroup.compact, CarGroup.compat_elite -> classType = "compact"
            CarGroup.economy, CarGroup.economy_elite -> classType = "economy"
            CarGroup.intermediate, CarGroup.intermediate_elite -> classType = "intermediate"
            CarGroup.standard, CarGroup.standard_elite -> classType = "standard"
            CarGroup.fullsize, CarGroup.fullsize_elite -> classType = "fullsize"
            CarGroup.luxury, CarGroup.luxury_elite -> classType = "luxury"
            CarGroup.premium -> classType = "premium"
            CarGroup.minivan -> classType = "minivan"
            CarGroup.cargovan -> classType = "cargovan"
            CarGroup.convertible -> classType = "convertible"
            CarGroup.estate -> classType = "estate"
            CarGroup.special -> classType = "special"
            // midsize is grouped with the SUVs here, so it ranks 4 and shows the SUV name.
            CarGroup.exotic_SUV, CarGroup.large_SUV, CarGroup.small_SUV, CarGroup.medium_SUV, CarGroup.suv, CarGroup.midsize -> classType = "suv"
            CarGroup.five_seat_carrier -> classType = "5seatcarrier"
            CarGroup.seven_seat_carrier -> classType = "7seatcarrier"
            CarGroup.nine_seat_carrier -> classType = "9seatcarrier"
            // The key is "scooter", not the enum name, because the rank and name lookups match on
            // "scooter".
            CarGroup.moped -> classType = "scooter"
            CarGroup.large_truck, CarGroup.small_medium_truck -> classType = "truck"
            CarGroup.exotic -> classType = "exotic"
            else -> {}
        }
        return classType
    }

    /**
     * Returns a string resource id rather than text, so the caller resolves it against a Context.
     * Unmatched keys fall back to the unknown-vehicle string.
     */
    @JvmStatic
    @StringRes
    fun localisedCarClassName(classType: String): Int {
        return when (classType) {
            "mini" -> R.string.Size_Mini
            "economy" -> R.string.Size_Economy
            "compact" -> R.string.Size_Compact
            "suv" -> R.string.Size_SUV
            "estate" -> R.string.Size_Estate
            "standard" -> R.string.Size_Standard
            "intermediate" -> R.string.Size_Intermediate
            "5seatcarrier" -> R.string.Size_5seatcarrier
            "7seatcarrier" -> R.string.Size_7seatcarrier
            "9seatcarrier" -> R.string.Size_9seatcarrier
            "minivan" -> R.string.Size_Minivan
            "fullsize" -> R.string.Size_Fullsize
            "luxury" -> R.string.Size_Luxury
            "premium" -> R.string.Size_Premium
            "cargovan" -> R.string.Size_Cargovan
            "convertible" -> R.string.Size_Convertible
            "scooter" -> R.string.Size_Scooter
            "truck" -> R.string.Size_Truck
            "exotic" -> R.string.Size_Exotic
            else -> R.string.vehicle_pickup_unknown
        }
    }
}
