/*
 * Builds the booking look-up request: the header, the version, the point of sale and the look-up
 * core, each written through the context.
 */
package garnofen.api.gson

import garnofen.api.booking.models.rq.VehicleReservationLookupRQ
import garnofen.core.utils.Constants

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * The booking look-up request (OTA_VehRetResRQ), with the engine's tracking ids in its
 * TPA_Extensions.
 */
class VehRetResRQSerializer : JsonSerializer<VehicleReservationLookupRQ> {
    override fun serialize(src: VehicleReservationLookupRQ, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        getRequestHeader(Constants.OPEN_TRAVEL_XMLNS, src.target, src.localeLang, context).apply {
            add(Constants.VERSION_PROPERTY, context.serialize(src.version))
            add(Constants.POS, context.serialize(src.pos))
            add("VehRetResRQCore", context.serialize(src.vehRetResRQCore))
            // The tracking block is optional, as it is in the booking request.
            src.engine?.let { add("TPA_Extensions", JsonObject().apply { add("Tracking", engineTracking(it, context)) }) }
        }
}
