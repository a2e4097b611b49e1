package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * The loyalty membership a booking was made with and the points it earns.
 */
data class Loyalty(
    @SerializedName(value = "@MembershipID", alternate = ["MembershipID"])
    val membershipID: String? = null,
    @SerializedName(value = "@ProgramID", alternate = ["ProgramID"])
    val programID: String? = null,
    @SerializedName(value = "@PointsEarned", alternate = ["PointsEarned"])
    val pointsEarned: String? = null
)
