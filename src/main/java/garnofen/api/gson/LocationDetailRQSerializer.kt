/*
 * Gson serializer for LocationDetailRQ: it takes the shared request header built from the OTA
 * namespace, target and primary language, then appends POS and Location, each serialized through
 * the context so that any adapters registered for those types apply.
 */
package garnofen.api.gson

import garnofen.api.ota.common.locations.models.LocationDetailRQ
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class LocationDetailRQSerializer : JsonSerializer<LocationDetailRQ> {
    override fun serialize(
        src: LocationDetailRQ,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        val result = getRequestHeader(
            "http://www.opentravel.org/OTA/2003/05",
            src.target,
            src.primaryLangID,
            context
        )
        val pos = context.serialize(src.pos)
        result.add("POS", pos)
        val location = context.serialize(src.location)
        result.add("Location", location)
        return result
    }
}
