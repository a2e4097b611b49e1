/*
 * Turns the radar's map view and settings into a FlightQuery for the live feed. generate starts
 * from an empty query and applies each non-null argument through FlightQuery's static helpers: the
 * box, the limit, the selected flight ids, a traffic rule and filters, the maximum age and the
 * field mask. Each argument is handled on its own, so any subset may be given.
 */
package app.feed

import app.feedmodel.AgeSettings
import app.feedmodel.FieldMaskSettings
import app.filters.FilterSettings
import app.flight.BoundingBox
import app.flight.FlightQuery
import app.flight.TrafficRule
import com.google.protobuf.FieldMask
import com.rentedor.models.entity.FlightLatLngBounds

/** Builds the live feed's query; each part left null stays unset in it. */
class GrpcFeedRequestGenerator {

    fun generate(
        bounds: FlightLatLngBounds?,
        limit: Int?,
        icaoCodes: Array<String>?,
        filterSettings: FilterSettings?,
        ageSettings: AgeSettings?,
        fieldMaskSettings: FieldMaskSettings?
    ): FlightQuery {
        // buildPartial skips the initialisation check, giving an empty query. The helpers below
        // change it in place, and this same object is returned.
        val query = FlightQuery.newBuilder().buildPartial() as FlightQuery
        if (bounds != null) {
            // North and east come from the northeast corner, south and west from the southwest,
            // each narrowed to float. For example, latitudes 40 to 50 and longitudes -5 to 10 give
            // north 50, south 40, west -5, east 10.
            val box = BoundingBox.newBuilder().buildPartial()
            BoundingBox.applyNorth(box, bounds.northeast.latitude.toFloat())
            BoundingBox.applySouth(box, bounds.southwest.latitude.toFloat())
            BoundingBox.applyWest(box, bounds.southwest.longitude.toFloat())
            BoundingBox.applyEast(box, bounds.northeast.longitude.toFloat())
            FlightQuery.applyBounds(query, box)
        }
        limit?.let { FlightQuery.applyLimit(query, it) }
        // The selected flights, by their hex flight ids (FlightData.uniqueID).
        icaoCodes?.let { codes ->
            FlightQuery.addAllSelectedFlightIdsFrom(query, codes.mapTo(ArrayList()) { it.toLong(16).toInt() })
        }
        // Sources and categories go into one TrafficRule as its source and service lists. The
        // filters are added to the query itself, one by one; empty lists add nothing.
        if (filterSettings != null) {
            val rule = TrafficRule.newBuilder()
            filterSettings.sources.forEach { rule.addSource(it) }
            filterSettings.categories.forEach { rule.addService(it) }
            FlightQuery.applySettings(query, rule.build())
            filterSettings.filters.forEach { FlightQuery.addFilter(query, it) }
        }
        ageSettings?.let { FlightQuery.applyMaxage(query, it.maxAgeSeconds) }
        fieldMaskSettings?.let {
            // The mask's paths name the flight fields the feed fills in.
            FlightQuery.applyFieldMask(query, FieldMask.newBuilder().addAllPaths(it.paths).build())
        }
        return query
    }
}
