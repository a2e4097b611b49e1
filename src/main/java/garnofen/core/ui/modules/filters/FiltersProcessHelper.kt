package garnofen.core.ui.modules.filters

import garnofen.core.data.helpers.StringBuilders
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver

/**
 * Shows and hides the search results' cars by the checked filters: categories combine with AND,
 * the checked options of one category with OR; a category with nothing checked lets every car pass.
 * Option keys are the ones FiltersGenerator gives (car size by class-type key).
 */
class FiltersProcessHelper(private val classTypeCategoryResolver: ClassTypeCategoryResolver) {

    fun updateFilters(availabilityItems: List<AvailabilityItem>?, filters: Filters) {
        clearAllFilters(availabilityItems)
        availabilityItems?.forEach { item ->
            item.isVisible =
                hasFilter(Filters.FILTER_CAR_SIZE, filters) {
                    it.optionKey == classTypeCategoryResolver.resolveCategoryType(item.vehicle?.size.toString())
                } &&
                    hasFilter(Filters.FILTER_SUPPLIER, filters) { it.name == item.vendor?.companyShortName } &&
                    hasFilter(Filters.FILTER_TRANSMISSION, filters) { it.name == item.vehicle?.transmission?.name } &&
                    hasFilter(Filters.FILTER_FUEL_POLICY, filters) { it.name == item.extensions?.fuelPolicy } &&
                    hasFilter(Filters.FILTER_PICK_UP, filters) {
                        it.nameId == StringBuilders.pickupLocation(item.infoWrapper?.pickupLocation)
                    } &&
                    hasFilter(Filters.FILTER_PRICE_RANGE, filters) { option ->
                        option.priceOption?.priceRange?.let { (min, max) -> item.totalPrice in min..max } ?: true
                    }
        }
    }

    private fun hasFilter(filterName: String, filters: Filters, isCategoryOption: (option: Option) -> Boolean): Boolean {
        val checked = filters.getByName(filterName)?.options?.filter { it.isChecked }.orEmpty()
        return checked.isEmpty() || checked.any(isCategoryOption)
    }

    fun getAllFilteredItems(availabilityItems: List<AvailabilityItem>?): MutableList<AvailabilityItem> =
        availabilityItems?.filter { it.isVisible }.orEmpty().toMutableList()

    fun clearAllFilters(availabilityItems: List<AvailabilityItem>?) {
        availabilityItems?.forEach { it.isVisible = true }
    }
}
