/*
 * Gson calls this serializer for each CoveredTraveler when PlanForQuoteSerializer writes the
 * traveller list. It turns the flat class into the nested shape the OTA JSON expects.
 */
package garnofen.api.ota.rental.insuranceQuote.models.serializer

import garnofen.api.ota.rental.insuranceQuote.models.rq.CoveredTraveler

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Writes the traveller's reference number and, under CoveredPerson, the name and birth date.
 */
class CoveredTravellerSerializer : JsonSerializer<CoveredTraveler> {
    override fun serialize(src: CoveredTraveler, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            // A null field is added as a JSON null, and Gson's serializeNulls setting decides
            // whether it is written.
            addProperty("@RPH", src.TravelerRefNumber)
            add("CoveredPerson", JsonObject().apply {
                // The birth date is written as an attribute, while the names are written as child
                // keys.
                addProperty("@BirthDate", src.BirthDate)
                addProperty("GivenName", src.GivenName)
                addProperty("Surname", src.Surname)
            })
        }
}
