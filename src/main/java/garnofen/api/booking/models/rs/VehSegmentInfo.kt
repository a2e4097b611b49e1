package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * The rental's locations: the pick-up first, the return second when it differs. Declared
 * non-null, but Gson can still leave it null when the key is missing.
 */
data class VehSegmentInfo(
    @SerializedName("LocationDetails")
    val locationDetails: List<LocationDetail>
)
