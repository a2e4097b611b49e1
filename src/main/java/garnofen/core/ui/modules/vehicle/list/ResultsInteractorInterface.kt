/*
 * Contract for the results screen's data source: it is given its fragment and returns the cached
 * availability response.
 */
package garnofen.core.ui.modules.vehicle.list

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS

interface ResultsInteractorInterface {
    fun setModule(module: ResultsModule)
    fun getCachedResults(): VehAvailRateRS
}
