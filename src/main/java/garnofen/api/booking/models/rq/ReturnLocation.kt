/*
 * Where the car is returned: a location code and its code context, which the class's own serialize
 * writes as @CodeContext and @LocationCode.
 */
package garnofen.api.booking.models.rq

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.io.Serializable
import java.lang.reflect.Type

/**
 * Also its own Gson serializer (GsonHelper registers an empty instance).
 */
data class ReturnLocation(
    val codeContext: String? = null,
    val locationCode: String? = null
) : Serializable, JsonSerializer<ReturnLocation> {
    /**
     * Reads only src and never this, so the empty registered instance can write any
     * ReturnLocation; a null field becomes JsonNull.
     */
    override fun serialize(src: ReturnLocation, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            add("@CodeContext", context.serialize(src.codeContext))
            add("@LocationCode", context.serialize(src.locationCode))
        }
}
