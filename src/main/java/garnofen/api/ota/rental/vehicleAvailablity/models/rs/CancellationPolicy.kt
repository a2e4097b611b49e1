package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * Gson model for a cancellation policy; applicability, unit type and even quantity are nullable
 * strings.
 */
data class CancellationPolicy(
    @SerializedName("Applicability")
    val applicability: String? = null,
    @SerializedName("UnitType")
    val unitType: String? = null,
    @SerializedName("Quantity")
    val quantity: String? = null,
) : java.io.Serializable
