/*
 * Rebuilds the session's Filters from a search's offers each time generate runs: one category per
 * vehicle attribute through addFilter, then the price range when one is given, then a single
 * filtersUpdated call. carSizeKey calls the resolver the same way FiltersProcessHelper does when
 * it matches car sizes, so the grouped options and the matching compute the same key for an offer.
 */
package garnofen.core.ui.modules.filters.domain

import android.content.Context
import garnofen.core.R
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.filters.Filter
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.filters.Option
import garnofen.core.ui.modules.filters.PriceOption
import garnofen.core.ui.modules.filters.carSize.VehicleFilterMapper
import garnofen.core.ui.modules.filters.carSize.VehicleFiltersData
import garnofen.core.utils.Languages
import garnofen.core.utils.classtypes.LocalClassTypeCategoryResolver

/**
 * Builds the filters of a search's results into the session's Filters: one option for each car
 * size, supplier, transmission, fuel policy and pick-up place the offers have (option keys are
 * what FiltersProcessHelper matches the offers by), and the price range.
 */
class FiltersGenerator(
    private val context: Context,
    private val filters: Filters,
    private val languages: Languages,
    private val classTypeCategoryResolver: ClassTypeCategoryResolver
) {

    /**
     * Clearing first keeps categories from an earlier search out; everything below adds to the
     * emptied Filters.
     */
    fun generate(availabilityItems: List<AvailabilityItem>, priceRange: Pair<Double, Double>?) {
        filters.clear()
        // One option per size key. Its label, image, passengers and bags come from the first offer
        // of that size, and the options are ordered by the group rank of their key.
        addFilter(Filters.FILTER_CAR_SIZE, R.string.filter_carsize, availabilityItems.groupBy { carSizeKey(it) }
            .map { (key, items) ->
                val item = items.first()
                Option(Filters.FILTER_CAR_SIZE, key, LocalClassTypeCategoryResolver.carClassGroupRank(key), null,
                    VehicleFiltersData(VehicleFilterMapper.localisedNameByGroup(item), VehicleFilterMapper.carImageUrlByGroup(item),
                        VehicleFilterMapper.passengersByGroup(item), VehicleFilterMapper.bagsByGroup(item)), key)
            }.sortedBy { it.rank })
        // Offers with no supplier short name are skipped. Each remaining name gives one option,
        // with the logo taken from its first offer, and the options are sorted alphabetically.
        addFilter(Filters.FILTER_SUPPLIER, R.string.filter_supplier, availabilityItems
            .filter { !it.vendor?.companyShortName.isNullOrEmpty() }.distinctBy { it.vendor?.companyShortName }
            .map { item ->
                val name = item.vendor?.companyShortName.orEmpty()
                Option(Filters.FILTER_SUPPLIER, name, 0, ImageWrapper.getSupplierUrlPath(item), null, name)
            }.sortedBy { it.name })
        // Transmissions and fuel policies are not sorted; they keep the order in which they first
        // appear among the offers.
        addFilter(Filters.FILTER_TRANSMISSION, R.string.filter_transmission, availabilityItems
            .mapNotNull { it.vehicle?.transmission?.name }.distinct()
            .map { Option(Filters.FILTER_TRANSMISSION, it, 0, null, null, it) })
        addFilter(Filters.FILTER_FUEL_POLICY, R.string.filter_fuel, availabilityItems
            .mapNotNull { it.extensions?.fuelPolicy }.distinct()
            .map { Option(Filters.FILTER_FUEL_POLICY, it, 0, null, null, it) })
        // pickupLocation yields a string resource id, since getString takes it. Offers are
        // deduplicated by that id, and the option shows the localised text.
        addFilter(Filters.FILTER_PICK_UP, R.string.filter_pickup, availabilityItems
            .map { StringBuilders.pickupLocation(it.infoWrapper?.pickupLocation) }.distinct()
            .map { Option(Filters.FILTER_PICK_UP, context.getString(it), it, 0, null, it.toString()) })
        // The price category has a null title and one option over the whole range; it goes in
        // directly rather than through addFilter.
        if (priceRange != null) {
            filters.add(Filter(Filters.FILTER_PRICE_RANGE, null, false, FilterOrder()).apply {
                addOption(Option(PriceOption(priceRange, true)))
            })
        }
        filters.filtersUpdated()
    }

    /** The class-type key of an offer's car ("mini", "suv", ...), as the results show its size. */
    fun carSizeKey(item: AvailabilityItem): String =
        classTypeCategoryResolver.resolveCategoryType(item.vehicle?.size.toString())

    /**
     * Empty categories are left out, so FiltersView hides the car-size section when no offer gives
     * a size.
     */
    private fun addFilter(name: String, title: Int, options: List<Option>) {
        if (options.isEmpty()) return
        filters.add(Filter(name, title, false, FilterOrder()).apply { this.options = options.toMutableList() })
    }
}
