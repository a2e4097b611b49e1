package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * Gson model holding one optional Applicability string, null when omitted.
 */
data class Calculation(
    @SerializedName("Applicability")
    var applicability: String? = null,
) : java.io.Serializable
