package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * Gson model pairing CounterLocation and TPA_Extensions; either stays null when its key is absent.
 */
data class AdditionalInfo(
    @SerializedName("CounterLocation")
    var counterLocation: CounterLocation? = null,

    @SerializedName("TPA_Extensions")
    val tpaExtensions: TPAExtensions? = null
) : java.io.Serializable
