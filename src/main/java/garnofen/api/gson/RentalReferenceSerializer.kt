/*
 * Writes a booking reference as OTA attributes. Type, id and ID_Context are always added, and the
 * other attributes are added only when set.
 */
package garnofen.api.gson

import garnofen.api.booking.models.rq.Reference

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * A booking request's reference; the attributes a reference does not have are left out.
 */
class RentalReferenceSerializer : JsonSerializer<Reference> {
    override fun serialize(src: Reference, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            add("@Type", context.serialize(src.type))
            add("@ID", context.serialize(src.id))
            // The reference's reference field is the value sent as @ID_Context.
            add("@ID_Context", context.serialize(src.reference))
            src.dateTime?.let { add("@DateTime", context.serialize(it)) }
            src.url?.let { add("@URL", context.serialize(it)) }
            // garnofenCovered is sent as @Amount, with its currency in @CurrencyCode when that is
            // set.
            src.garnofenCovered?.let { add("@Amount", context.serialize(it)) }
            src.currencyCode?.let { add("@CurrencyCode", context.serialize(it)) }
        }
}
