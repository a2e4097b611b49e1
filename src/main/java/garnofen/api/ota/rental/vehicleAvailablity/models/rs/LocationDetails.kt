package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A pickup or return location of an availability response. atAirport is "1" at an airport.
 */
data class LocationDetails(
    @SerializedName("@AtAirport")
    val atAirport: String? = null,
    @SerializedName("@Code")
    val code: String? = null,
    @SerializedName("Address")
    val address: Address? = null,
    @SerializedName("AdditionalInfo")
    val additionalInfo: AdditionalInfo? = null
) : Serializable
