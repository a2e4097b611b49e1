package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import java.io.Serializable

/**
 * When and where a searched rental starts and ends. Times are OTA date-times; a location is a
 * code in its context, with coordinates as its name.
 */
data class VehRentalCore(
    val pickupDateTime: String?,
    val returnDateTime: String?,
    val pickupLocationContext: String?,
    val pickupLocationCode: String?,
    val returnLocationContext: String?,
    val returnLocationCode: String?,
    val pickupLocationName: String?,
    val returnLocationName: String?
) : Serializable
