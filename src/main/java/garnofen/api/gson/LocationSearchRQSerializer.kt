/*
 * Builds a location search request on the shared OTA header. The point of sale comes first, then
 * the search criterion, serialized through the context, then the tracking ids.
 */
package garnofen.api.gson

import garnofen.api.ota.common.locations.models.LocationSearchRQ
import garnofen.core.utils.Constants

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

internal class LocationSearchRQSerializer : JsonSerializer<LocationSearchRQ> {
    override fun serialize(src: LocationSearchRQ, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        getRequestHeader(Constants.OPEN_TRAVEL_XMLNS, src.target, src.primaryLangID, context).apply {
            add(Constants.POS, context.serialize(src.pos))
            add("VehLocSearchCriterion", context.serialize(src.vehLocSearchCriterion))
            // The tracking block is optional here, while the loyalty request always writes it.
            src.engine?.let { add("TPA_Extensions", JsonObject().apply { add("Tracking", engineTracking(it, context)) }) }
        }
}
