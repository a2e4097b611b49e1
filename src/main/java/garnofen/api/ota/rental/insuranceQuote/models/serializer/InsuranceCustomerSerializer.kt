package garnofen.api.ota.rental.insuranceQuote.models.serializer

import garnofen.api.gson.engineTracking
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceCustomer
import garnofen.core.utils.Constants

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Writes the chosen rate's reference as UniqueID (the attributes of the booking request's
 * Reference) and the engine's tracking ids under TPA_Extensions when there is an engine.
 */
class InsuranceCustomerSerializer : JsonSerializer<InsuranceCustomer> {
    override fun serialize(src: InsuranceCustomer, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            add("UniqueID", JsonObject().apply {
                addProperty("@Type", src.resType)
                addProperty("@ID", src.cartParkId)
                addProperty(Constants.ID_CONTEXT, src.source)
                addProperty("@DateTime", src.uniqueDate)
                addProperty("@URL", src.resURL)
            })
            src.engine?.let { add("TPA_Extensions", JsonObject().apply { add("Tracking", engineTracking(it, context)) }) }
        }
}
