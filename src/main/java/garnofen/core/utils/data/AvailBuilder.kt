/*
 * Flattens an availability response into one AvailabilityItem per vehicle, each paired with its
 * vendor and that vendor's info, and records the response's query ID on the engine. buildAvail
 * reads the core vendor list, takes the query ID from the first vendor's info, then hands the list
 * to processAvails. processAvails appends items in vendor order, then in vehicle order within each
 * vendor.
 */
package garnofen.core.utils.data

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehVendorAvail
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.utils.CTSettings

object AvailBuilder {
    private fun processAvails(vehVendorAvails: ArrayList<VehVendorAvail>, cars: ArrayList<AvailabilityItem>, pinnedVehicleRefId: String, featureToggle: CTSettings) {
        for (vehVendorAvail in vehVendorAvails) {
            // A vendor whose vehAvails is null adds nothing.
            vehVendorAvail.vehAvails?.let { vehAvails ->
                for (vehAvail in vehAvails) {
                    cars.add(
                            AvailabilityItem(
                                    vendor = vehVendorAvail.vendor,
                                    vehicle = vehAvail,
                                    info = vehVendorAvail.info,
                                    pinnedVehicle = pinnedVehicleRefId,
                                    toggle = featureToggle
                            )
                    )
                }
            }
        }
    }

    fun buildAvail(
            data: VehAvailRateRS,
            engine: Engine,
            pinnedVehicleRefId: String,
            ctSettings: CTSettings
    ): List<AvailabilityItem> =
            ArrayList<AvailabilityItem>().apply {
                // If the core or its vendor list is null, the result is empty and engine.queryID
                // is left untouched.
                data.vehAvailRSCore?.vehVendorAvails?.let { vehVendorAvails ->
                    val info = vehVendorAvails.firstOrNull()?.info
                    val queryID = info?.tpaExtensions?.bookEngine?.queryID
                    // Overwritten even with null when the list exists but is empty or the first
                    // vendor has no ID. Later vendors are never consulted.
                    engine.queryID = queryID
                    processAvails(vehVendorAvails, this, pinnedVehicleRefId, ctSettings)
                }
            }
}
