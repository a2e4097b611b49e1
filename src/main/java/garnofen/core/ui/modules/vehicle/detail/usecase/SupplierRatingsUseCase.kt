/*
 * Builds the supplier ratings panel data from the rental item in session: five category ratings,
 * the overall score, the review count, the waiting time and a logo URL. Missing data yields an
 * empty list, zeros or an empty string instead of nulls. vehicleRatingUiData reads the info
 * wrapper once for the numeric fields, while buildRatings and supplierLogo each look up the rental
 * item again.
 */
package garnofen.core.ui.modules.vehicle.detail.usecase

import garnofen.core.R
import garnofen.core.data.scope.transport.availability_item.Info
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRating
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRatingUiData

import java.util.Locale

import javax.inject.Inject

class SupplierRatingsUseCase @Inject constructor(
    private val sessionData: SessionData,
) {
    fun vehicleRatingUiData(): VehicleRatingUiData {
        val info = sessionData.transport().rentalItem()?.infoWrapper
        return VehicleRatingUiData(
            ratings = buildRatings(),
            overallReview = overallReviewRating(info),
            totalReviews = totalReviews(info),
            supplierLogo = supplierLogo(),
            waitingTime = waitingTime(info),
        )
    }

    private fun buildRatings(): List<VehicleRating> {
        val ratings = mutableListOf<VehicleRating>()
        // Stays empty when there is no item or info wrapper. Otherwise it holds five entries in a
        // fixed order (price, car, desk, pickup, dropoff), each pairing a string resource with its
        // score.
        sessionData.transport().rentalItem()?.infoWrapper?.let {
            ratings.addAll(
                listOf(
                    VehicleRating(R.string.supplier_price, it.priceReview),
                    VehicleRating(R.string.supplier_car, it.carReview),
                    VehicleRating(R.string.supplier_desk, it.deskReview),
                    VehicleRating(R.string.supplier_pickup, it.pickupReview),
                    VehicleRating(R.string.supplier_dropoff, it.dropoffReview)
                )
            )
        }
        return ratings
    }

    /**
     * This and the two getters below return zero when info is null, so the UI data always gets a
     * number.
     */
    private fun overallReviewRating(info: Info?): Double = info?.overallReview ?: 0.0

    private fun totalReviews(info: Info?): Int = info?.totalReviews ?: 0

    private fun waitingTime(info: Info?): Int = info?.waitingTime ?: 0

    private fun supplierLogo(): String {
        // Returns an empty string when there is no item, no vendor short name, or an empty short
        // name.
        val item = sessionData.transport().rentalItem() ?: return ""
        val shortName = item.vendor?.companyShortName ?: return ""
        if (shortName.isEmpty()) return ""
        val logo = item.infoWrapper?.logo
        val url = String.format(SUPPLIER_IMAGE_URL, logo)
        // The supplier image URL is used only when logo is non-empty. Otherwise the vendor URL is
        // filled with the short name stripped of spaces and lowercased, so "Big Car" becomes
        // bigcar.
        return if (logo.isNullOrEmpty()) {
            String.format(
                VENDOR_IMAGE_URL,
                shortName.replace(" ", "").lowercase(Locale.getDefault()),
            )
        } else {
            url
        }
    }

    companion object {
        /**
         * Each template takes one %s through String.format: the logo for the supplier URL and the
         * normalized short name for the vendor URL.
         */
        const val SUPPLIER_IMAGE_URL = "https://supplier-images.example/car/%s.pdf?h=72&w=180&dpr=2"
        const val VENDOR_IMAGE_URL = "https://cdn.vendor-images.example/otaimages/vendor/large/%s.jpg"
    }
}
