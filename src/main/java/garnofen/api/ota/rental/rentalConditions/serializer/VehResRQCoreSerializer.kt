/*
 * Writes a VehResRQCore, rebuilding the nested Customer/Primary/CitizenCountryName path around the
 * model's single flat customerPrimaryCode field.
 */
package garnofen.api.ota.rental.rentalConditions.serializer

import garnofen.api.ota.rental.rentalConditions.rq.VehResRQCore

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class VehResRQCoreSerializer : JsonSerializer<VehResRQCore> {

    override fun serialize(
        src: VehResRQCore?, typeOfSrc: Type?, context: JsonSerializationContext
    ): JsonElement {
        val root = JsonObject()

        // The three empty objects are linked below, giving
        // {"Customer":{"Primary":{"CitizenCountryName":{"@Code":...}}}}; the chain is always
        // written, even when the code is null.
        val customer = JsonObject()
        val primary = JsonObject()
        val citizenCountryName = JsonObject()

        // Unlike the other serializers, context is non-null here and is called directly, without a
        // safe call.
        root.add("@Status", context.serialize(src?.status))
        root.add("VehRentalCore", context.serialize(src?.vehRentalCore))
        root.add("Customer", customer)
        customer.add("Primary", primary)
        primary.add("CitizenCountryName", citizenCountryName)
        citizenCountryName.add("@Code", context.serialize(src?.customerPrimaryCode))
        return root
    }
}
