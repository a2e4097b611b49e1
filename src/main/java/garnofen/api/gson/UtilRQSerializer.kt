/*
 * Builds a utility request from the header with the request's language, then the point of sale,
 * the action and the window.
 */
package garnofen.api.gson

import garnofen.api.ota.common.util.UtilRQ
import garnofen.core.utils.Constants

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

internal class UtilRQSerializer : JsonSerializer<UtilRQ> {
    override fun serialize(src: UtilRQ, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        getRequestHeader(Constants.OPEN_TRAVEL_XMLNS, src.apiTarget, src.lang, context).apply {
            add(Constants.POS, context.serialize(src.pos))
            add(Constants.ACTION_PROPERTY, context.serialize(src.action))
            // The window's own serialize is called directly, so Gson needs no adapter registered
            // for Window.
            add("Window", src.window.serialize(src.window, null, context))
        }
}
