package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * Declared non-null, but Gson leaves vehReservation null when the key is missing.
 */
data class VehResRSCore(
    @SerializedName("VehReservation")
    val vehReservation: VehReservation
)
