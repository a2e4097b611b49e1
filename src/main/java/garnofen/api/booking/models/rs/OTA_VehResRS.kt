package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * A booking or booking lookup answer as the confirmation and receipt screens keep it: the
 * reservation under VehResRSCore, or under VehRetResRSCore for a lookup.
 */
data class OTA_VehResRS(
    @SerializedName("VehResRSCore")
    val vehResRSCore: List<VehResRSCore>? = null,
    @SerializedName("VehRetResRSCore")
    val vehRetResRSCore: List<VehResRSCore>? = null
)
