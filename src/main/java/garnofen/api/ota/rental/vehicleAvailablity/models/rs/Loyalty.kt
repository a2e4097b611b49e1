package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * The loyalty points a rate earns.
 */
data class Loyalty(
    @SerializedName("@PointsEarned")
    val pointsEarned: String? = null
)
