/*
 * Exposes vehicle details held in the session through the vehicle view contract. Most values are
 * passed through unchanged.
 */
package garnofen.core.vo.vehicleWidget

import garnofen.core.data.scope.VehicleDetails
import garnofen.core.utils.extensions.capitalized

internal class VehicleDetailsFromSession(
    private val vehicleDetails: VehicleDetails
) : VehicleDetailsVO {
    override fun carModel(): String? = vehicleDetails.name

    override fun carImage(): String? = vehicleDetails.picture

    /**
     * Capitalises the category text; a null category stays null.
     */
    override fun carCategory(): String? = vehicleDetails.categoryFeatures?.capitalized()

    override fun carSeats(): Int? = vehicleDetails.passengers

    override fun bagQuantity(): Int? = vehicleDetails.baggage

    override fun doorQuantity(): Int? = vehicleDetails.doors

    override fun supplierLogo(): String? = vehicleDetails.supplierImageUrl

    override fun transmissionType(): String? = vehicleDetails.transmissionType

    /**
     * The flag can be null; comparing with true turns both null and false into false.
     */
    override fun isGuaranteedCarModel(): Boolean = vehicleDetails.isFromWizard == true

    override fun rentalPrice(): Double? = vehicleDetails.price

    override fun currency(): String? = vehicleDetails.currencyCode
}
