/*
 * Builds the JSON body of an insurance quote request. It starts from the object getRequestHeader
 * returns for the namespace, target and language, then adds the version, the POS and the plan.
 */
package garnofen.api.ota.rental.insuranceQuote.models.serializer

import garnofen.api.gson.getRequestHeader
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceQuoteRQ
import garnofen.core.utils.Constants

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Registered for InsuranceQuoteRQ, so it also writes an OTA_InsuranceQuoteRQ.
 */
class InsuranceQuoteSerializer : JsonSerializer<InsuranceQuoteRQ> {
    override fun serialize(src: InsuranceQuoteRQ, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        getRequestHeader(Constants.OPEN_TRAVEL_XMLNS, src.apiTarget, src.primaryLangID, context).apply {
            add(Constants.VERSION_PROPERTY, context.serialize(src.version))
            add(Constants.POS, context.serialize(src.pos))
            // A null planForQuoteRQ is serialized through the context as a JSON null.
            add("PlanForQuoteRQ", context.serialize(src.planForQuoteRQ))
        }
}
