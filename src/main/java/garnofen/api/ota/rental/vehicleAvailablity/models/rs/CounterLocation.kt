package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Where the supplier's desk is, e.g. in the terminal.
 */
data class CounterLocation(
    @SerializedName("@Location")
    val location: String? = null
) : Serializable
