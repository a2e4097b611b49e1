package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * A loyalty membership of the driver. Declared non-null, but Gson can still leave a field null
 * when its key is missing.
 */
data class CustLoyalty(
    @SerializedName(value = "@MembershipID", alternate = ["MembershipID"])
    val membershipID: String,
    @SerializedName(value = "@ProgramID", alternate = ["ProgramID"])
    val programID: String
)
