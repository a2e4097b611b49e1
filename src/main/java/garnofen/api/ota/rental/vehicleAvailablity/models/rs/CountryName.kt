/*
 * Gson reads a country's @Code attribute into code; a missing attribute leaves it null.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CountryName(
    @SerializedName("@Code")
    val code: String? = null
) : Serializable
