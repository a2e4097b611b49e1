package garnofen.core.ui.modules.vehicle.list.usecases

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.utils.CTSettings
import javax.inject.Inject

/**
 * An offer with a zero excess upgrade names that upgrade's offer by its reference id
 * (zeroExcessId; 0 or null: no upgrade). The results list shows the offer; the upgrade is booked
 * through it (Transport.baseRentalItem).
 */
class ZeroExcessFilterUseCase @Inject constructor(private val ctSettings: CTSettings) {

    /**
     * With zero excess enabled, the upgrade offers leave the list (they stay in the original
     * items, where findCarByZERefId finds them); otherwise the list is kept as it is.
     */
    fun merge(availabilityItems: List<AvailabilityItem>): List<AvailabilityItem> {
        if (!ctSettings.isZeroExcessEnabled()) return availabilityItems
        val upgradeRefIds = availabilityItems
            .mapNotNull { it.zeroExcessId?.takeIf { id -> id != 0 }?.toString() }
            .toSet()
        return availabilityItems.filterNot { it.reference?.id in upgradeRefIds }
    }

    fun findCarByZERefId(availabilityItems: List<AvailabilityItem>, zeRefId: String): AvailabilityItem? =
        availabilityItems.firstOrNull { it.reference?.id == zeRefId }
}
