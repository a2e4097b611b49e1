/*
 * Applies filter selections by setting isVisible on each availability item in place, then reads
 * the visible items back in their original order. updateFilters first makes every item visible
 * again. An item then stays visible only if it passes all five categories: car size, supplier,
 * transmission, fuel and pickup. A null item list makes each method do nothing or return an empty
 * list.
 */
package garnofen.core.ui.modules.filters

import garnofen.core.R
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem

class FiltersProcessHelperImpl : FiltersProcessHelper {

    override fun updateFilters(
        availabilityItems: List<AvailabilityItem>?,
        filters: Filters
    ) {
        // Resetting first lets items hidden by an earlier selection show again when their option
        // is unchecked.
        clearAllFilters(availabilityItems)
        availabilityItems?.forEach { item ->
            item.isVisible =
                hasFilter(R.string.filter_carsize, filters) { it.name == item.vehicle?.group } &&
                        hasFilter(R.string.filter_supplier, filters) { it.name == item.vendor?.companyShortName } &&
                        hasFilter(R.string.filter_transmission, filters) { it.name == item.vehicle?.transmission?.name } &&
                        hasFilter(R.string.filter_fuel, filters) { it.name == item.extensions?.fuelPolicy } &&
                        hasFilter(R.string.filter_pickup, filters) {
                            // Pickup is matched on the option's nameId against the location string
                            // built from the item, while the other categories compare the option
                            // name.
                            it.nameId == StringBuilders.getPickupLocation(item.infoWrapper?.pickupLocation)
                        }
        }

    }

    /**
     * An item passes a category when a checked option matches it, or when no option of the category is checked.
     */
    private fun hasFilter(
        filterTitle: Int,
        filters: Filters,
        isCategoryOption: (option: Option) -> Boolean
    ): Boolean {
        // With Small and Large checked, a Large item hits the unchecked-match case on Small, then
        // returns true on Large. A Medium item sets this flag twice and fails. With nothing
        // checked, the item passes.
        var hasUnmatchedOption = false
        filters.filterList.filter { filter -> filter.title == filterTitle }.forEach { filter ->
            filter.options.forEach { option ->
                if (option.isChecked && !isCategoryOption(option)) {
                    hasUnmatchedOption = true
                } else if (option.isChecked && isCategoryOption(option)) {
                    return true
                }
            }
        }
        return !hasUnmatchedOption
    }

    override fun getAllFilteredItems(availabilityItems: List<AvailabilityItem>?): MutableList<AvailabilityItem> =
        mutableListOf<AvailabilityItem>().apply {
            // Keeps the input order, skipping items marked not visible.
            availabilityItems?.filter { it.isVisible }?.forEach { item ->
                add(item)
            }
        }

    /**
     * Does nothing for a null list, so calls made before any build are harmless.
     */
    override fun clearAllFilters(availabilityItems: List<AvailabilityItem>?) {
        availabilityItems?.forEach { item ->
            item.isVisible = true
        }
    }
}
