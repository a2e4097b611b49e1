/*
 * Builds the JSON body of an availability search. It takes the header from getRequestHeader, adds
 * the version and the POS, then the core and info, which the context writes through their own
 * serializers.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import garnofen.api.gson.getRequestHeader
import garnofen.core.utils.Constants

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class OTAVehAvailRateRQSerializer : JsonSerializer<OTAVehAvailRateRQ> {
    override fun serialize(src: OTAVehAvailRateRQ, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        getRequestHeader(Constants.OPEN_TRAVEL_XMLNS, src.target, src.primaryLangID, context).apply {
            add(Constants.VERSION_PROPERTY, context.serialize(src.version))
            add(Constants.POS, context.serialize(src.pos))
            add("VehAvailRQCore", context.serialize(src.vehAvailRQCore))
            add("VehAvailRQInfo", context.serialize(src.vehAvailRQInfo))
        }
}
