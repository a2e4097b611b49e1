/*
 * Writes a Reference as a flat JSON object with four "@"-prefixed attribute keys, each value
 * passed through the Gson context.
 */
package garnofen.api.ota.rental.rentalConditions.serializer

import garnofen.api.ota.rental.rentalConditions.rq.Reference

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class ReferenceSerializer : JsonSerializer<Reference> {
    override fun serialize(
        src: Reference?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val root = JsonObject()

        // A null src or context leaves every key present with JsonNull, because JsonObject.add
        // stores a null value as JsonNull.
        root.add("@Type", context?.serialize(src?.type))
        root.add("@ID", context?.serialize(src?.id))
        root.add("@ID_Context", context?.serialize(src?.idContexr))
        root.add("@URL", context?.serialize(src?.url))

        return root
    }
}
