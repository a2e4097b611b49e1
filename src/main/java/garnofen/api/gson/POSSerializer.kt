package garnofen.api.gson

import garnofen.api.common.rq.Pos
import garnofen.core.utils.Constants

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Writes POS as OTA sources: the first carries the currency, the country and the client id, each
 * further one an id that is set (order, customer, engine load) with its context.
 */
class POSSerializer : JsonSerializer<Pos> {

    private fun requestor(id: String, context: String) = JsonObject().apply {
        add("RequestorID", JsonObject().apply {
            addProperty("@Type", "16")
            addProperty("@ID", id)
            addProperty(Constants.ID_CONTEXT, context)
        })
    }

    override fun serialize(src: Pos, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        val sources = JsonArray()
        sources.add(requestor(src.sourceID.orEmpty(), "GARNOFEN").apply {
            addProperty("@ISOCurrency", src.currencyCode)
            addProperty("@ISOCountry", src.requestorID)
        })
        src.orderId?.let { sources.add(requestor(it, Constants.ORDER_ID)) }
        src.originCode?.let { sources.add(requestor(it, Constants.CUSTOMER_ID)) }
        src.sessionTimestamp?.let { sources.add(requestor(it, Constants.ENGINE_LOAD_ID)) }
        return JsonObject().apply { add("Source", sources) }
    }
}
