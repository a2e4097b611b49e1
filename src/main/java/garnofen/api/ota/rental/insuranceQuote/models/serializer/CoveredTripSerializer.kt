/*
 * Gson calls this serializer for each trip that InsCoverageDetailSerializer writes. Each country
 * is handed on to DestinationSerializer through the context.
 */
package garnofen.api.ota.rental.insuranceQuote.models.serializer

import garnofen.api.ota.rental.insuranceQuote.models.rq.InsCoverageDetail

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Writes the trip's start and end as attributes and its countries under Destinations.
 */
class CoveredTripSerializer : JsonSerializer<InsCoverageDetail.CoveredTrip> {
    override fun serialize(src: InsCoverageDetail.CoveredTrip, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            addProperty("@Start", src.start)
            addProperty("@End", src.end)
            val destinations = JsonArray()
            // context.serialize applies the serializer registered for Destination to each item.
            src.destination.forEach { destinations.add(context.serialize(it)) }
            // With an empty destination list the output is "Destinations":{"Destination":[]}, not
            // a missing key.
            add("Destinations", JsonObject().apply { add("Destination", destinations) })
        }
}
