package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.common.rs.OTAResponse

import com.google.gson.annotations.SerializedName

/**
 * The availability response (OTA_VehAvailRateRS): the offers by supplier, or errors.
 */
class VehAvailRateRS(
    @SerializedName("VehAvailRSCore")
    val vehAvailRSCore: VehAvailRSCore? = null
) : OTAResponse()
