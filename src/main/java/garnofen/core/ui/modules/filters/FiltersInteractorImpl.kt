/*
 * Holds the vehicle availability results for one search and lets filter choices hide items without
 * dropping them from the stored list. buildAvail has to run before the filter and item queries.
 * Until then both lists are null: those calls then do nothing or return empty lists. The process
 * helper changes each item's isVisible flag in place, and the visible-item queries read those
 * flags back. buildAdapterList puts one header item in front of the sorted items: a loyalty
 * header, a priority-message header or a free-cancellation header, tried in that order.
 */
package garnofen.core.ui.modules.filters

import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.VehicleType
import garnofen.core.db.RecentSearches
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase
import garnofen.core.ui.modules.vehicle.models.FreeCancellationTypeItem
import garnofen.core.ui.modules.vehicle.models.LoyaltyStaticTypeItem
import garnofen.core.ui.modules.vehicle.models.PriorityMessageStaticTypeItem
import garnofen.core.utils.AppSchedulers
import garnofen.core.utils.Result
import garnofen.core.utils.data.AvailBuilder

import ix.e_2

import java.util.concurrent.Callable

class FiltersInteractorImpl(
    private val filtersProcessHelper: FiltersProcessHelper,
    private val recentSearches: RecentSearches,
    private var pinnedVehicleRefId: String,
    private val repository: AvailabilityRepository,
    private val engine: Engine,
    private val appSchedulers: AppSchedulers,
    private val zeroExcessFilterUseCase: ZeroExcessFilterUseCase,
    private val freeCancellationPolicyUseCase: CancellationPolicyUseCase
) : FiltersInteractor {

    /**
     * The unmerged list from the last buildAvail call. It is exposed as an empty list before the
     * first build.
     */
    private var originalItems: List<AvailabilityItem>? = null
    /**
     * The zero-excess merged list. Every filter call reads or changes the visibility flags on
     * these items, never on originalItems.
     */
    private var filteredItems: List<AvailabilityItem>? = null

    override fun updateFilters(filters: Filters) {
        filtersProcessHelper.updateFilters(filteredItems, filters)
    }

    /**
     * Counts only the items still flagged visible, so the number falls after updateFilters and
     * goes back up after clearAllFilters.
     */
    override fun getFilteredListSize(): Int = getAvailabilityItems().size

    override suspend fun getAvailability(): Result<VehAvailRateRS> = repository.fetchOTAAvailabilityResults()

    override fun getAvailabilityItems(): List<AvailabilityItem> =
        filtersProcessHelper.getAllFilteredItems(filteredItems)

    override fun getOriginalAvailabilityItems(): List<AvailabilityItem> = originalItems ?: emptyList()

    override fun buildAvail(data: VehAvailRateRS) {
        val allVehicles =
            AvailBuilder.buildAvail(data, engine, pinnedVehicleRefId)
        // Filters work on the merged list, while the raw build is kept as the original.
        filteredItems = zeroExcessFilterUseCase.merge(availabilityItems = allVehicles)
        originalItems = allVehicles
    }

    override fun clearAllFilters() {
        filtersProcessHelper.clearAllFilters(filteredItems)
    }

    override fun addRecentSearch(core: RentalCore) {
        // The recent-search write is wrapped in a Callable and handed to e_2 with the network and
        // main schedulers. Nothing is returned to the caller.
        e_2.a(Callable {
            recentSearches.addRecentSearch(core)
        }).b(appSchedulers.network)
            .a(appSchedulers.main)
            .d()
    }

    override fun getPreferredSupplierComparatorList(availabilityItems: List<AvailabilityItem>): List<AvailabilityItem> {
        // Sorts ascending by type. sortedWith is stable, so for types A, B, A where B sorts first,
        // the result is B, A, A, with the two A items in their input order.
        val comparator = Comparator<AvailabilityItem> { o1, o2 ->
            when {
                o1.type > o2.type -> 1
                o1.type < o2.type -> -1
                else -> 0
            }
        }
        return availabilityItems.sortedWith(comparator)
    }

    override fun buildAdapterList(
        sortedAvailabilityItems: List<AvailabilityItem>,
        loyalty: Loyalty
    ): ArrayList<VehicleType> {
        return ArrayList<VehicleType>().apply {
            // Takes the first item whose pointsEarned parses to a number above zero, so "12.5"
            // qualifies. A null value, "0" or text that does not parse counts as 0.0 and is
            // skipped.
            val loyaltyItem = sortedAvailabilityItems.firstOrNull {
                it.extensions?.loyalty?.pointsEarned?.toDoubleOrNull() ?: 0.0 > 0.0
            }
            val typeItem = when {
                loyalty.isEnabled(loyaltyItem?.extensions?.loyalty) ->
                    LoyaltyStaticTypeItem()
                // This is true only when some item has specialOfferType "priorityMessaging". With
                // no such item, firstOrNull gives null, isNullOrEmpty is true, and "!= true" makes
                // the branch false.
                sortedAvailabilityItems.firstOrNull { it.specialOfferType == "priorityMessaging" }?.specialOfferType.isNullOrEmpty() != true ->
                    PriorityMessageStaticTypeItem()
                else -> {
                    val hours =
                        freeCancellationPolicyUseCase.freeCancellationMaxHours(getAvailabilityItems())
                    FreeCancellationTypeItem(hours)
                }
            }
            // The header always sits at index 0, so the result holds one more entry than the input
            // list.
            add(typeItem)
            this.addAll(sortedAvailabilityItems)
        }
    }

}
