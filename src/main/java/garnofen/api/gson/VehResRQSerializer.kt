/*
 * Builds the booking request on the shared OTA header: the version, the point of sale, then the
 * core and info parts, each serialized through the context.
 */
package garnofen.api.gson

import garnofen.api.booking.models.rq.VehicleReservationRQ
import garnofen.core.utils.Constants

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * The booking request (OTA_VehResRQ), with the engine's tracking ids in its TPA_Extensions.
 */
class VehResRQSerializer : JsonSerializer<VehicleReservationRQ> {
    override fun serialize(src: VehicleReservationRQ, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        getRequestHeader(Constants.OPEN_TRAVEL_XMLNS, src.target, src.primaryLangID, context).apply {
            // The version follows directly after the header attributes.
            add(Constants.VERSION_PROPERTY, context.serialize(src.version))
            add(Constants.POS, context.serialize(src.pos))
            add("VehResRQCore", context.serialize(src.vehResRQCore))
            add("VehResRQInfo", context.serialize(src.vehResRQInfo))
            // Tracking goes out only with an engine, and its keys come from engineTracking, so
            // they match the other requests.
            src.engine?.let { add("TPA_Extensions", JsonObject().apply { add("Tracking", engineTracking(it, context)) }) }
        }
}
