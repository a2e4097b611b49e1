/*
 * Writes the request's InsCoverageDetail. It hands the cost to TotalTripCostSerializer and each
 * trip to CoveredTripSerializer through the context.
 */
package garnofen.api.ota.rental.insuranceQuote.models.serializer

import garnofen.api.ota.rental.insuranceQuote.models.rq.InsCoverageDetail

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Writes the trip type, the trip's cost as TotalTripCost and the trips under CoveredTrips.
 */
class InsCoverageDetailSerializer : JsonSerializer<InsCoverageDetail> {
    override fun serialize(src: InsCoverageDetail, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            addProperty("@Type", src.tripType)
            // The totalTripCost getter builds a new TotalTripCost from supplierEstimatedPrice and
            // supplierCurrencyCode each time it is read.
            add("TotalTripCost", context.serialize(src.totalTripCost))
            val trips = JsonArray()
            // Each trip goes through the context, so the CoveredTrip serializer produces it. An
            // empty list gives "CoveredTrip":[].
            src.coveredTrip.forEach { trips.add(context.serialize(it)) }
            add("CoveredTrips", JsonObject().apply { add("CoveredTrip", trips) })
        }
}
