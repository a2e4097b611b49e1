package garnofen.api.booking.models.rs

import garnofen.api.common.rs.BookingResponse

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The answer to a new booking (OTA_VehResRQ). success stays null when the booking failed, and
 * the errors (BookingResponse) tell why.
 * Attribute names are read with or without their "@": the payment page's answer comes without it.
 */
data class OTABookingResponse(
    @SerializedName("Success")
    val success: JsonElement? = null,
    @SerializedName("VehResRSCore")
    val vehResRSCore: List<VehResRSCore>? = null
) : BookingResponse()
