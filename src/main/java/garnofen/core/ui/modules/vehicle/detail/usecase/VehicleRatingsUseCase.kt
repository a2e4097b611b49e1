/*
 * Builds the data for the vehicle rating screen from the current rental item in the session: five
 * category ratings, an overall score, a review count, a supplier logo URL and a waiting time. Each
 * part reads the rental item's info wrapper. When the item or its wrapper is null, the numbers
 * fall back to zero and the rating list is empty. The logo URL comes from either the wrapper's
 * logo value or the vendor's short name.
 */
package garnofen.core.ui.modules.vehicle.detail.usecase

import garnofen.core.R
import garnofen.core.data.scope.transport.availability_item.Info
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRating
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRatingUiData
import java.util.Locale
import javax.inject.Inject

class VehicleRatingsUseCase @Inject constructor(
    val sessionData: SessionData
) {

    fun vehicleRatingUiData(): VehicleRatingUiData {
        // The rental item is read once here, but buildRatings and supplierLogo each read it again
        // from the session.
        val rentalItem = sessionData.transport().rentalItem()

        val info = rentalItem?.infoWrapper
        return VehicleRatingUiData(
            buildRatings(),
            overallReviewRating(info),
            totalReviews(info),
            supplierLogo(),
            waitingTime(info)
        )
    }

    /**
     * Returns an empty list when there is no wrapper. Otherwise it returns five entries in a fixed
     * order (price, car, desk, pickup, dropoff), each pairing a string resource with that review
     * value from the wrapper.
     */
    private fun buildRatings(): MutableList<VehicleRating> {
        val list = mutableListOf<VehicleRating>()
        sessionData.transport().rentalItem()?.infoWrapper?.let { wrapper ->
            list.addAll(
                listOf(
                    VehicleRating(R.string.supplier_price, wrapper.priceReview),
                    VehicleRating(R.string.supplier_car, wrapper.carReview),
                    VehicleRating(R.string.supplier_desk, wrapper.deskReview),
                    VehicleRating(R.string.supplier_pickup, wrapper.pickupReview),
                    VehicleRating(R.string.supplier_dropoff, wrapper.dropoffReview)
                )
            )
        }
        return list
    }

    private fun overallReviewRating(infoWrapper: Info?) =
        infoWrapper?.overallReview ?: 0.00

    /**
     * Returns an empty string whenever the vendor short name is null or empty, even if a logo
     * exists. With a name and no logo, "Big Cars" becomes "bigcars" under the device's default
     * locale and goes into LOGO_LINK_FORMAT. Otherwise the logo value goes into LOGO_FORMAT.
     */
    private fun supplierLogo(): String {
        val rentalItem = sessionData.transport().rentalItem()
        return if (!rentalItem?.vendor?.companyShortName.isNullOrEmpty()) {
            val logo = rentalItem?.infoWrapper?.logo
            return if (logo.isNullOrEmpty()) {
                String.format(
                    LOGO_LINK_FORMAT,
                    rentalItem?.vendor?.companyShortName?.replace(
                        " ",
                        ""
                    )?.lowercase(Locale.getDefault())
                )
            } else {
                String.format(
                    LOGO_FORMAT,
                    logo
                )
            }
        } else {
            ""
        }
    }

    /**
     * Both counts default to 0 when the wrapper is missing or the field is null.
     */
    private fun totalReviews(infoWrapper: Info?) =
        infoWrapper?.totalReviews ?: 0

    private fun waitingTime(infoWrapper: Info?) = infoWrapper?.waitingTime ?: 0

    companion object {
        /**
         * LOGO_FORMAT takes the wrapper's logo value; LOGO_LINK_FORMAT takes the normalised vendor
         * short name.
         */
        private const val LOGO_FORMAT = "https://supplierimage.example/car/%s.pdf?h=72&w=180&dpr=2"
        private const val LOGO_LINK_FORMAT = "https://cdn.vendorimages.example/otaimages/vendor/large/%s.jpg"
    }
}
