package garnofen.api.booking.models.rs

import garnofen.api.common.rs.BookingResponse

import com.google.gson.annotations.SerializedName

/**
 * The answer to a booking lookup (OTA_VehRetResRQ): the reservation and its costings, fees and
 * loyalty in the info's extensions.
 */
data class OTABookingRetrievalResponse(
    @SerializedName("VehRetResRSCore")
    val vehRetResRSCore: List<VehResRSCore>? = null,
    @SerializedName("VehRetResRSInfo")
    val vehRetResRSInfo: List<VehRetResRSInfo>? = null
) : BookingResponse()
