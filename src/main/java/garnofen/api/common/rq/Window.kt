package garnofen.api.common.rq

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.io.Serializable
import java.lang.reflect.Type

/**
 * The client a request comes from: the engine's name, software and version, as the availability
 * request's extensions send them.
 */
class Window(
    val name: String? = null,
    val engineName: String? = null,
    val svn: String? = null
) : Serializable, JsonSerializer<Window> {

    override fun serialize(src: Window, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            addProperty("@name", src.name)
            addProperty("@engine", src.engineName)
            addProperty("@svn", src.svn)
        }
}
