package garnofen.core.ui.modules.vehicle.list.usecases

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.CancellationPolicy
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.session.SessionData
import javax.inject.Inject

/**
 * Free cancellation of an offer: its cancellation policy gives a quantity of hours or days
 * before pick-up until which the rental can be cancelled for free.
 */
class CancellationPolicyUseCase @Inject constructor(private val sessionData: SessionData) {

    /** Hours of free cancellation of the chosen car; 0 when it has no policy. */
    fun freeCancellationHours(): Int =
        hours(sessionData.transport().rentalItem()?.infoWrapper?.cancellationPolicy()) ?: 0

    fun shouldShowFreeCancellation(hasValue: Boolean, freeCancellationHours: Int): Boolean =
        hasValue && freeCancellationHours > 0

    /** The longest free cancellation among the offers, null when none has one. */
    fun freeCancellationMaxHours(availabilityItems: List<AvailabilityItem>): Int? =
        availabilityItems.mapNotNull { hours(it.infoWrapper?.cancellationPolicy()) }.maxOrNull()

    private fun hours(policy: CancellationPolicy?): Int? {
        val quantity = policy?.quantity?.trim()?.toIntOrNull() ?: return null
        return if (policy.unitType?.startsWith("Day", ignoreCase = true) == true) quantity * 24 else quantity
    }
}
