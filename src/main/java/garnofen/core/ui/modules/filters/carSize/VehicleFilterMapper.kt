/*
 * Turns an AvailabilityItem's vehicle into display values for the car size filter. Picture, bag
 * count and passenger count are passed through only when the vehicle's group string exactly
 * matches one of the lowercase keys in sizes. Otherwise they fall back to "" or 0. The localised
 * name is taken from the item with no group check.
 */
package garnofen.core.ui.modules.filters.carSize

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem

object VehicleFilterMapper {

    private val sizes = listOf(
            "mini",
            "economy",
            "compact",
            "suv",
            "estate",
            "standard",
            "intermediate",
            "5seatcarrier",
            "7seatcarrier",
            "9seatcarrier",
            "minivan",
            "fullsize",
            "luxury",
            "premium",
            "cargovan",
            "convertible",
            "scooter",
            "truck",
            "exotic")

    const val FULL_SIZE = "Fullsize"
    const val LUXURY = "Luxury"
    const val LARGE = "Large"
    const val SMALL = "Small"
    const val MEDIUM = "Medium"
    const val SUV = "SUV"
    const val PREMIUM = "Premium"

    /**
     * A null vehicle gives a null group, which never matches, so the result is "". A matching
     * group can still return a null picture.
     */
    fun carImageUrlByGroup(availabilityItem: AvailabilityItem): String? =
            if (sizes.contains(availabilityItem.vehicle?.group)) availabilityItem.vehicle?.picture else ""

    fun localisedNameByGroup(availabilityItem: AvailabilityItem): Int =
            availabilityItem.localisedCategoryClassNameId()


    /**
     * Returns 0 for an unknown group, but null when the group matches and noBags is null.
     */
    fun bagsByGroup(availabilityItem: AvailabilityItem): Int? =
            if (sizes.contains(availabilityItem.vehicle?.group)) availabilityItem.vehicle?.noBags else 0

    fun passengersByGroup(availabilityItem: AvailabilityItem): Int? =
            if (sizes.contains(availabilityItem.vehicle?.group)) availabilityItem.vehicle?.noPassengers else 0
}
