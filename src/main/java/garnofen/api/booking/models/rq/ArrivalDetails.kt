package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The flight the driver arrives on: transport mode "14" (air), the flight number and the carrier.
 */
data class ArrivalDetails(
    @SerializedName("@TransportationCode") val transportMode: String?,
    @SerializedName("@Number") val flightNumber: String?,
    @SerializedName("MarketingCompany") val carrier: String?
) : Serializable
