/*
 * Writes when and where a rental starts and ends: the two date-times as attributes, and each
 * location as an object.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class VehRentalCoreSerializer : JsonSerializer<VehRentalCore> {

    /**
     * Pick-up and return share this helper, so both locations always get the same three
     * attributes.
     */
    private fun location(context: String?, code: String?, name: String?) = JsonObject().apply {
        addProperty("@CodeContext", context)
        addProperty("@LocationCode", code)
        addProperty("@Name", name)
    }

    override fun serialize(src: VehRentalCore, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            addProperty("@PickUpDateTime", src.pickupDateTime)
            addProperty("@ReturnDateTime", src.returnDateTime)
            // For example, context "IATA", code "DUB" and name null give
            // {"@CodeContext":"IATA","@LocationCode":"DUB","@Name":null}.
            add("PickUpLocation", location(src.pickupLocationContext, src.pickupLocationCode, src.pickupLocationName))
            add("ReturnLocation", location(src.returnLocationContext, src.returnLocationCode, src.returnLocationName))
        }
}
