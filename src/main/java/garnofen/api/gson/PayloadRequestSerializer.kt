/*
 * Builds the booking request that a payload carries, in the same order as VehResRQSerializer. It
 * adds a schema location after the header and writes no TPA_Extensions.
 */
package garnofen.api.gson

import garnofen.api.booking.models.rq.PayloadRequest
import garnofen.core.utils.Constants

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * The booking request handed to an in-path host (OTA_VehResRQ with its schema location).
 */
class PayloadRequestSerializer : JsonSerializer<PayloadRequest> {
    override fun serialize(src: PayloadRequest, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        getRequestHeader(Constants.OPEN_TRAVEL_XMLNS, src.target, src.primaryLangID, context).apply {
            // The schema location is written right after the header attributes and before the
            // version.
            add("@xsi:schemaLocation", context.serialize(src.schemaLocation))
            add(Constants.VERSION_PROPERTY, context.serialize(src.version))
            add(Constants.POS, context.serialize(src.pos))
            // The core and info parts are written by whatever adapters the context holds for their
            // types.
            add("VehResRQCore", context.serialize(src.vehResRQCore))
            add("VehResRQInfo", context.serialize(src.vehResRQInfo))
        }
}
