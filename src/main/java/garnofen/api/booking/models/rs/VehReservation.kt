package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * The reservation: who drives, the booked car and its rental, and the rental's locations.
 * Declared non-null, but Gson can still leave a part null when its key is missing.
 */
data class VehReservation(
    @SerializedName("Customer")
    val customer: Customer,
    @SerializedName("VehSegmentCore")
    val vehSegmentCore: VehSegmentCore,
    @SerializedName("VehSegmentInfo")
    val vehSegmentInfo: VehSegmentInfo
)
