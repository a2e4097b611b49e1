package garnofen.core.ui.modules.insurance.limited

import garnofen.api.common.Enumerable
import garnofen.core.data.session.SessionData
import javax.inject.Inject

/**
 * Whether the chosen car comes with the supplier's limited cover: as for a booking
 * (BookingHelper.insuranceType), the rate's own garnofen fee with a positive amount means limited
 * cover; without it the car has no cover.
 */
class NoLimitedCoverUseCase @Inject constructor(
    private val sessionData: SessionData
) {

    fun showLimitedCover(): Boolean =
        sessionData.transport().rentalItem()?.fees?.feesList
            ?.any { it.purpose == Enumerable.FeeType.garnofenFee.name && it.amount > 0 } == true
}
