package garnofen.core.data.mapper

import garnofen.external.model.CTFlightDetails
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.URLEncoder

/**
 * The partner's flight booking as the availability request's partner data: the reference
 * currency, language and country, the flight details and the flight's airports and times, as JSON,
 * URL-encoded (UTF-8). Unset values are left out.
 */
object PartnerDataMapper {

    fun fromFlightDetailsToEncodedUrlPartnerData(
        referenceCurrency: String?,
        referenceLanguage: String?,
        referenceCountry: String?,
        flightDetails: CTFlightDetails,
        originAirportIATA: String?,
        originDateTime: String?,
        destinationAirportIATA: String?,
        destinationDateTime: String?
    ): String? = try {
        val gson = Gson()
        val json = JsonObject().apply {
            addProperty("referenceCurrency", referenceCurrency)
            addProperty("referenceLanguage", referenceLanguage)
            addProperty("referenceCountry", referenceCountry)
            add("flightDetails", gson.toJsonTree(flightDetails))
            addProperty("originAirportIATA", originAirportIATA)
            addProperty("originDateTime", originDateTime)
            addProperty("destinationAirportIATA", destinationAirportIATA)
            addProperty("destinationDateTime", destinationDateTime)
        }
        URLEncoder.encode(gson.toJson(json), "UTF-8")
    } catch (e: Exception) {
        null
    }
}
