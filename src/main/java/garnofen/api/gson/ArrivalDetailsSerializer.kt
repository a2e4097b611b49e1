/*
 * Writes a booking's arrival details in the OTA attribute form. Each value is passed through the
 * context, so any adapter registered for its type is applied.
 */
package garnofen.api.gson

import garnofen.api.booking.models.rq.ArrivalDetails

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * The driver's arrival: transport mode and flight number, the carrier as MarketingCompany's code.
 */
class ArrivalDetailsSerializer : JsonSerializer<ArrivalDetails> {
    override fun serialize(src: ArrivalDetails, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            add("@TransportationCode", context.serialize(src.transportMode))
            add("@Number", context.serialize(src.flightNumber))
            // The carrier is not an attribute of the arrival itself but the @Code of a nested
            // MarketingCompany object.
            add("MarketingCompany", JsonObject().apply { add("@Code", context.serialize(src.carrier)) })
        }
}
