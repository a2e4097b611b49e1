package garnofen.api.gson

import garnofen.core.utils.Constants

import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext

/**
 * The attributes every OTA request opens with: its namespace, target and language.
 */
internal fun getRequestHeader(
    xmlns: String,
    target: String?,
    primaryLangID: String?,
    context: JsonSerializationContext
): JsonObject = JsonObject().apply {
    add(Constants.XMLNS, context.serialize(xmlns))
    add(Constants.TARGET, context.serialize(target))
    add(Constants.PRIMARY_LANG_ID, context.serialize(primaryLangID))
}
