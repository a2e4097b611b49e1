package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A vendor's part of an availability response: its extensions and its locations.
 */
data class Info(
    @SerializedName("TPA_Extensions")
    val tpaExtensions: TPAExtensions? = null,
    @SerializedName("LocationDetails")
    val locationDetails: List<LocationDetails>? = null
) : Serializable
