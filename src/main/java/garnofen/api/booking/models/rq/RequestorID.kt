package garnofen.api.booking.models.rq

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.io.Serializable
import java.lang.reflect.Type

/**
 * Who sends a request: an OTA requestor id and its type. Its own serializer (GsonHelper registers
 * an empty instance).
 */
class RequestorID(
    val type: String? = null,
    val id: String? = null
) : Serializable, JsonSerializer<RequestorID> {

    override fun serialize(src: RequestorID, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            add("@Type", context.serialize(src.type))
            add("@ID", context.serialize(src.id))
        }
}
