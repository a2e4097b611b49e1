/*
 * Writes a RentalConditionsRQ as the JSON root: the "@"-prefixed attributes come first, then the
 * POS, VehResRQCore and VehResRQInfo child objects.
 */
package garnofen.api.ota.rental.rentalConditions.serializer

import garnofen.api.ota.rental.rentalConditions.rq.RentalConditionsRQ

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class RentalConditionsSerializer : JsonSerializer<RentalConditionsRQ> {
    override fun serialize(
        src: RentalConditionsRQ?, typeOfSrc: Type?, context: JsonSerializationContext?
    ): JsonElement {
        val root = JsonObject()
        // The namespace is a constant, so it is written even when src is null.
        root.add("@xmlns", context?.serialize("http://www.opentravel.org/OTA/2003/05"))
        root.add("@Version", context?.serialize(src?.version))
        root.add("@Target", context?.serialize(src?.target))
        root.add("@PrimaryLangID", context?.serialize(src?.primaryLangId))
        // The three children go back through the context, so whatever serializer Gson has
        // registered for each type decides its shape.
        root.add("POS", context?.serialize(src?.pos))
        root.add("VehResRQCore", context?.serialize(src?.vehResRQCore))
        root.add("VehResRQInfo", context?.serialize(src?.vehResRQInfo))
        return root
    }
}
