/*
 * Writes the rental's pick-up and return times and locations as one JSON object. The times become
 * "@"-prefixed attributes, and the locations are handed back to Gson as nested objects.
 */
package garnofen.api.booking.models.rq

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.io.Serializable
import java.lang.reflect.Type

/**
 * The rental's dates and locations in a booking request. Also its own Gson serializer
 * (GsonHelper registers an empty instance).
 */
data class VehRentalCore(
    val pickUpDateTime: String? = null,
    val returnDateTime: String? = null,
    val pickUpLocation: PickUpLocation? = null,
    val returnLocation: ReturnLocation? = null
) : Serializable, JsonSerializer<VehRentalCore> {
    /**
     * Reads every value from src and never from this, because the registered instance holds only
     * nulls. The keys are written in the order they are added here.
     */
    override fun serialize(src: VehRentalCore, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            // A null field still adds its key, holding the JSON null that Gson makes for null.
            // VehResRQInfo differs: it skips null parts.
            add("@PickUpDateTime", context.serialize(src.pickUpDateTime))
            add("@ReturnDateTime", context.serialize(src.returnDateTime))
            add("PickUpLocation", context.serialize(src.pickUpLocation))
            add("ReturnLocation", context.serialize(src.returnLocation))
        }
}
