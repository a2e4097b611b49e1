package garnofen.core.vo.vehicleWidget

/**
 * What the vehicle widget shows of a car, from the session or from a stored booking.
 */
interface VehicleDetailsVO {
    fun carModel(): String?
    fun carImage(): String?
    fun carCategory(): String?
    fun carSeats(): Int?
    fun bagQuantity(): Int?
    fun doorQuantity(): Int?
    fun supplierLogo(): String?
    fun transmissionType(): String?
    fun isGuaranteedCarModel(): Boolean
    fun rentalPrice(): Double?
    fun currency(): String?
}
