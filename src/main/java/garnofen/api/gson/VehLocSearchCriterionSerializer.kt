/*
 * Turns a location search criterion into the OTA search form.
 */
package garnofen.api.gson

import garnofen.api.ota.common.locations.models.VehLocSearchCriterion

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Writes the criterion's match rule, then only the keys it searches by.
 */
internal class VehLocSearchCriterionSerializer : JsonSerializer<VehLocSearchCriterion> {
    override fun serialize(src: VehLocSearchCriterion, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            addProperty("@ExactMatch", src.exactMatch)
            addProperty("@ImportanceType", src.importanceType)
            // An IATA code becomes a CodeRef with the fixed context IATA, for example code LHR
            // gives {"@LocationCode":"LHR","@CodeContext":"IATA"}.
            src.iataCode?.let { add("CodeRef", JsonObject().apply { addProperty("@LocationCode", it); addProperty("@CodeContext", "IATA") }) }
            // The keys are independent, so a criterion with both a code and a text sends both.
            src.searchLocationAutoComplete?.let { addProperty("PartialText", it) }
            // Position is written when either coordinate is set, and a missing one is then added
            // inside it as a JSON null.
            if (src.cityLatitude != null || src.cityLongitude != null) {
                add("Position", JsonObject().apply {
                    addProperty("@Latitude", src.cityLatitude)
                    addProperty("@Longitude", src.cityLongitude)
                })
            }
        }
}
