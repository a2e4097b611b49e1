/*
 * Writes the plan for a quote. The travellers, the coverage detail and the customer are each
 * passed through the context to their own serializers.
 */
package garnofen.api.ota.rental.insuranceQuote.models.serializer

import garnofen.api.ota.rental.insuranceQuote.models.rq.PlanForQuoteRQ

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Writes the plan's id and type as attributes, the travellers under CoveredTravelers.
 */
class PlanForQuoteSerializer : JsonSerializer<PlanForQuoteRQ> {
    override fun serialize(src: PlanForQuoteRQ, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            addProperty("@PlanID", src.planID)
            addProperty("@Type", src.insuranceType)
            val travelers = JsonArray()
            // An empty traveller list still writes CoveredTravelers with an empty CoveredTraveler
            // array.
            src.coveredTraveler.forEach { travelers.add(context.serialize(it)) }
            add("CoveredTravelers", JsonObject().apply { add("CoveredTraveler", travelers) })
            add("InsCoverageDetail", context.serialize(src.insCoverageDetail))
            // InsuranceCustomerSerializer adds TPA_Extensions only when the customer has an
            // engine.
            add("InsuranceCustomer", context.serialize(src.insuranceCustomer))
        }
}
