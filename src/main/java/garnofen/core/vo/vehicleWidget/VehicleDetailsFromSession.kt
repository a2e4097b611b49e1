package garnofen.core.vo.vehicleWidget

import garnofen.core.data.scope.VehicleDetails
import garnofen.core.utils.extensions.capitalized

/**
 * Reads vehicle details from the current session. Missing values stay null, and only the category
 * text is altered.
 */
internal class VehicleDetailsFromSession(
    private val vehicleDetails: VehicleDetails
) : VehicleDetailsVO {
    override fun carModel(): String? = vehicleDetails.name

    override fun carImage(): String? = vehicleDetails.pictureURL

    override fun carCategory(): String? = vehicleDetails.categoryText?.capitalized()

    override fun carSeats(): Int? = vehicleDetails.passengerQuantity

    override fun bagQuantity(): Int? = vehicleDetails.baggageQuantity

    override fun doorQuantity(): Int? = vehicleDetails.doorCount

    override fun supplierLogo(): String? = vehicleDetails.supplierImageURL

    override fun transmissionType(): String? = vehicleDetails.transmissionType

    override fun isGuaranteedCarModel(): Boolean = vehicleDetails.guaranteedCarModel

    override fun rentalPrice(): Double? = vehicleDetails.price

    override fun currency(): String? = vehicleDetails.currencyCode
}
