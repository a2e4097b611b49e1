/*
 * Gson calls this serializer for each country of a covered trip.
 */
package garnofen.api.ota.rental.insuranceQuote.models.serializer

import garnofen.api.ota.rental.insuranceQuote.models.rq.InsCoverageDetail

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Writes the destination's country as CountryName with its ISO code.
 */
class DestinationSerializer : JsonSerializer<InsCoverageDetail.CoveredTrip.Destination> {
    override fun serialize(src: InsCoverageDetail.CoveredTrip.Destination, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            // For example, a countryCode of "ES" becomes {"CountryName":{"@Code":"ES"}}, and a
            // null code still writes CountryName.
            add("CountryName", JsonObject().apply { addProperty("@Code", src.countryCode) })
        }
}
