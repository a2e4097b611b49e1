package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * The booked car's supplier. overallReview is its rating as text ("8.2"); declared non-null, but
 * Gson can still leave it null when the key is missing.
 */
data class Vendor(
    @SerializedName(value = "@CompanyShortName", alternate = ["CompanyShortName"])
    val companyShortName: String? = null,
    @SerializedName(value = "@OverallReview", alternate = ["OverallReview"])
    val overallReview: String
)
