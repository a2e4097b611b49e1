/*
 * Builds the country lookup request on the shared OTA header. The point of sale and the origin
 * code follow it, and when an engine is set its tracking ids follow under TPA_Extensions.
 */
package garnofen.api.gson

import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ
import garnofen.core.utils.Constants

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class IpToCountryRQSerializer : JsonSerializer<IpToCountryRQ> {
    override fun serialize(src: IpToCountryRQ, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        getRequestHeader(Constants.OPEN_TRAVEL_XMLNS, src.apiTarget, src.primaryLangID, context).apply {
            add(Constants.POS, context.serialize(src.pos))
            addProperty("@OriginCode", src.originCode)
            // Without an engine, TPA_Extensions is left out entirely.
            src.engine?.let { add("TPA_Extensions", JsonObject().apply { add("Tracking", engineTracking(it, context)) }) }
        }
}
