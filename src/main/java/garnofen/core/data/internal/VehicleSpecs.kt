package garnofen.core.data.internal

import java.io.Serializable

/**
 * The vehicle columns of a stored booking (embedded in bookings).
 */
data class VehicleSpecs(
    val carLogo: String? = null,
    val carModel: String? = null,
    val carImage: String? = null,
    val carSeats: String? = null,
    val carBags: String? = null,
    val carDoors: String? = null,
    val carTransmission: String? = null,
    val carAircon: Boolean = false,
    val carPrice: Double? = null,
    val carCategory: Int? = null,
    val carCategoryName: String? = null,
    val carGuaranteed: Boolean = false,
    val carFuelType: String? = null,
    val isNewCarGuaranteed: Boolean = false,
    val passengers: Int? = null,
    val doors: Int? = null,
    val bags: Int? = null,
    val transmissionType: String? = null
) : Serializable {
    // A column of the table (Database's migration adds it) that the generated BookingDao_Impl does
    // not read, so it holds what is known in memory only.
    var fuelPolicyType: String? = null
}
