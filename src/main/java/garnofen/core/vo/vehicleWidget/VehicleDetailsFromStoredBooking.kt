/*
 * Exposes a stored booking through the vehicle view contract, reading specs, costs and vendor data
 * from three separate objects.
 */
package garnofen.core.vo.vehicleWidget

import garnofen.core.data.internal.CostingsInfo
import garnofen.core.data.internal.VehicleSpecs
import garnofen.core.data.internal.VendorInfo
import garnofen.core.utils.capitalize

internal class VehicleDetailsFromStoredBooking(
    private val vehicleSpecs: VehicleSpecs,
    private val costingsInfo: CostingsInfo,
    private val vendorInfo: VendorInfo
) : VehicleDetailsVO {
    override fun carModel(): String? = vehicleSpecs.carModel

    override fun carImage(): String? = vehicleSpecs.carImage

    override fun carCategory(): String? = vehicleSpecs.carCategoryName?.capitalize()

    /**
     * Seats, bags and doors are stored as text; toIntOrNull gives null for missing or non-numeric
     * values, so "4" gives 4 and "four" gives null.
     */
    override fun carSeats(): Int? = vehicleSpecs.carSeats?.toIntOrNull()

    override fun bagQuantity(): Int? = vehicleSpecs.carBags?.toIntOrNull()

    override fun doorQuantity(): Int? = vehicleSpecs.carDoors?.toIntOrNull()

    override fun supplierLogo(): String? = vendorInfo.vendorLogo

    override fun transmissionType(): String? = vehicleSpecs.carTransmission

    /**
     * Unlike the session version, this flag is read directly with no null handling.
     */
    override fun isGuaranteedCarModel(): Boolean = vehicleSpecs.carGuaranteed

    /**
     * Price and currency both come from the costings object.
     */
    override fun rentalPrice(): Double? = costingsInfo.rentalPrice

    override fun currency(): String? = costingsInfo.customerCurrency
}
