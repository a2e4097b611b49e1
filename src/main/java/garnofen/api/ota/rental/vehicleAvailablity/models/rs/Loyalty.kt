package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * The loyalty points a rate earns, and the programme they are earned in.
 */
data class Loyalty(
    @SerializedName("@ProgramID")
    val programId: String? = null,
    @SerializedName("@PointsEarned")
    val pointsEarned: String? = null
) : java.io.Serializable
