/*
 * Writes a pick-up location as two attributes, its code context and its location code. Each is
 * passed through the context, so its registered adapter applies.
 */
package garnofen.api.gson

import garnofen.api.booking.models.rq.PickUpLocation

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class PickUpLocationSerializer : JsonSerializer<PickUpLocation> {
    override fun serialize(src: PickUpLocation, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            add("@CodeContext", context.serialize(src.codeContext))
            add("@LocationCode", context.serialize(src.locationCode))
        }
}
