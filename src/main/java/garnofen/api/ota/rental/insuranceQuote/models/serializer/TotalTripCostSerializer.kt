/*
 * Writes a trip's cost as two attributes.
 */
package garnofen.api.ota.rental.insuranceQuote.models.serializer

import garnofen.api.ota.rental.insuranceQuote.models.rq.TotalTripCost

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class TotalTripCostSerializer : JsonSerializer<TotalTripCost> {
    override fun serialize(src: TotalTripCost, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            // For example, TotalTripCost("1234.50", "EUR") becomes
            // {"@CurrencyCode":"EUR","@Amount":"1234.50"}.
            addProperty("@CurrencyCode", src.currencyCode)
            addProperty("@Amount", src.amount)
        }
}
