/*
 * Builds the loyalty account read request: the OTA header, the point of sale, the read requests
 * and the engine's tracking ids.
 */
package garnofen.api.gson

import garnofen.api.ota.common.loyalty.LoyaltyAccountRequest
import garnofen.core.utils.Constants

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

internal class LoyaltyAccountSerializer : JsonSerializer<LoyaltyAccountRequest> {
    override fun serialize(src: LoyaltyAccountRequest, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        getRequestHeader(Constants.OPEN_TRAVEL_XMLNS, src.target, src.primaryLanguageId, context).apply {
            add(Constants.POS, context.serialize(src.pos))
            add("ReadRequests", context.serialize(src.readRequests))
            // Unlike the optional blocks elsewhere, TPA_Extensions is written every time here,
            // because the request's engine is non-null.
            add("TPA_Extensions", JsonObject().apply { add("Tracking", engineTracking(src.engine, context)) })
        }
}
