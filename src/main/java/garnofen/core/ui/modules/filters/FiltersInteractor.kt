package garnofen.core.ui.modules.filters

import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.VehicleType
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.filters.domain.ApplyFiltersUseCase
import garnofen.core.ui.modules.filters.domain.FiltersGenerator
import garnofen.core.ui.modules.filters.domain.PriceFilterUseCase
import garnofen.core.ui.modules.filters.views.PriceFilterUiData
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase
import garnofen.core.ui.modules.vehicle.models.FreeCancellationTypeItem
import garnofen.core.ui.modules.vehicle.models.LoyaltyStaticTypeItem
import garnofen.core.ui.modules.vehicle.models.PriorityMessageStaticTypeItem
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Result
import garnofen.core.utils.data.AvailBuilder
import garnofen.external.model.CTFlightDetails

/**
 * The search results' cars as the filters leave them, one for the SDK session (the results
 * screen and the filters screen share it): it builds the offers of an availability answer, the
 * filters they allow (FiltersGenerator) and the price range, and shows the cars the checked
 * filters keep.
 */
class FiltersInteractor(
    private val filtersProcessHelper: FiltersProcessHelper,
    private val pinnedVehicleRefId: String,
    private val repository: AvailabilityRepository,
    private val engine: Engine,
    private val zeroExcessFilterUseCase: ZeroExcessFilterUseCase,
    private val freeCancellationPolicyUseCase: CancellationPolicyUseCase,
    private val priceFilterUseCase: PriceFilterUseCase,
    private val filtersGenerator: FiltersGenerator,
    private val applyFiltersUseCase: ApplyFiltersUseCase,
    private val sessionData: SessionData,
    private val ctSettings: CTSettings,
    private val isCustomCashTreatment: Boolean
) {

    /** Every offer of the answer (AvailBuilder); null until buildAvail runs. */
    private var originalItems: List<AvailabilityItem>? = null

    /** The offers the results list shows (zero excess upgrades merged); filters toggle isVisible on these. */
    private var filteredItems: List<AvailabilityItem>? = null

    var priceFilterUiData: PriceFilterUiData? = null
        private set

    fun updateFilters(filters: Filters) {
        filtersProcessHelper.updateFilters(filteredItems, filters)
    }

    fun getFilteredListSize(): Int = getAvailabilityItems().size

    suspend fun getAvailability(partnerFlightDetails: CTFlightDetails?): Result<VehAvailRateRS> =
        repository.fetchOTAAvailabilityResults(partnerFlightDetails)

    fun getAvailabilityItems(): List<AvailabilityItem> = filtersProcessHelper.getAllFilteredItems(filteredItems)

    fun getOriginalAvailabilityItems(): List<AvailabilityItem> = originalItems ?: emptyList()

    /**
     * Builds the offers and the filters they allow; the applied filters start empty, so every
     * offer shows.
     */
    fun buildAvail(data: VehAvailRateRS) {
        val allVehicles = AvailBuilder.buildAvail(data, engine, pinnedVehicleRefId, ctSettings)
        val shownVehicles = zeroExcessFilterUseCase.merge(allVehicles)
        filteredItems = shownVehicles
        originalItems = allVehicles
        priceFilterUiData = if (shownVehicles.isEmpty()) null else priceFilterUseCase.build(shownVehicles)
        filtersGenerator.generate(shownVehicles, priceFilterUiData?.priceRange)
        clearAllFilters()
    }

    /** Unchecks every filter (the applied ones too) and shows every car again. */
    fun clearAllFilters() {
        applyFiltersUseCase.clearFilters(applyFiltersUseCase.getAppliedFilters())
        filtersProcessHelper.clearAllFilters(filteredItems)
    }

    /** The filters screen edits a copy of the applied filters. */
    fun initFilters(tempFilters: Filters) = applyFiltersUseCase.initFilters(tempFilters)

    /** Applies the edited copy: the cars shown follow it. */
    fun saveFilters(tempFilters: Filters) {
        applyFiltersUseCase.saveFilters(tempFilters)
        updateFilters(applyFiltersUseCase.getAppliedFilters())
    }

    fun getPreferredSupplierComparatorList(availabilityItems: List<AvailabilityItem>): List<AvailabilityItem> =
        availabilityItems.sortedBy { it.type }

    /**
     * The results list: one header row first (loyalty, else priority messaging, else free
     * cancellation), then the cars.
     */
    fun buildAdapterList(sortedAvailabilityItems: List<AvailabilityItem>, loyalty: Loyalty): ArrayList<VehicleType> {
        return ArrayList<VehicleType>().apply {
            val loyaltyItem = sortedAvailabilityItems.firstOrNull {
                (it.extensions?.loyalty?.pointsEarned?.toDoubleOrNull() ?: 0.0) > 0.0
            }
            val typeItem = when {
                loyalty.isEnabled(loyaltyItem?.extensions?.loyalty) -> LoyaltyStaticTypeItem()
                sortedAvailabilityItems.any { it.specialOfferType == "priorityMessaging" } -> PriorityMessageStaticTypeItem()
                else -> FreeCancellationTypeItem(freeCancellationPolicyUseCase.freeCancellationMaxHours(getAvailabilityItems()))
            }
            add(typeItem)
            addAll(sortedAvailabilityItems)
        }
    }
}
