package garnofen.api.gson

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Offer

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * A list of special offers, each written unwrapped (an offer that came wrapped one level deeper is
 * written as its inner offer).
 */
class SpecialOffersSerializer : JsonSerializer<List<Offer>> {
    override fun serialize(src: List<Offer>, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        JsonArray().apply { src.forEach { add(context.serialize(it.offer ?: it, Offer::class.java)) } }
}
