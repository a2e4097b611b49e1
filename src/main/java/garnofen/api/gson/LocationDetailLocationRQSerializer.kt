/*
 * Writes the location of a detail request as an object whose only key, @LocationCode, holds the
 * location's id.
 */
package garnofen.api.gson

import garnofen.api.ota.common.locations.models.Location

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

internal class LocationDetailLocationRQSerializer : JsonSerializer<Location> {
    override fun serialize(src: Location, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        JsonObject().apply { addProperty("@LocationCode", src.locationID) }
}
