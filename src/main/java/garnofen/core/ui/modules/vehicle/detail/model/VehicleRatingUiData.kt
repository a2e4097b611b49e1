/*
 * Bundles a supplier's ratings with its overall review score, review count, logo string and
 * waiting time.
 */
package garnofen.core.ui.modules.vehicle.detail.model

data class VehicleRatingUiData(
    val ratings: List<VehicleRating>,
    val overallReview: Double,
    val totalReviews: Int,
    val supplierLogo: String,
    val waitingTime: Int
)
