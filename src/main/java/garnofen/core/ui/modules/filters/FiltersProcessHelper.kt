package garnofen.core.ui.modules.filters

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem

/**
 * Shows and hides the search results' cars by the checked filters (FiltersProcessHelperImpl).
 */
interface FiltersProcessHelper {
    fun updateFilters(availabilityItems: List<AvailabilityItem>?, filters: Filters)

    fun getAllFilteredItems(availabilityItems: List<AvailabilityItem>?): MutableList<AvailabilityItem>

    fun clearAllFilters(availabilityItems: List<AvailabilityItem>?)
}
