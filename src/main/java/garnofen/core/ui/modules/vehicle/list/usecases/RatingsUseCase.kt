/*
 * Reads partner rating settings from CTSettings and turns an availability item's overall review
 * score into star or decimal values, using fixed defaults when the partner or the score is null.
 */
package garnofen.core.ui.modules.vehicle.list.usecases

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.utils.CTSettings
import javax.inject.Inject

class RatingsUseCase @Inject constructor(private val ctSettings: CTSettings) {

    fun enableRatings(): Boolean {
        return ctSettings.findPartner()?.enableRatings
                ?: true
    }

    fun ratingType(): String {
        return ctSettings.findPartner()?.ratingType
                ?: ""
    }

    /**
     * For example, a review of 9.0 gives 5 stars, 6.5 gives 4, and 7.95, 5.0 or a missing review
     * give 3.
     */
    fun starRating(availabilityItem: AvailabilityItem): Float {
        availabilityItem.infoWrapper?.overallReview?.let {
            if (it >= 8 && it <= 10) {
                return 5.0F
            }
            if (it >= 6 && it <= 7.9) {
                return 4.0F
            }
        }
        return 3.0F
    }

    fun decimalRating(availabilityItem: AvailabilityItem): Double {
        return availabilityItem.infoWrapper?.overallReview
                ?: 0.0
    }

}
