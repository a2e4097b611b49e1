/*
 * Writes a utility request's action as a location-info lookup: the type is always the fixed text
 * LOCATION_INFO, and the only value taken from the action is its external location id.
 */
package garnofen.api.gson

import garnofen.api.ota.common.util.Action

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

internal class ActionSerializer : JsonSerializer<Action> {
    override fun serialize(src: Action, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            addProperty("@Type", "LOCATION_INFO")
            addProperty("@ExternalLocID", src.externalLocId)
        }
}
