package garnofen.core.ui.modules.filters

import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.VehicleType
import garnofen.core.utils.Result

/**
 * The search results' cars as the filters leave them (FiltersInteractorImpl).
 */
interface FiltersInteractor {
    fun updateFilters(filters: Filters)

    fun getFilteredListSize(): Int

    suspend fun getAvailability(): Result<VehAvailRateRS>

    fun getAvailabilityItems(): List<AvailabilityItem>

    fun getOriginalAvailabilityItems(): List<AvailabilityItem>

    fun buildAvail(data: VehAvailRateRS)

    fun clearAllFilters()

    fun addRecentSearch(core: RentalCore)

    fun getPreferredSupplierComparatorList(availabilityItems: List<AvailabilityItem>): List<AvailabilityItem>

    fun buildAdapterList(sortedAvailabilityItems: List<AvailabilityItem>, loyalty: Loyalty): ArrayList<VehicleType>
}
